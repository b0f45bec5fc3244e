package app.navigation;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipBuyFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(
    topLevelClass = PlusMembershipBuyFragment.class
)
@cl.e_2
public interface PlusMembershipBuyFragmentInjector {
  void inject(PlusMembershipBuyFragment plusMembershipBuyFragment);
}
