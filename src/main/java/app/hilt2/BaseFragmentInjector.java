package app.hilt2;

import al.a_2;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = EditorWebViewFragment.class)
@cl.e_2
public interface BaseFragmentInjector {
    /**
     * HiltFragmentBase.inject() calls this once, with the fragment cast to EditorWebViewFragment.
     */
    void inject(EditorWebViewFragment fragment);
}
