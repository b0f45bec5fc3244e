package app.module.registry;

import entries.ComponentEntry;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names ComponentEntry.
 */
@RootInput(ComponentEntry.class)
public class ProviderEntryPoint {
}
