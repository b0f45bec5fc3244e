/*
 * Declares, for Hilt's fragment component, the one method that fills a NewsletterFragment's
 * injected members. It is reached by casting the component to this interface.
 */
package app.registration;

import com.telsavel.android.gm21.ui.registration.NewsletterFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewsletterFragment.class
)
@GeneratedEntryPoint
public interface NewsletterFragmentInjector {
  void injectNewsletterFragment(NewsletterFragment newsletterFragment);
}
