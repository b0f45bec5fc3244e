/*
 * Entry point installed in the activity component. RegistrationHiltActivity casts its component to
 * this type to inject a RegistrationActivity.
 */
package app.registration;

import com.telsavel.android.gm21.ui.registration.RegistrationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RegistrationActivity.class)
public interface RegistrationActivityInjector {
  /**
   * Called once per activity, from injectActivity, after the cast succeeds.
   */
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
