/*
 * Has no members; its Hilt annotation records ComponentDefinition.NestedDefinition as propagated
 * root-input data.
 */
package app.module.registry;

import annotations.ComponentDefinition;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(ComponentDefinition.NestedDefinition.class)
public class ActivityEntryPoint {
}
