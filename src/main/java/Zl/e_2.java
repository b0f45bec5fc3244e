/*
 * String constants naming HTTP Cache-Control directives, plus a shared instance a.
 */
package Zl;

import org.jetbrains.annotations.NotNull;

public final class e_2 {

    /**
     * max-age, min-fresh, max-stale and s-maxage take a value in seconds. The remaining directives
     * are bare flags.
     */
    @NotNull
    public static final String b = "max-age";

    @NotNull
    public static final String c = "min-fresh";

    @NotNull
    public static final String d = "only-if-cached";

    @NotNull
    public static final String e = "max-stale";

    @NotNull
    public static final String f = "no-cache";

    @NotNull
    public static final String g = "no-store";

    @NotNull
    public static final String h = "no-transform";

    @NotNull
    public static final String i = "must-revalidate";

    @NotNull
    public static final String j = "public";

    @NotNull
    public static final String k = "private";

    @NotNull
    public static final String l = "proxy-revalidate";

    /**
     * Like max-age, but for shared caches only.
     */
    @NotNull
    public static final String m = "s-maxage";

    @NotNull
    public static final e_2 a = new e_2();

}
