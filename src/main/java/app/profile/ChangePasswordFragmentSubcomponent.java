package app.profile;

import Nk.c_2;

import com.telsavel.android.gm21.ui.profile.ChangePasswordFragment;

@Lk.e_2(c_2.class)
@al.a_2(topLevelClass = ChangePasswordFragment.class)
@cl.e_2
public interface ChangePasswordFragmentSubcomponent {
    /**
     * The only member; it injects fields into the given ChangePasswordFragment.
     */
    void inject(ChangePasswordFragment changePasswordFragment);
}
