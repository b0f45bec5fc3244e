package Zl;

public final class e_2 {

    /**
     * Directive names from the HTTP Cache-Control header, spelled as in the standard; note max-age
     * is hyphenated but s-maxage is not.
     */
    @Xs.l_2
    public static final String b = "max-age";

    @Xs.l_2
    public static final String c = "min-fresh";

    @Xs.l_2
    public static final String d = "only-if-cached";

    @Xs.l_2
    public static final String e = "max-stale";

    @Xs.l_2
    public static final String f = "no-cache";

    @Xs.l_2
    public static final String g = "no-store";

    @Xs.l_2
    public static final String h = "no-transform";

    @Xs.l_2
    public static final String i = "must-revalidate";

    @Xs.l_2
    public static final String j = "public";

    @Xs.l_2
    public static final String k = "private";

    @Xs.l_2
    public static final String l = "proxy-revalidate";

    @Xs.l_2
    public static final String m = "s-maxage";

    /**
     * Shared instance; the class holds only constants.
     */
    @Xs.l_2
    public static final e_2 a = new e_2();

}
