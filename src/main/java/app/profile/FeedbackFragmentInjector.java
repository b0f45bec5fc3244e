package app.profile;

import al.a_2;

import com.telsavel.android.gm21.ui.profile.FeedbackFragment;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = FeedbackFragment.class)
@cl.e_2
public interface FeedbackFragmentInjector {
    /**
     * Entry point that injects members into FeedbackFragment.
     */
    void inject(FeedbackFragment fragment);
}
