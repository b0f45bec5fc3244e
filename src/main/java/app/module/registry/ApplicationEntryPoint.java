/*
 * Empty class whose Hilt annotation records RootMarker as propagated root-input data.
 */
package app.module.registry;

import roots.RootMarker;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(RootMarker.class)
public class ApplicationEntryPoint {
}
