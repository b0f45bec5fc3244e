package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.MemberOnlyPrivilegeFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(topLevelClass = MemberOnlyPrivilegeFragment.class)
@cl.e_2
public interface MemberOnlyPrivilegeFragmentComponent {
  /**
   * Called from HiltMemberOnlyPrivilegeFragment.inject(), at most once per fragment instance.
   */
  void injectMemberOnlyPrivilege(MemberOnlyPrivilegeFragment fragment);
}
