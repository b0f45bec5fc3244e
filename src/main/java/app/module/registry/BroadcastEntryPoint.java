package app.module.registry;

import entries.EntryMarker;

import rootinput.RootInput;

/**
 * An empty holder for the RootInput annotation that names EntryMarker.
 */
@RootInput(EntryMarker.class)
public class BroadcastEntryPoint {
}
