/*
 * Declares, for Hilt's fragment component, the single method that injects members into a
 * LogInWithGoogleFragment. Callers cast the component to this interface to reach it.
 */
package app.registration;

import com.telsavel.android.gm21.ui.registration.LogInWithGoogleFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LogInWithGoogleFragment.class
)
@GeneratedEntryPoint
public interface LogInWithGoogleFragmentInjector {
  void injectLogInWithGoogleFragment(LogInWithGoogleFragment logInWithGoogleFragment);
}
