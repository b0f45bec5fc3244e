package app.profile;

import al.a_2;

import com.telsavel.android.gm21.ui.profile.DeleteYourAccountFragment;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = DeleteYourAccountFragment.class)
@cl.e_2
public interface DeleteYourAccountFragmentInjector {
    /**
     * Entry point that injects members into DeleteYourAccountFragment.
     */
    void inject(DeleteYourAccountFragment fragment);
}
