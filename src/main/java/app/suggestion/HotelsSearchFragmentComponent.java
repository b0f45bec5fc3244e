/*
 * Hilt entry point installed in the fragment component. BaseHotelsSearchFragment casts its
 * generated component to this type and calls the method to inject the fields of a
 * HotelsSearchFragment.
 */
package app.suggestion;

import dagger.hilt.InstallIn;

import com.telsavel.android.gm21.ui.hotel.search.HotelsSearchFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelsSearchFragment.class)
public interface HotelsSearchFragmentComponent {

    void injectHotelsSearchFragment(HotelsSearchFragment hotelsSearchFragment);
}
