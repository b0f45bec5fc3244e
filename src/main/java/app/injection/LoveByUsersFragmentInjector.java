/*
 * Entry point on the FragmentComponent that HiltFragment.inject() casts its generated component
 * to, so it can inject LoveByUsersPagingListFragment.
 */
package app.injection;

import com.telsavel.android.gm21.ui.lists.LoveByUsersPagingListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
        FragmentComponent.class
})
@OriginatingElement(topLevelClass = LoveByUsersPagingListFragment.class)
@GeneratedEntryPoint
public interface LoveByUsersFragmentInjector {
    // Reached at most once per fragment, because inject() sets the injected flag first.
    void injectLoveByUsersPagingListFragment(LoveByUsersPagingListFragment fragment);
}
