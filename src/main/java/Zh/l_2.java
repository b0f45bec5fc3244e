/*
 * Worker-thread callback taking a PushMessage and a notificationPosted flag.
 */
package Zh;

import com.urbanairship.push.PushMessage;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface l_2 {

    @WorkerThread
    void a(@NonNull PushMessage message, boolean notificationPosted);

}
