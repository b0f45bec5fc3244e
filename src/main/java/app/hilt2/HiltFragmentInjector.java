/*
 * Entry point installed in the fragment component; HiltFragment casts its component to this type
 * and calls inject on an EditorialFragment.
 */
package app.hilt2;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EditorialFragment.class)
@GeneratedEntryPoint
public interface HiltFragmentInjector {
    void inject(EditorialFragment fragment);
}
