/*
 * Main-thread callback that receives a non-null PushNotificationStatus.
 */
package Zh;

import androidx.annotation.MainThread;
import app.notification.PushNotificationStatus;
import org.jetbrains.annotations.NotNull;

public interface w_2 {

    @MainThread
    void a(@NotNull PushNotificationStatus status);

}
