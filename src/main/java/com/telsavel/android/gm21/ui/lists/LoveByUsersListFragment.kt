/*
 * Lists users who loved an item, picking one of two lists from the shared UserListSource instance
 * by the list-type argument. onCreate picks the list. onViewCreated logs a page view and builds
 * the views. It attaches an adapter whose item taps open that user's profile, carrying the list
 * type along.
 */
package com.telsavel.android.gm21.ui.lists

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentLoveByUsersListBinding
import com.telsavel.android.gm21.ui.home.restaurantdetails.PeopleLikeGalleryModel
import dagger.hilt.android.AndroidEntryPoint
import common.AnalyticsTracker
import common.ListType
import common.PageType
import common.navigate
import common.navigateBack
import kotlinx.android.synthetic.main.fragment_love_by_users_list.*
import listadapters.UserListAdapter
import userlists.BaseListFragment
import userlists.UserListSource
import viewbinding.viewBinding

@AndroidEntryPoint
class LoveByUsersListFragment : BaseListFragment(R.layout.fragment_love_by_users_list) {

    private val binding by viewBinding(FragmentLoveByUsersListBinding::bind)

    private var listType: String = ListType.RESTAURANT.value

    private var users: MutableList<PeopleLikeGalleryModel>? = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listType = arguments?.getString("BUNDLE_LOVE_BY_USERS_LIST_TYPE") ?: ListType.RESTAURANT.value
        // Only the exact restaurant value picks the restaurant list; any other string picks the
        // liked-recipes list.
        users = if (listType == ListType.RESTAURANT.value) UserListSource.getInstance()
            .loveByUserListUsers else UserListSource.getInstance()
            .loveByUserListLikeRecipesUsers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPage(requireContext(), PageType.PAGE_PEOPLE_LIST.value)
        initViews()
    }

    fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                })
        } catch (e: Exception) {
            // Failures while registering the back callback are ignored.
        }
    }

    fun initViews() {
        registerBackCallback()

        // The loader is switched on here and off at the end of this method, with no asynchronous
        // work between.
        loader.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        title.text = getString(R.string.LovedByUsersList_NavBarTitle)

        toolbar.setNavigationOnClickListener { navigateBack() }

        // The header reads prefix, space, title argument; a missing title leaves the prefix plus a
        // trailing space.
        binding.title = "${getString(R.string.UsersWhoLovedThisHotel_Header_prefix)} ${
            arguments?.getString("BUNDLE_LOVE_BY_USERS_LIST_TITLE") ?: ""
        }"

        // A null list is replaced by an empty one, so the adapter always gets a list.
        customerList?.adapter = UserListAdapter(users ?: arrayListOf(), ::openUserProfile)
        loader.visibility = View.GONE
    }

    /**
     * Inside, the call with an argument cannot match this no-argument method, so it resolves to
     * the imported helper.
     */
    private fun navigateBack() {
        navigateBack(this)
    }

    fun openUserProfile(user: PeopleLikeGalleryModel) {
        val args = Bundle()
        // The profile screen receives the user id and the current list type.
        args.putString("BUNDLE_OTHER_PROFILE_USER_ID", user.userId)
        args.putString("BUNDLE_LOVE_BY_USERS_LIST_TYPE", listType)
        navigate(
            this,
            R.id.action_loveByUsersListFragment_to_CustomerProfileFragment,
            args
        )
    }
}
