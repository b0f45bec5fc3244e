package Zl;

import org.jetbrains.annotations.NotNull;

/**
 * Each field is a separate key object created once at class load; every getter returns the same
 * instance on each call.
 */
public final class f_2 {

    @NotNull
    public static final bm.a_2<Wl.g_2> a = new bm.a_2<>();

    @NotNull
    public static final bm.a_2<Wl.g_2> b = new bm.a_2<>();

    @NotNull
    public static final bm.a_2<Yl.d_2> c = new bm.a_2<>();

    @NotNull
    public static final bm.a_2<l_2> d = new bm.a_2<>();

    @NotNull
    public static final bm.a_2<Yl.d_2> e = new bm.a_2<>();

    @NotNull
    public static final bm.a_2<Wl.g_2> a() {
        return a;
    }

    @NotNull
    public static final bm.a_2<Wl.g_2> b() {
        return b;
    }

    @NotNull
    public static final bm.a_2<Yl.d_2> c() {
        return e;
    }

    @NotNull
    public static final bm.a_2<l_2> d() {
        return d;
    }

    @NotNull
    public static final bm.a_2<Yl.d_2> e() {
        return c;
    }

}
