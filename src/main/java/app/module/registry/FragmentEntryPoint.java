/*
 * Has no members; its Hilt annotation records DefinitionMarker as propagated root-input data.
 */
package app.module.registry;

import markers.DefinitionMarker;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(DefinitionMarker.class)
public class FragmentEntryPoint {
}
