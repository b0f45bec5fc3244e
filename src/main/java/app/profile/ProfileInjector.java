/*
 * Entry point installed in the fragment component, declaring an inject method for the fields of a
 * CustomerServicesHotelFragment.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CustomerServicesHotelFragment.class)
@GeneratedEntryPoint
public interface ProfileInjector {
    void inject(CustomerServicesHotelFragment fragment);
}
