/*
 * Final subclass of NavigationEvent that adds no fields or methods.
 */
package app.placeholder;

public final class DefaultImpl extends NavigationEvent {
}
