package app.hotel.home;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment;

@ModuleDependencies(ActivityComponent.class)
@OriginatingElement(topLevelClass = HotelsHomeFragment.class)
@GeneratedEntryPoint
public interface HotelsHomeFragmentComponent {
    /**
     * Called from injectFragment with this fragment cast to HotelsHomeFragment, at most once per
     * instance.
     */
    void injectHotelsHomeFragment(HotelsHomeFragment fragment);

}
