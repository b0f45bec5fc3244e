/*
 * Hilt entry point installed in the fragment component; HiltFragmentBase casts its generated
 * component to this interface and calls injectFragment to inject the RequestAndArrivalFragment.
 */
package app.ui.hilt;

import dagger.hilt.android.components.FragmentComponent;

import com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival.RequestAndArrivalFragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RequestAndArrivalFragment.class)
@GeneratedEntryPoint
public interface RequestAndArrivalFragmentInjector {
    void injectFragment(RequestAndArrivalFragment fragment);
}
