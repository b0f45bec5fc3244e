/*
 * Ktor outgoing body with no content, shared as the single instance b. It reports a content length
 * of 0 and prints as EmptyContent.
 */
package Zl;

import org.jetbrains.annotations.NotNull;

public final class i_2 extends io.ktor.http.content.OutgoingContent.NoContent {

    @NotNull
    public static final i_2 b;

    @Override
    @NotNull
    public Long getContentLength() {
        return c;
    }

    public static final long c;

    @Override
    @NotNull
    public String toString() {
        return "EmptyContent";
    }

    static {
        c = 0L;
        b = new i_2();
    }
}
