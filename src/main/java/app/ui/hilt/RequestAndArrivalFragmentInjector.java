package app.ui.hilt;

import dagger.hilt.android.components.ActivityComponent;

import com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival.RequestAndArrivalFragment;

import annotations.ModuleDependencies;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HiltFragmentBase casts its generated component to this type to inject RequestAndArrivalFragment.
 */
@ModuleDependencies(ActivityComponent.class)
@OriginatingElement(topLevelClass = RequestAndArrivalFragment.class)
@GeneratedEntryPoint
public interface RequestAndArrivalFragmentInjector {
    void injectFragment(RequestAndArrivalFragment fragment);
}
