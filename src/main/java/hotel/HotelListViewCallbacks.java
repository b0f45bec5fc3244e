/*
 * Contract for a hotel list component: lifecycle callbacks, binding to a View, and releasing held
 * resources.
 */
package hotel;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface HotelListViewCallbacks {
    void onStart();

    void onStop();

    void onDestroy();

    void bindView(@NotNull View view);

    void clearResources();
}
