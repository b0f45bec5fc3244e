/*
 * Holds one Ktor ByteBufferPool, created when the class loads, which the static accessor returns
 * to every caller.
 */
package Zl;

import org.jetbrains.annotations.NotNull;

public final class c_2 {

    @NotNull
    public static final io.ktor.utils.io.pool.ByteBufferPool a = new io.ktor.utils.io.pool.ByteBufferPool();

    @NotNull
    public static final io.ktor.utils.io.pool.ByteBufferPool a() {
        return a;
    }

}
