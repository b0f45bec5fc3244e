package app.module.registry;

import annotations.ComponentDefinition;

import rootinput.RootInput;

/**
 * Empty class whose RootInput annotation names ComponentDefinition.NestedDefinition.
 */
@RootInput(ComponentDefinition.NestedDefinition.class)
public class ActivityEntryPoint {
}
