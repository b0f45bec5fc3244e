/*
 * Has no members; its Hilt annotation records ComponentDefinition as propagated root-input data.
 */
package app.module.registry;

import annotations.ComponentDefinition;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(ComponentDefinition.class)
public class ConfigEntryPoint {
}
