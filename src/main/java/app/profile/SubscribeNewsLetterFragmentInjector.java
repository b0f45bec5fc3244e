/*
 * Entry point installed in the fragment component, declaring an inject method through which a
 * component fills the fields of a SubscribeNewsLetterFragment.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.profile.SubscribeNewsLetterFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscribeNewsLetterFragment.class)
@GeneratedEntryPoint
public interface SubscribeNewsLetterFragmentInjector {
    void inject(SubscribeNewsLetterFragment fragment);
}
