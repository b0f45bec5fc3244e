package Zh;

import androidx.annotation.MainThread;
import org.jetbrains.annotations.NotNull;

/**
 * Single-method listener handed a v_2 status value; usable as a lambda.
 */
public interface w_2 {

    @MainThread
    void a(@NotNull v_2 status);

}
