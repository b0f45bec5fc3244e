package annotations;

import fn.j_2;

/**
 * Declares no methods, so its only content is the j_2 annotation.
 */
@j_2
public interface EntryPointMarker {
}
