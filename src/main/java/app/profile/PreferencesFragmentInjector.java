package app.profile;

import com.telsavel.android.gm21.ui.profile.PreferencesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. HiltPreferencesFragment casts its component to this type
 * to inject PreferencesFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PreferencesFragment.class)
@GeneratedEntryPoint
public interface PreferencesFragmentInjector {
  void inject(PreferencesFragment fragment);
}
