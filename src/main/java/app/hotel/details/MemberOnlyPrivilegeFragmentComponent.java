package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.MemberOnlyPrivilegeFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MemberOnlyPrivilegeFragment.class)
@GeneratedEntryPoint
public interface MemberOnlyPrivilegeFragmentComponent {
  /**
   * Called from HiltMemberOnlyPrivilegeFragment.inject(), at most once per fragment instance.
   */
  void injectMemberOnlyPrivilege(MemberOnlyPrivilegeFragment fragment);
}
