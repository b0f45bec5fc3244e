/*
 * Hilt entry point installed in the fragment component; BaseRegistrationOrSignInFragment casts its
 * component to this type and calls inject once to fill a RegistrationOrSignInFragment's fields.
 */
package app.registration.di;

import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationOrSignInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationOrSignInFragmentInjector {
  void inject(RegistrationOrSignInFragment fragment);
}
