package Zh;

import com.urbanairship.push.PushMessage;

import m.O_2;
import m.o0_2;

/**
 * Called with a push message and whether a notification was posted for it.
 */
public interface l_2 {

    @o0_2
    void a(@O_2 PushMessage message, boolean notificationPosted);

}
