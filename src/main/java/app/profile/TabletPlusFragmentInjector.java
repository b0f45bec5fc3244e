/*
 * Entry point installed in the fragment component, declaring an inject method through which a
 * component fills the fields of a TabletPlusFragment.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.profile.TabletPlusFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TabletPlusFragment.class)
@GeneratedEntryPoint
public interface TabletPlusFragmentInjector {
    void inject(TabletPlusFragment fragment);
}
