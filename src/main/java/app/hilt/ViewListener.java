/*
 * Declares two deprecated methods taking a non-null Callback, an interface with one argument-free
 * onEvent method.
 */
package app.hilt;

import java.lang.Deprecated;
import androidx.annotation.NonNull;

public interface ViewListener {
    @Deprecated
    void onQualifierAdded(@NonNull Callback listener);

    @Deprecated
    void onQualifierRemoved(@NonNull Callback listener);

    interface Callback {
        void onEvent();
    }
}
