/*
 * Shows a paged list of the users who love a place. onCreateView sets up the toolbar and the
 * header, attaches a PagingDataAdapter and observes the view model's paging LiveData, submitting
 * each PagingData to the adapter from the view lifecycle scope. The adapter's load states drive
 * the loading animation and the empty text. Tapping a row calls openUserProfile, which passes the
 * user's ids and the view model's list type to the customer profile screen.
 */
package com.telsavel.android.gm21.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.databinding.LottieListBinding2
import app.injection.HiltFragment
import app.restaurantdetails.PeopleLikeGalleryModel
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import usermapping.LoveByUserResponse

/**
 * The users who love a restaurant or hotel (BUNDLE_LOVE_BY_USERS_LIST_ID, with
 * BUNDLE_LOVE_BY_USERS_LIST_TYPE "restaurant" or "hotel"), paged from the lovers endpoint through
 * [LoveByUsersViewModel]; BUNDLE_LOVE_BY_USERS_LIST_TITLE names the place in the header. A row
 * opens that user's public profile and lists.
 */
@AndroidEntryPoint
class LoveByUsersPagingListFragment : HiltFragment() {

    /**
     * Scoped to the fragment, not its view, so the loaded pages last as long as the fragment does.
     */
    private val viewModel: LoveByUsersViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LottieListBinding2.inflate(inflater, container, false)
        binding.sheetContent.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.sheetContent.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        registerBackCallback()
        // listOfNotNull drops a missing title argument, and the header is then just the fixed
        // string with no trailing space.
        binding.sheetContent.titleText.text = listOfNotNull(
            getString(R.string.love_by_users_title),
            arguments?.getString("BUNDLE_LOVE_BY_USERS_LIST_TITLE"),
        ).joinToString(" ")
        binding.emptyText.text = getString(R.string.love_by_users_empty)

        val adapter = LoversAdapter(::openUserProfile)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Runs on every load-state change; the empty text shows only once the refresh is no longer
        // loading and no rows came back, for example a finished refresh with itemCount 0.
        adapter.addLoadStateListener { states ->
            val loading = states.refresh is LoadState.Loading
            binding.lottieLoading.isVisible = loading
            binding.emptyText.isVisible = !loading && adapter.itemCount == 0
        }
        // submitData suspends until newer PagingData replaces it, so it runs in a coroutine that
        // the view lifecycle scope cancels when the view is destroyed.
        viewModel.getOrLoadPagingData().observe(viewLifecycleOwner) { page ->
            viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(page) }
        }
        return binding.root
    }

    private fun openUserProfile(user: LoveByUserResponse) {
        val args = Bundle()
        // The user id goes as a string and the customer id as a long under these keys, together
        // with the list type of this screen.
        args.putString("BUNDLE_OTHER_PROFILE_USER_ID", user.userId.toString())
        args.putLong("BUNDLE_OTHER_PROFILE_CUSTOMER_ID", user.customerId)
        args.putString("BUNDLE_LOVE_BY_USERS_LIST_TYPE", viewModel.listType.type)
        navigateSafely(R.id.action_loveByUsersListFragment_to_CustomerProfileFragment, args)
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        })
    }

    /** One row a user: the profile picture and the name. */
    private class LoversAdapter(
        private val onUser: (LoveByUserResponse) -> Unit,
    ) : PagingDataAdapter<LoveByUserResponse, LoversAdapter.Row>(Diff) {

        class Row(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(CardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            /**
             * getItem returns null for a placeholder that is not loaded yet, and such a row is
             * left unbound.
             */
            val user = getItem(position) ?: return
            /**
             * Null and blank name parts are dropped, so a user with only a first name shows just
             * that name with no trailing space.
             */
            val name = listOfNotNull(user.firstName, user.lastName).filter { it.isNotBlank() }.joinToString(" ")
            holder.binding.setItem(
                PeopleLikeGalleryModel(
                    imagePath = user.imagePath.orEmpty(),
                    id = user.userId.toString(),
                    type = "",
                    name = name,
                )
            )
            holder.binding.executePendingBindings()
            /**
             * Written after executePendingBindings, so this name is the title shown whatever the
             * binding set for it.
             */
            holder.binding.cardTitle.text = name
            holder.binding.root.setOnClickListener { onUser(user) }
        }

        private object Diff : DiffUtil.ItemCallback<LoveByUserResponse>() {
            /**
             * Rows are matched by userId, while equality of the whole response decides whether a
             * matched row is redrawn.
             */
            override fun areItemsTheSame(oldItem: LoveByUserResponse, newItem: LoveByUserResponse) =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: LoveByUserResponse, newItem: LoveByUserResponse) =
                oldItem == newItem
        }
    }
}
