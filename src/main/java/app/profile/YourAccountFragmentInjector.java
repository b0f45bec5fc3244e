package app.profile;

import al.a_2;

import com.telsavel.android.gm21.ui.profile.YourAccountFragment;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = YourAccountFragment.class)
@cl.e_2
public interface YourAccountFragmentInjector {
    /**
     * Entry point that injects members into YourAccountFragment.
     */
    void inject(YourAccountFragment fragment);
}
