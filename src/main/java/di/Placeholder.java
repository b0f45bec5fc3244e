/*
 * Declares an empty final class with no fields or methods.
 */
package di;

public final class Placeholder {
}
