package app.profile;

import com.telsavel.android.gm21.ui.profile.CurrencyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. HiltCurrencyFragmentBase casts its component to this type
 * to inject CurrencyFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CurrencyFragment.class)
@GeneratedEntryPoint
public interface CurrencyFragmentSubcomponent {
  void inject(CurrencyFragment fragment);
}
