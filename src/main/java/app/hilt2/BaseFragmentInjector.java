/*
 * Entry point installed in the fragment component; HiltFragmentBase casts its component to this
 * type and calls inject to fill the fields of an EditorWebViewFragment.
 */
package app.hilt2;

import com.telsavel.android.gm21.ui.editorial.EditorWebViewFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EditorWebViewFragment.class)
@GeneratedEntryPoint
public interface BaseFragmentInjector {
    void inject(EditorWebViewFragment fragment);
}
