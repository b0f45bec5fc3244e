/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.restaurant.injection;

public interface ActionCallback {
    void execute();
}
