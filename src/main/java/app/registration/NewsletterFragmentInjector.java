package app.registration;

import com.telsavel.android.gm21.ui.registration.NewsletterFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(
    topLevelClass = NewsletterFragment.class
)
@cl.e_2
public interface NewsletterFragmentInjector {
  void injectNewsletterFragment(NewsletterFragment newsletterFragment);
}
