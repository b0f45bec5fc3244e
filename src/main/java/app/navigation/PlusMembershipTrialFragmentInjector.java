package app.navigation;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipTrialFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(
    topLevelClass = PlusMemberShipTrialFragment.class
)
@cl.e_2
public interface PlusMembershipTrialFragmentInjector {
  void inject(PlusMemberShipTrialFragment plusMemberShipTrialFragment);
}
