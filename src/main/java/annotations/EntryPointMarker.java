/*
 * Empty marker interface whose method parameters would default to non-null.
 */
package annotations;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface EntryPointMarker {
}
