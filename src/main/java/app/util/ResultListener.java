/*
 * Generic callback receiving one non-null item of type T.
 */
package app.util;


import org.jetbrains.annotations.NotNull;

public interface ResultListener<T> {
  void onResult(@NotNull T item);
}
