package app.hilt2

import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the editorial feed block on a home screen (HotelsHomeFragment adds it into its
 * recommendations frame, with the feed kind in the "editorial_type" argument).
 */
@AndroidEntryPoint
class EditorialFragment : HiltFragment(R.layout.fragment_editorial)
