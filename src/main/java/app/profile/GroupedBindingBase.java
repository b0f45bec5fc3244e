package app.profile;

import com.telsavel.android.gm21.ui.profile.YourProfileHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. HiltYourProfileHomeFragment casts its component to this
 * type to inject YourProfileHomeFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YourProfileHomeFragment.class)
@GeneratedEntryPoint
public interface GroupedBindingBase {
  void inject(YourProfileHomeFragment fragment);
}
