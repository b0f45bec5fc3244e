/*
 * Hilt entry point, installed in the fragment component, with one method that injects a
 * HotelsHomeFragment. HotelsHomeBaseFragment calls it once on attach.
 */
package app.hotel.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelsHomeFragment.class)
@GeneratedEntryPoint
public interface HotelsHomeFragmentComponent {
    void injectHotelsHomeFragment(HotelsHomeFragment fragment);

}
