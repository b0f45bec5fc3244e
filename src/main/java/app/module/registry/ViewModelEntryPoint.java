package app.module.registry;

import markers.FragmentMarker;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names FragmentMarker.
 */
@RootInput(FragmentMarker.class)
public class ViewModelEntryPoint {
}
