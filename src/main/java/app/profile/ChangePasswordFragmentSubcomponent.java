/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a ChangePasswordFragment instance through its inject method.
 */
package app.profile;

import dagger.hilt.android.components.FragmentComponent;

import com.telsavel.android.gm21.ui.profile.ChangePasswordFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangePasswordFragment.class)
@GeneratedEntryPoint
public interface ChangePasswordFragmentSubcomponent {
    void inject(ChangePasswordFragment changePasswordFragment);
}
