package app.profile;

import al.a_2;

import com.telsavel.android.gm21.ui.profile.SubscribeNewsLetterFragment;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = SubscribeNewsLetterFragment.class)
@cl.e_2
public interface SubscribeNewsLetterFragmentInjector {
    /**
     * Entry point whose parameter type fixes the fragment it injects.
     */
    void inject(SubscribeNewsLetterFragment fragment);
}
