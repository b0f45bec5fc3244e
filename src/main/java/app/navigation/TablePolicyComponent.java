/*
 * Entry point in the fragment component that lets a TablePolicyFragment instance have its members
 * injected.
 */
package app.navigation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.profile.tablet_plus.TablePolicyFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TablePolicyFragment.class)
@GeneratedEntryPoint
public interface TablePolicyComponent {
    /**
     * Fills the given fragment's injectable members from the fragment component.
     */
    void inject(TablePolicyFragment fragment);
}
