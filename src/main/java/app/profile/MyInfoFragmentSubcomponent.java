package app.profile;

import Nk.c_2;

import com.telsavel.android.gm21.ui.profile.MyInfoFragment;

@Lk.e_2(c_2.class)
@al.a_2(topLevelClass = MyInfoFragment.class)
@cl.e_2
public interface MyInfoFragmentSubcomponent {
    /**
     * HiltMyInfoFragment casts its component to this type to call this method.
     */
    void inject(MyInfoFragment myInfoFragment);
}
