package app.module.registry;

import roots.RootMarker;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names RootMarker.
 */
@RootInput(RootMarker.class)
public class ApplicationEntryPoint {
}
