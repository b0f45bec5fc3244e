package app.profile;

import al.a_2;

import com.telsavel.android.gm21.ui.profile.TabletPlusFragment;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = TabletPlusFragment.class)
@cl.e_2
public interface TabletPlusFragmentInjector {
    /**
     * Entry point used to inject TabletPlusFragment members.
     */
    void inject(TabletPlusFragment fragment);
}
