/*
 * Holds two compile-time int constants, 1000 and 4096.
 */
package Zl;

public final class d_2 {

    public static final int a = 1000;

    public static final int b = 4096;

}
