/*
 * Empty class whose Hilt annotation records EntryMarker as propagated root-input data.
 */
package app.module.registry;

import entries.EntryMarker;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(EntryMarker.class)
public class BroadcastEntryPoint {
}
