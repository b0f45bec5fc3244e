/*
 * Declares the Hilt entry point, installed in the fragment component, that HiltMyInfoFragment uses
 * to inject the members of a MyInfoFragment.
 */
package app.profile;

import dagger.hilt.android.components.FragmentComponent;

import com.telsavel.android.gm21.ui.profile.MyInfoFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyInfoFragment.class)
@GeneratedEntryPoint
public interface MyInfoFragmentSubcomponent {
    void inject(MyInfoFragment myInfoFragment);
}
