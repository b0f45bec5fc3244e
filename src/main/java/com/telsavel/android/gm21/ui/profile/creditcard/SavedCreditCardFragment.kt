package com.telsavel.android.gm21.ui.profile.creditcard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingProfile
import app.model2.BillingProfileEntity
import app.model2.toDataModel
import app.ui.base.viewBinding
import app.util.CreditCardUtils
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentSavedCreditCardBinding
import dagger.hilt.android.AndroidEntryPoint
import hotel.model3.HotelDetails
import kotlinx.coroutines.launch

/**
 * The saved-card chooser: lists the user's saved cards and, when one is tapped, hands it back
 * through the "SavedCreditCardFragment.RESULTS" fragment result ("BUNDLE_BILLING_PROFILE_SELECTED")
 * and closes. Its input is set on the companion by the screen that opens it; cards that are
 * expired or that the hotel being booked does not accept are shown but cannot be picked.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint(Fragment::class)
class SavedCreditCardFragment : Hilt_SavedCreditCardFragment(R.layout.fragment_saved_credit_card) {

    companion object {
        /** Where the chooser was opened from. */
        enum class Source { FROM_SECURE_BOOKING, FROM_PLUS_MEMBERSHIP }

        /** Set by the opener (false from the booking screen); this chooser only picks a card. */
        var isEditable: Boolean = false
        var source: Source? = null

        /** The card the opening screen holds now; its row is marked. */
        var selectedCard: BillingProfile? = null

        /** The hotel being booked: only the cards it accepts (and unexpired ones) can be picked. */
        var hotelBooking: HotelDetails? = null
    }

    private val binding by viewBinding(FragmentSavedCreditCardBinding::bind)

    private val viewModel: SavedCreditCardViewModel by viewModels()

    private val adapter = CardAdapter { card -> onCardSelected(card) }

    private fun onCardSelected(card: BillingProfile) {
        selectedCard = card
        setFragmentResult("SavedCreditCardFragment.RESULTS", bundleOf("BUNDLE_BILLING_PROFILE_SELECTED" to card))
        navigateUp()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar3.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.titleView7.setText(R.string.saved_credit_card_title)
        binding.itemList2.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList2.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.billingProfiles.collect { profiles ->
                    adapter.setCards(profiles.map(BillingProfileEntity::toDataModel))
                }
            }
        }
    }

    /** One row per saved card: the name on the card and its number as stored (masked). */
    private class CardAdapter(private val onClick: (BillingProfile) -> Unit) : RecyclerView.Adapter<CardAdapter.Holder>() {

        private var cards: List<BillingProfile> = emptyList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        fun setCards(cards: List<BillingProfile>) {
            this.cards = cards
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = android.view.LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as TextView
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.text.text = listOfNotNull(card.nameOnAccount, card.accountNumber).joinToString("  ")
            (holder.text as? android.widget.Checkable)?.isChecked = card.id == selectedCard?.id
            val usable = CreditCardUtils.isProfileValid(hotelBooking, card)
            holder.text.isEnabled = usable
            holder.text.setOnClickListener(if (usable) View.OnClickListener { onClick(card) } else null)
        }
    }
}
