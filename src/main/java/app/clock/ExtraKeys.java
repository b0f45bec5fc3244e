/*
 * Holds a single non-null String constant used as a key for extras.
 */
package app.clock;

import org.jetbrains.annotations.NotNull;

public final class ExtraKeys {

  @NotNull
  public static final String EXTRA_ARGS_KEY = "extra_args";
}
