/*
 * Maps four boolean membership flags to a MembershipState, and exposes a shared INSTANCE.
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MembershipStateResolver {

  @NotNull
  public static MembershipState resolveState(
      boolean isMember,
      boolean plusEnabled,
      boolean hasPrivileges,
      boolean isTrial) {
    // Priority order: plus disabled wins over all other flags. A non-member gets
    // PLUS_PRIVILEGES_UNAVAILABLE only with privileges, else NO_VIEW. A member with privileges
    // gets AVAILABLE whatever isTrial is. isTrial decides only for members without privileges.
    if (!plusEnabled) {
      return MembershipState.RATE_PLUS_PRIVILEGES_UNAVAILABLE;
    }
    if (!isMember) {
      return hasPrivileges
          ? MembershipState.PLUS_PRIVILEGES_UNAVAILABLE
          : MembershipState.NO_VIEW;
    }
    if (hasPrivileges) {
      return MembershipState.PLUS_PRIVILEGES_AVAILABLE;
    }
    return isTrial
        ? MembershipState.PLUS_TRIAL_MEMBERSHIP
        : MembershipState.PLUS_MEMBERSHIP_BUY;
  }

  @NotNull
  public static final MembershipStateResolver INSTANCE = new MembershipStateResolver();
}
