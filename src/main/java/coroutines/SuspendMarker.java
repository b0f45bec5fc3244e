/*
 * An empty interface with no members, usable only as a type marker.
 */
package coroutines;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public interface SuspendMarker {
}
