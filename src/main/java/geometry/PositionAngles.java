/*
 * Maps a Placement.Edge to a fixed integer: 12 for TOP and 6 for BOTTOM. toAngle simply delegates
 * to angleOf.
 */
package geometry;

import placement.Placement;

import kotlin.NoWhenBranchMatchedException;

public final class PositionAngles {
 public static final int toAngle(Placement.Edge position) {
    return angleOf(position);
 }

 public static final int angleOf(Placement.Edge position) {
    switch (position) {
      case TOP:
        return 12;
      case BOTTOM:
        return 6;
      default:
         // Any other edge ends here, and a null edge fails at the switch with a
         // NullPointerException.
         throw new NoWhenBranchMatchedException();
    }
 }
}
