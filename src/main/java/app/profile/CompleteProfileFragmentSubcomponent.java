package app.profile;

import Nk.c_2;

import com.telsavel.android.gm21.ui.profile.CompleteProfileFragment;

@Lk.e_2(c_2.class)
@al.a_2(topLevelClass = CompleteProfileFragment.class)
@cl.e_2
public interface CompleteProfileFragmentSubcomponent {
    /**
     * Sole method; it fills the injected members of the given CompleteProfileFragment.
     */
    void inject(CompleteProfileFragment completeProfileFragment);
}
