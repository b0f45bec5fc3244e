/*
 * Builds a currency picker list with two sections and returns the user's choice to the previous
 * screen. When the view is created, initViews assembles one list: a "most used" header, those
 * currencies sorted by name, an "all currencies" header, then every currency sorted by name. That
 * list goes to a CurrencyAdapter together with the incoming currency code and a selection
 * listener. Choosing a row posts its code as a fragment result and navigates up. The header image
 * and the system back button also navigate up.
 */
package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.currency.CurrencyItem
import app.profile.HiltCurrencyFragmentBase
import app.sticky.CurrencyAdapter
import app.sticky.StickyHeaderDecoration
import app.ui.base.viewBinding
import app.util.LanguageFormatter
import app.util.ResultListener
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentCurrencyBinding

@AndroidEntryPoint
class CurrencyFragment :
    HiltCurrencyFragmentBase(R.layout.fragment_currency) {

    val binding by viewBinding(FragmentCurrencyBinding::bind)

    /**
     * The adapter calls this with the tapped item, and it forwards that item to
     * onCurrencySelected.
     */
    private val selectionListener =
        ResultListener<CurrencyItem> { onCurrencySelected(it) }

    /**
     * Left empty because every listener is attached inside initViews.
     */
    override fun setupListeners() {
    }

    private fun onCloseClick(view: View) {
        goBack()
    }

    override fun initViews() {
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        registerBackHandler()

        bindToolbarScroll(
            getString(R.string.currencies),
            binding.appbarCurrencyList,
            binding.toolbarTopCurrencyListTitle,
            binding.rlToolbar,
            binding.toolbarSearch
        )
        binding.headerImage.setOnClickListener { onCloseClick(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // This is null when the argument is absent, and it is passed to the adapter unchanged.
        val selectedCurrency: String? = requireArguments().getString("currency_code")

        // Each item is built from a bare code and sorted with compareValues on nameValue, which
        // puts null names before non-null ones.
        val firstList =
            LanguageFormatter.mostUsedCurrencies()
                .map { code -> CurrencyItem(code) }
                .sortedWith(FirstListComparator())
        val secList =
            LanguageFormatter.allCurrencies()
                .map { code -> CurrencyItem(code) }
                .sortedWith(SecondListComparator())

        // Build grouped adapter data
        val grouped = mutableListOf<CurrencyItem>()
        // This is a section header row: a title with empty code fields and the last flag set,
        // unlike item rows built from a code alone.
        grouped.add(
            CurrencyItem(
                getString(R.string.most_used),
                "",
                "",
                false,
                true
            )
        )
        grouped.addAll(firstList)
        grouped.add(
            CurrencyItem(
                getString(R.string.all_currencies),
                "",
                "",
                false,
                true
            )
        )
        grouped.addAll(secList)

        // Adapter + section decoration
        val adapter = CurrencyAdapter(
            selectionListener,
            selectedCurrency
        )
        adapter.items = grouped
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration()
        )
        adapter.notifyDataSetChanged()
    }

    private fun onCurrencySelected(it: CurrencyItem) {
        // The request key "LANGUAGE_SELECTED" and this bundle key must match what the caller
        // reads, and the stored value is a currency code.
        val result = Bundle().apply {
            putString("selected_language_code", it.codeValue)
        }
        setFragmentResult("LANGUAGE_SELECTED", result)
        goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun goBack() {
        navigateUp()
    }
    private fun registerBackHandler() {
        // Any failure to register is swallowed, leaving only the default back behaviour.
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                }
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Both comparators order by nameValue alone, and because sortedWith is stable, ties keep their
     * source order.
     */
    private class FirstListComparator : Comparator<CurrencyItem> {
        override fun compare(
            first: CurrencyItem,
            second: CurrencyItem
        ): Int {
            return compareValues(
                first.nameValue,
                second.nameValue
            )
        }
    }

    private class SecondListComparator : Comparator<CurrencyItem> {
        override fun compare(
            first: CurrencyItem,
            second: CurrencyItem
        ): Int {
            return compareValues(
                first.nameValue,
                second.nameValue
            )
        }
    }

}
