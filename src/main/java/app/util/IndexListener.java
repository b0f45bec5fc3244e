/*
 * Callback with one method receiving an int index.
 */
package app.util;

public interface IndexListener {
  void onIndexChanged(int index);
}
