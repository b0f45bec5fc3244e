package Zl;

import org.jetbrains.annotations.NotNull;

public final class c_2 {

    @NotNull
    public static final Fm.b_2 a = new Fm.b_2(0, 0, 3, null);

    @NotNull
    public static final Fm.b_2 a() {
        return a;
    }

}
