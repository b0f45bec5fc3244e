package com.telsavel.android.gm21.ui.editorial

import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment

/** Closes the editorial web view shown over the hotels home (one of its child fragments). */
fun HotelsHomeFragment.closeEditorial() {
    childFragmentManager.fragments.filterIsInstance<EditorWebViewFragment>()
        .forEach { childFragmentManager.beginTransaction().remove(it).commit() }
}
