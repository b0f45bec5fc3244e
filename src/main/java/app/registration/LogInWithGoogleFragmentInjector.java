package app.registration;

import com.telsavel.android.gm21.ui.registration.LogInWithGoogleFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(
    topLevelClass = LogInWithGoogleFragment.class
)
@cl.e_2
public interface LogInWithGoogleFragmentInjector {
  void injectLogInWithGoogleFragment(LogInWithGoogleFragment logInWithGoogleFragment);
}
