package app.module.registry;

import annotations.ModuleDependencies;

import rootinput.RootInput;

/**
 * Has no members and only carries a RootInput annotation naming ModuleDependencies.
 */
@RootInput(ModuleDependencies.class)
public class ReceiverEntryPoint {
}
