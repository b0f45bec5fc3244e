package app.hotel.home;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import metadata.ClassHint;

import generated.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment;

@ModuleDependencies(ActivityComponent.class)
@ClassHint(topLevelClass = HotelsHomeFragment.class)
@ComponentEntry
public interface HotelsHomeFragmentComponent {
    /**
     * Called from injectFragment with this fragment cast to HotelsHomeFragment, at most once per
     * instance.
     */
    void injectHotelsHomeFragment(HotelsHomeFragment fragment);

}
