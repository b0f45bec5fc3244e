package app.module.registry;

import annotations.ScopeMarker;

import rootinput.RootInput;

/**
 * Carries only the RootInput annotation for ScopeMarker and has no members.
 */
@RootInput(ScopeMarker.class)
public class ServiceEntryPoint {
}
