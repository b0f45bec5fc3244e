package app.hilt3;

/**
 * Fragment sits under the hotel booking subpackage.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.booking.CancellationPoliciesFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class CancellationPoliciesFragmentEntryPoint {
}
