/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a CompleteProfileFragment instance through its single inject method.
 */
package app.profile;

import dagger.hilt.android.components.FragmentComponent;

import com.telsavel.android.gm21.ui.profile.CompleteProfileFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CompleteProfileFragment.class)
@GeneratedEntryPoint
public interface CompleteProfileFragmentSubcomponent {
    void inject(CompleteProfileFragment completeProfileFragment);
}
