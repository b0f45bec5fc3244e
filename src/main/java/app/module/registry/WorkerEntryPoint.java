package app.module.registry;

import app.hilt.AssistedFactoryMarker;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names AssistedFactoryMarker.
 */
@RootInput(AssistedFactoryMarker.class)
public class WorkerEntryPoint {
}
