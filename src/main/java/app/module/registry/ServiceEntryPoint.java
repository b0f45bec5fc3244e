/*
 * Has no members; its Hilt annotation records ScopeMarker as propagated root-input data.
 */
package app.module.registry;

import annotations.ScopeMarker;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(ScopeMarker.class)
public class ServiceEntryPoint {
}
