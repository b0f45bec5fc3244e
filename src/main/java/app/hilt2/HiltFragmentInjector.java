package app.hilt2;

import al.a_2;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = EditorialFragment.class)
@cl.e_2
public interface HiltFragmentInjector {
    /**
     * HiltFragment.inject() casts F() to this type and calls it once.
     */
    void inject(EditorialFragment fragment);
}
