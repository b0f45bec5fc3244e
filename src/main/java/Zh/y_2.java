/*
 * Worker-thread callback that receives a non-null token string.
 */
package Zh;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface y_2 {

    @WorkerThread
    void a(@NonNull String token);

}
