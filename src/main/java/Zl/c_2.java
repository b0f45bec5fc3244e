package Zl;

public final class c_2 {

    @Xs.l_2
    public static final Fm.b_2 a = new Fm.b_2(0, 0, 3, null);

    @Xs.l_2
    public static final Fm.b_2 a() {
        return a;
    }

}
