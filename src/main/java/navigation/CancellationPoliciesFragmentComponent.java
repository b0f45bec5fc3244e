package navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.booking.CancellationPoliciesFragment;

/** Entry point that NavigationEvent casts its fragment component to, to inject a CancellationPoliciesFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CancellationPoliciesFragment.class)
@GeneratedEntryPoint
public interface CancellationPoliciesFragmentComponent {
    void injectCancellationPoliciesFragment(CancellationPoliciesFragment fragment);
}
