package app.hilt3;

/**
 * ActivityComponent scope, since fragment components are built from the activity.
 */
@ml.a_2(
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint",
    components = "dagger.hilt.android.components.ActivityComponent")
public class FragmentComponentBuilderEntryPoint {
}
