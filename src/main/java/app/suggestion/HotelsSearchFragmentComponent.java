package app.suggestion;

import Lk.e_2;

import com.telsavel.android.gm21.ui.hotel.search.HotelsSearchFragment;

@cl.e_2
@e_2(Nk.c_2.class)
@al.a_2(topLevelClass = HotelsSearchFragment.class)
public interface HotelsSearchFragmentComponent {

    /**
     * Called once per fragment instance from BaseHotelsSearchFragment.injectFragment.
     */
    void injectHotelsSearchFragment(HotelsSearchFragment hotelsSearchFragment);
}
