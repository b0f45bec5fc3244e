/*
 * Hilt activity module that exposes the Activity under the @ActivityContext qualifier and narrows
 * it to a FragmentActivity.
 */
package hilt;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;

@Module
@InstallIn(ActivityComponent.class)
public abstract class FragmentActivityModule {
    /**
     * Binds needs no body: Dagger reuses the Activity binding as the qualified Context.
     */
    @Binds
    @ActivityContext
    public abstract Context bindActivityContext(Activity activity);

    @Provides
    @Reusable
    public static FragmentActivity provideFragmentActivity(Activity activity) {
        // A non-FragmentActivity raises ClassCastException. It is rethrown as
        // IllegalStateException naming the activity, with the cast error kept as its cause.
        try {
            return (FragmentActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
        }
    }
}
