/*
 * Declares the member-injection method through which FragmentComponent fills the injected fields
 * of PlusMemberShipTrialFragment.
 */
package app.navigation;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipTrialFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Installing into FragmentComponent makes that component implement inject; OriginatingElement ties
 * this interface to its fragment class.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlusMemberShipTrialFragment.class
)
@GeneratedEntryPoint
public interface PlusMembershipTrialFragmentInjector {
  /**
   * Sets the fragment's injected members from FragmentComponent's bindings.
   */
  void inject(PlusMemberShipTrialFragment plusMemberShipTrialFragment);
}
