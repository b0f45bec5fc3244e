package app.module.registry;

import annotations.ComponentDefinition;

import rootinput.RootInput;

/**
 * Has no members; only its RootInput annotation naming ComponentDefinition matters.
 */
@RootInput(ComponentDefinition.class)
public class ConfigEntryPoint {
}
