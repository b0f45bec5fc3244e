/*
 * Dagger factory that turns the current Activity into a FragmentActivity. It takes the activity
 * from the injected provider and passes it to FragmentActivityModule.provideFragmentActivity. Its
 * scope metadata marks the binding as Reusable.
 */
package hilt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class FragmentActivityFactory implements Factory<FragmentActivity> {
    public final Provider<Activity> activityProvider;

    public FragmentActivityFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public FragmentActivity get() {
        // The provider is consulted on every get, so the activity is resolved at call time rather
        // than at construction.
        return provideFragmentActivity(this.activityProvider.get());
    }

    public static FragmentActivityFactory create(Provider<Activity> provider) {
        return new FragmentActivityFactory(provider);
    }

    public static FragmentActivity provideFragmentActivity(Activity activity) {
        // A null activity casts to null without error, and then fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(FragmentActivityModule.provideFragmentActivity(activity));
    }
}
