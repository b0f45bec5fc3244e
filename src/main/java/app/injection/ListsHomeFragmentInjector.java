/*
 * Entry point on the FragmentComponent that HiltCustomFragment.inject() casts its generated
 * component to, so it can inject ListsHomeFragment.
 */
package app.injection;

import com.telsavel.android.gm21.ui.lists.ListsHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
        FragmentComponent.class
})
@OriginatingElement(topLevelClass = ListsHomeFragment.class)
@GeneratedEntryPoint
public interface ListsHomeFragmentInjector {
    // Reached at most once per fragment, because inject() sets the injected flag first.
    void injectListsHomeFragment(ListsHomeFragment fragment);
}
