package app.module.registry;

import markers.DefinitionMarker;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names DefinitionMarker.
 */
@RootInput(DefinitionMarker.class)
public class FragmentEntryPoint {
}
