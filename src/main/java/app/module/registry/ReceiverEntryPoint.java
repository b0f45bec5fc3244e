/*
 * Has no members; its Hilt annotation records ModuleDependencies as propagated root-input data.
 */
package app.module.registry;

import annotations.ModuleDependencies;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(ModuleDependencies.class)
public class ReceiverEntryPoint {
}
