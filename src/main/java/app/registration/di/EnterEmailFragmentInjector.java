/*
 * Hilt entry point installed in the fragment component; BaseEnterEmailFragment casts its component
 * to this type and calls inject to fill an EnterEmailFragment's fields.
 */
package app.registration.di;

import com.telsavel.android.gm21.ui.registrationorsignin.EnterEmailFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterEmailFragmentInjector {
  void inject(EnterEmailFragment fragment);
}
