/*
 * Entry point installed in the fragment component. A fragment component cast to this type can
 * inject fields into a RegistrationEnterNameFragment.
 */
package app.registration;

import com.telsavel.android.gm21.ui.registration.RegistrationEnterNameFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RegistrationEnterNameFragment.class)
public interface RegistrationEnterNameFragmentInjector {
  /**
   * Fills the fragment's injected fields from the fragment component.
   */
  void injectRegistrationEnterNameFragment(
      RegistrationEnterNameFragment registrationEnterNameFragment);
}
