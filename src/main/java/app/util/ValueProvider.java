/*
 * Supplies a non-null Object through a single getValue method.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
  @NotNull
  Object getValue();
}
