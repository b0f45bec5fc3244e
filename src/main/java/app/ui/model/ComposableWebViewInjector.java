/*
 * Hilt entry point installed in the fragment component; its inject method fills the members of a
 * ComposableWebViewFragment, and HiltBaseFragment reaches it by casting its generated component.
 */
package app.ui.model;

import com.telsavel.android.gm21.ui.composables.common.ComposableWebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ComposableWebViewFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ComposableWebViewInjector { void inject(ComposableWebViewFragment fragment); }
