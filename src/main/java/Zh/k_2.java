/*
 * Asks for and checks notification-posting permission, reporting results through callbacks. a(...)
 * returns early when d.b() is true. Otherwise it switches on d.c(): COMPAT may open a channel flow
 * through c and wait for the next activity resume seen by f. SUPPORTED hands the request to the
 * delegate e. The data-store flag under key g is written whenever a prompt path runs. b(...) reads
 * that flag back to tell a prior prompt (DENIED) from none (NOT_DETERMINED), so both methods
 * depend on the same key.
 */
package Zh;

import Hg.u_2;

import ai.C_2;

import android.app.Activity;
import android.content.Context;

import com.urbanairship.permission.PermissionsActivity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Consumer;

public class k_2 implements Yh.c_2 {

    /**
     * Data-store key set to true by both prompt paths in a(...). b(...) reads it with a default of
     * false.
     */
    public static final String g = "NotificationsPermissionDelegate.prompted";
    /**
     * Permission name passed to the request delegate on the SUPPORTED path.
     */
    public static final String h = "android.permission.POST_NOTIFICATIONS";

    public final String a;
    public final u_2 b_5;
    public final d_2 d;
    public final C_2 c;
    public final dh.b_2 f;
    public final c_2 e;

    public k_2(
            @NonNull String defaultChannelId,
            @NonNull u_2 dataStore,
            @NonNull d_2 notificationManager,
            @NonNull C_2 channelRegistry,
            @NonNull dh.b_2 activityMonitor) {
        // Uses PermissionsActivity::u0 as the request delegate. The test constructor below lets
        // callers inject their own.
        this(defaultChannelId, dataStore, notificationManager, channelRegistry, activityMonitor, PermissionsActivity::u0);
    }

    @VisibleForTesting
    public k_2(
            @NonNull String defaultChannelId,
            @NonNull u_2 dataStore,
            @NonNull d_2 notificationManager,
            @NonNull C_2 channelRegistry,
            @NonNull dh.b_2 activityMonitor,
            @NonNull c_2 permissionRequestDelegate
    ) {
        this.a = defaultChannelId;
        this.b_5 = dataStore;
        this.d = notificationManager;
        this.c = channelRegistry;
        this.f = activityMonitor;
        this.e = permissionRequestDelegate;
    }

    /**
     * Static accessor that lets the anonymous resume listener in a(...) read d again after the
     * user returns.
     */
    public static d_2 c(k_2 delegate) {
        return delegate.d;
    }

    public static dh.b_2 d(k_2 delegate) {
        return delegate.f;
    }

    @MainThread
    @Override
    public void a(@NonNull Context context, @NonNull Consumer<Yh.e_2> callback) {

        // Already granted: the callback gets e_2.c(), and the prompted flag is not written.
        if (d.b()) {
            callback.accept(Yh.e_2.c());
            return;
        }

        switch (d.c()) {

            case COMPAT:
                // Store a preference indicating that we've prompted for notification permissions
                b_5.w(g, true);
                // d.a() true reports e_2.a(true) at once, without opening the channel flow or
                // adding a listener.
                if (!d.a()) {
                    // Open the channel flow and report the result once the user comes back
                    c.j(a);
                    // On a resume, d.b() is checked again: true reports e_2.c() and false reports
                    // e_2.a(false). The listener then passes itself to f.h.
                    f.e(new dh.i_2() {
                        @Override
                        public void onActivityResumed(@NonNull Activity activity) {
                            if (k_2.c(k_2.this).b()) {
                                callback.accept(Yh.e_2.c());
                            } else {
                                callback.accept(Yh.e_2.a(false));
                            }
                            k_2.d(k_2.this).h(this);
                        }
                    });
                } else {
                    callback.accept(Yh.e_2.a(true));
                }
                break;

            // The caller's callback goes straight to the delegate, so the result comes from it and
            // not from this method.
            case SUPPORTED:
                // Store a preference indicating that we've prompted for notification permissions
                b_5.w(g, true);

                // Request permission
                e.a(context, h, callback);
                break;

            case NOT_SUPPORTED:
                // The prompted flag is not written here, so b(...) still reports DENIED through
                // its NOT_SUPPORTED branch.
                callback.accept(Yh.e_2.a(true));
                break;

            // Any other mode value never invokes the callback.
            default:
                break;
        }
    }

    @Override
    public void b(@NonNull Context context, @NonNull Consumer<Yh.f_2> callback) {
        Yh.f_2 permissionStatus;

        // Example: d.b() is false, mode is COMPAT and the flag was written earlier, so the result
        // is DENIED. Without that flag the result is NOT_DETERMINED.
        if (d.b()) {
            permissionStatus = Yh.f_2.GRANTED;
        } else {
            switch (d.c()) {
                case COMPAT:
                case SUPPORTED:
                    // Check to see if we've previously prompted for notification permissions
                    boolean hasPromptedPreviously = b_5.f(g, false);

                    // If so, then return as DENIED, otherwise return NOT_DETERMINED
                    permissionStatus = hasPromptedPreviously ? Yh.f_2.DENIED
                            : Yh.f_2.NOT_DETERMINED;
                    break;
                case NOT_SUPPORTED:
                // The flag is ignored here, and the result is DENIED.
                default:
                    permissionStatus = Yh.f_2.DENIED;
                    break;
            }
        }

        // The callback is invoked synchronously, exactly once per call.
        callback.accept(permissionStatus);
    }

    /**
     * Hook that requests a named permission. The annotation allows a null callback.
     */
    public interface c_2 {

        void a(@NonNull Context context, @NonNull String permission, @Nullable Consumer<Yh.e_2> callback);
    }
}
