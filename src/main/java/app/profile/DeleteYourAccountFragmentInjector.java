/*
 * Entry point installed in the fragment component, declaring an inject method through which a
 * component fills the injected fields of a DeleteYourAccountFragment.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.profile.DeleteYourAccountFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DeleteYourAccountFragment.class)
@GeneratedEntryPoint
public interface DeleteYourAccountFragmentInjector {
    void inject(DeleteYourAccountFragment fragment);
}
