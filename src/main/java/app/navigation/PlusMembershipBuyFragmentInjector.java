/*
 * Declares the member-injection method through which FragmentComponent fills the injected fields
 * of PlusMembershipBuyFragment.
 */
package app.navigation;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipBuyFragment;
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
    topLevelClass = PlusMembershipBuyFragment.class
)
@GeneratedEntryPoint
public interface PlusMembershipBuyFragmentInjector {
  /**
   * Sets the fragment's injected members from FragmentComponent's bindings.
   */
  void inject(PlusMembershipBuyFragment plusMembershipBuyFragment);
}
