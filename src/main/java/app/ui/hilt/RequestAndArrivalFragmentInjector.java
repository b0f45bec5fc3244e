package app.ui.hilt;

import app.di.components.ActivityComponent;

import com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival.RequestAndArrivalFragment;

import annotations.ModuleDependencies;

import hints.ClassHint;

import hilt.ComponentEntry;

/**
 * HiltFragmentBase casts its generated component to this type to inject RequestAndArrivalFragment.
 */
@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = RequestAndArrivalFragment.class)
@ComponentEntry
public interface RequestAndArrivalFragmentInjector {
    void injectFragment(RequestAndArrivalFragment fragment);
}
