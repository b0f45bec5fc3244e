/*
 * A fragment wires four contact actions to its bound layout, with each action on two views.
 * onViewCreated calls initViews, which sets every listener. Each handler reads its target from
 * string resources only when clicked and passes it to sendEmail, to dialPhone or to an ACTION_VIEW
 * intent.
 */
package app.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.telsavel.android.gm21.R
import app.databinding.PlanDetailsBinding as FragmentCustomerServicesHotelBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import app.util.dialPhone
import app.util.sendEmail

/**
 * Clicks on eight views each start an email, a dial, the chat or the web page built from string
 * resources.
 */
@AndroidEntryPoint
class CustomerServicesHotelFragment : HiltFragmentBase(R.layout.fragment_customer_services_hotel) {
    /**
     * Built through CustomerServicesHotelBinder from the fragment's root view.
     */
    val binding by viewBinding(CustomerServicesHotelBinder)

    /**
     * Left empty, because every listener is set in initViews.
     */
    override fun setupListeners() {}

    /**
     * Starts an email to the hotel address resource with the title resource; requireContext throws
     * IllegalStateException if the fragment is detached.
     */
    private fun onCallHotelClick(v: View) {
        sendEmail(
            getString(R.string.profile_hotel_email),
            getString(R.string.profile_hotel_email_title),
            requireContext()
        )
    }

    /**
     * Passes the hotel phone resource to dialPhone.
     */
    private fun onEmailHotelClick(v:View) {
        val phone = getString(R.string.profile_hotel_phone)
        dialPhone(phone, requireContext())
    }


    /**
     * Parses the chat resource as a URI for the system to view; if no installed app handles it,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    private fun onChatHotelClick(v: View) {
        val chat = getString(R.string.profile_hotel_chat)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chat)))
    }

    private fun onWebHotelClick(v: View) {
        val web = getString(R.string.profile_hotel_web)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
    }

    /**
     * This handler and the three after it repeat the web, email, chat and dial actions for the
     * second view of each pair.
     */
    private fun onWebHotelLinkClick(v: View) {
        val web = getString(R.string.profile_hotel_web)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
    }

    private fun onCallHotelLinkClick(v: View) {
        sendEmail(
            getString(R.string.profile_hotel_email),
            getString(R.string.profile_hotel_email_title),
            requireContext()
        )
    }

    private fun onChatHotelLinkClick(v: View) {
        val chat = getString(R.string.profile_hotel_chat)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chat)))
    }

    private fun onEmailHotelLinkClick(v:View) {
        val phone = getString(R.string.profile_hotel_phone)
        dialPhone(phone, requireContext())
    }

    /**
     * A singleton object, so one binder instance is shared by all fragment instances; it only
     * binds an existing view and inflates nothing.
     */
    private object CustomerServicesHotelBinder : (View) -> FragmentCustomerServicesHotelBinding {
        override fun invoke(view: View) = FragmentCustomerServicesHotelBinding.bind(view)
    }

    /**
     * View pairs: titleView and icon send email, oldPriceView and footerView dial, descriptionView
     * and priceView open chat, and discountView and actionView open the web page.
     */
    override fun initViews() {
        binding.titleView.setOnClickListener(this::onCallHotelClick)
        binding.oldPriceView.setOnClickListener(this::onEmailHotelClick)
        binding.descriptionView.setOnClickListener(this::onChatHotelClick)
        binding.discountView.setOnClickListener(this::onWebHotelClick)
        binding.actionView.setOnClickListener(this::onWebHotelLinkClick)
        binding.icon.setOnClickListener(this::onCallHotelLinkClick)
        binding.priceView.setOnClickListener(this::onChatHotelLinkClick)
        binding.footerView.setOnClickListener(this::onEmailHotelLinkClick)

    }

    /**
     * Runs on each view creation, so a recreated view gets its listeners again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
