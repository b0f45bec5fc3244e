/*
 * Has no members; its Hilt annotation records AssistedFactoryMarker as propagated root-input data.
 */
package app.module.registry;

import app.hilt.AssistedFactoryMarker;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(AssistedFactoryMarker.class)
public class WorkerEntryPoint {
}
