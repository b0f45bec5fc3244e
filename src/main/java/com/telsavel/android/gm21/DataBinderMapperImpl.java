/*
 * Turns a layout resource id and an inflated root view into a typed androidx ViewDataBinding.
 * getDataBinder first maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id
 * from 1 to 89. It then picks one of two switch methods by that id, and the chosen case checks the
 * view's tag string before it constructs a binding. InnerLayoutIdLookup maps such a tag string
 * back to its R.layout id, and InnerBrLookup maps a small integer id to a property name. Every
 * table is filled in a static initializer, so it is complete before any method here reads it.
 */
package com.telsavel.android.gm21;

import app.databinding.AnimatedContainerBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.AppBarBinding;
import app.databinding.BannerBinding;
import app.databinding.ButtonPanelBindingImpl;
import app.databinding.CardDetailBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding4;
import app.databinding.CardItemBinding5;
import app.databinding.CardItemBinding8;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardPagerBindingImpl;
import app.databinding.CheckableItemBinding;
import app.databinding.CheckableRowBinding;
import app.databinding.CollapsingFormBinding;
import app.databinding.CollapsingHeaderBindingImpl;
import app.databinding.CollapsingToolbarBinding2;
import app.databinding.CollapsingToolbarBindingImpl;
import app.databinding.ConstraintListBindingImpl;
import app.databinding.ConstraintRecyclerBindingImpl;
import app.databinding.ContentListBindingImpl;
import app.databinding.CustomerServicesBinding;
import app.databinding.DashboardBinding;
import app.databinding.DetailContentBindingImpl;
import app.databinding.DetailScreenBinding;
import app.databinding.DetailsBinding;
import app.databinding.DetailsBindingImpl;
import app.databinding.ExtendedRecyclerTextsBindingImpl;
import app.databinding.FormBinding4;
import app.databinding.FormBindingImpl;
import app.databinding.FormScreenBinding2;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentCookieSettingBinding;
import app.databinding.FragmentHotelBindingImpl;
import app.databinding.FragmentHotelBookingConfirmationUnavailableBinding;
import app.databinding.FragmentHotelFilterBinding;
import app.databinding.FragmentHotelListBinding;
import app.databinding.FragmentLoveByUsersPagingListBinding;
import app.databinding.FragmentMemberOnlyPrevilegeBinding;
import app.databinding.FragmentReservationHomeBinding;
import app.databinding.FragmentRestaurantListDetailsItemMapBinding;
import app.databinding.FragmentSimpleBindingImpl;
import app.databinding.FragmentStateListBinding;
import app.databinding.FrameLottieRecyclerBindingImpl;
import app.databinding.FreeTrialBinding;
import app.databinding.GroupedCardBinding;
import app.databinding.HotelCalendarBinding2;
import app.databinding.HotelCardBinding;
import app.databinding.HotelFilterFragmentBindingImpl;
import app.databinding.ImagePairBinding;
import app.databinding.InfoTextBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemDetailBinding3;
import app.databinding.ItemLoveByUsersListBinding;
import app.databinding.ItemSummaryBindingImpl;
import app.databinding.ItemTrackBindingImpl;
import app.databinding.ListContentBinding;
import app.databinding.ListItemDetailBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoadingListBinding;
import app.databinding.MainScreenBinding;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.RecyclerTextsBindingImpl;
import app.databinding.RestaurantItemBinding;
import app.databinding.RestaurantsBinding;
import app.databinding.RestaurantsToolbarBinding;
import app.databinding.RouteItemBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ScrollTextBindingImpl;
import app.databinding.SearchFormBinding;
import app.databinding.SecureBookingBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SettingsItemBinding2;
import app.databinding.SpinnerListBinding2;
import app.databinding.SpinnerTextBinding;
import app.databinding.StepItemBinding;
import app.databinding.ToggleNameBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarFormBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListBinding3;
import app.databinding.ViewPagerDetailBinding;
import app.databinding.ViewPagerLottieContentBinding;
import app.databinding.ViewPagerBinding2;
import app.databinding.WebViewLottieBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as a DataBinderMapper for the 89 layouts registered below. It also names the library's
 * baseAdapters mapper as a dependency, so that mapper can be consulted as well. The class declares
 * no instance fields. Every table is static, so all instances share the same lookups, and creating
 * one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 through 89 without gaps, in the same order as the registrations in the
   * static block and the cases in the two switch methods. No constant is 0, and that matters:
   * SparseIntArray.get answers 0 for an unknown key, and getDataBinder treats any value of 0 or
   * less as a layout this mapper does not handle. These must stay compile-time constants, because
   * the switch statements use them as case labels.
   */
  public static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  public static final int LAYOUT_ACTIVITYREGISTRATION = 2;

  public static final int LAYOUT_ADAPTERHOTELSTAYLISTDETAILSLISTITEM = 3;

  public static final int LAYOUT_ADAPTERNEARMERESTAURANTS = 4;

  public static final int LAYOUT_ADAPTERNEARMERESTAURANTSVIEWALL = 5;

  public static final int LAYOUT_ADAPTERSTAYLISTROW = 6;

  public static final int LAYOUT_FILTEROPTIONLISTITEM = 7;

  public static final int LAYOUT_FRAGMENTADDCREDITCARD = 8;

  public static final int LAYOUT_FRAGMENTAMENITIESLIST = 9;

  public static final int LAYOUT_FRAGMENTBOOKINGCONFIRMATION = 10;

  public static final int LAYOUT_FRAGMENTBOOKINGCONFIRMEDLOSTCONNECTION = 11;

  public static final int LAYOUT_FRAGMENTCANCELBOOKING = 12;

  public static final int LAYOUT_FRAGMENTCANCELLATIONPOLICY = 13;

  public static final int LAYOUT_FRAGMENTCOOKIESETTING = 14;

  public static final int LAYOUT_FRAGMENTCOUNTRYLIST = 15;

  public static final int LAYOUT_FRAGMENTCREATELIST = 16;

  public static final int LAYOUT_FRAGMENTCURRENCY = 17;

  public static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 18;

  public static final int LAYOUT_FRAGMENTCUSTOMERSERVICESHOTEL = 19;

  public static final int LAYOUT_FRAGMENTDISTINCTIONLEGEND = 20;

  public static final int LAYOUT_FRAGMENTEDITORIAL = 21;

  public static final int LAYOUT_FRAGMENTFEEDBACK = 22;

  public static final int LAYOUT_FRAGMENTFILTEROPTIONS = 23;

  public static final int LAYOUT_FRAGMENTHOTELBOOKINGCONFIRMATIONUNAVAILABLE = 24;

  public static final int LAYOUT_FRAGMENTHOTELBOOKINGPRICECHANGED = 25;

  public static final int LAYOUT_FRAGMENTHOTELFILTER = 26;

  public static final int LAYOUT_FRAGMENTHOTELINSPECTORREVIEW = 27;

  public static final int LAYOUT_FRAGMENTHOTELLIST = 28;

  public static final int LAYOUT_FRAGMENTHOTELMAP = 29;

  public static final int LAYOUT_FRAGMENTHOTELMAPLISTHYBRID = 30;

  public static final int LAYOUT_FRAGMENTHOTELRATINGANDREVIEW = 31;

  public static final int LAYOUT_FRAGMENTHOTELROOMDETAILS = 32;

  public static final int LAYOUT_FRAGMENTHOTELROOMRATEBYBOOKINGDOTCOM = 33;

  public static final int LAYOUT_FRAGMENTHOTELSTAYLISTDETAILS = 34;

  public static final int LAYOUT_FRAGMENTHOTELSUSTAINABILITY = 35;

  public static final int LAYOUT_FRAGMENTHOTELSUSTAINABILITYTOPICDETAILS = 36;

  public static final int LAYOUT_FRAGMENTHOTELSYOULOVELIST = 37;

  public static final int LAYOUT_FRAGMENTLOVEBYUSERSPAGINGLIST = 38;

  public static final int LAYOUT_FRAGMENTMEMBERONLYPREVILEGE = 39;

  public static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 40;

  public static final int LAYOUT_FRAGMENTPLUSMEMBERSHIPBUY = 41;

  public static final int LAYOUT_FRAGMENTPLUSMEMBERSHIPINFO = 42;

  public static final int LAYOUT_FRAGMENTPLUSMEMBERSHIPWITHNEWACCOUNT = 43;

  public static final int LAYOUT_FRAGMENTPREFERENCES = 44;

  public static final int LAYOUT_FRAGMENTPRICEBREAKDOWN = 45;

  public static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 46;

  public static final int LAYOUT_FRAGMENTREQUESTANDARRIVAL = 47;

  public static final int LAYOUT_FRAGMENTRESERVATIONHOME = 48;

  public static final int LAYOUT_FRAGMENTRESERVATIONHOTEL = 49;

  /**
   * 50 is the last id served by getDataBinderGroup0, since (50 - 1) / 50 is 0. Renumbering around
   * this boundary moves a layout into the other switch method. Its case must then move with it, or
   * the lookup reaches the other method's default branch and yields null.
   */
  public static final int LAYOUT_FRAGMENTRESERVATIONHOTELDETAILS = 50;

  /**
   * 51 is the first id of group 1, because (51 - 1) / 50 is 1, so its case lives in
   * getDataBinderGroup1 rather than getDataBinderGroup0.
   */
  public static final int LAYOUT_FRAGMENTRESERVATIONMULTIBOOKING = 51;

  public static final int LAYOUT_FRAGMENTRESERVATIONRESTAURANT = 52;

  /**
   * Unlike the neighbouring fragment constants, this name carries no FRAGMENT prefix. It is still
   * registered for R.layout.fragment_restaurant_list_details_item_map, and its case checks that
   * layout's tag. The put call and the case label both use this exact name, so a rename has to
   * touch both.
   */
  public static final int LAYOUT_RESTAURANTLISTDETAILSITEMMAP = 53;

  public static final int LAYOUT_FRAGMENTRESTAURANTLISTS = 54;

  public static final int LAYOUT_FRAGMENTRESTAURANTMAPLISTHYBRID = 55;

  public static final int LAYOUT_FRAGMENTRESTAURANTSMAP = 56;

  public static final int LAYOUT_FRAGMENTSAVEINTOHOTELSTAYLIST = 57;

  public static final int LAYOUT_FRAGMENTSAVEDCREDITCARD = 58;

  public static final int LAYOUT_FRAGMENTSAVEDGUEST = 59;

  public static final int LAYOUT_FRAGMENTSEARCHHOTELS = 60;

  public static final int LAYOUT_FRAGMENTSECUREBOOKING = 61;

  public static final int LAYOUT_FRAGMENTSELECTEDROOMDETAILS = 62;

  public static final int LAYOUT_FRAGMENTSTATELIST = 63;

  public static final int LAYOUT_FRAGMENTSUBSCRIBENEWSLETTER = 64;

  public static final int LAYOUT_FRAGMENTTABLEPOLICY = 65;

  public static final int LAYOUT_FRAGMENTTABLETPLUSFREETRIAL = 66;

  public static final int LAYOUT_FRAGMENTTABLETPLUSMAIN = 67;

  public static final int LAYOUT_FRAGMENTUPCOMMINGHOTELBOOKING = 68;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 69;

  public static final int LAYOUT_FRAGMENTWELCOMESCREEN = 70;

  public static final int LAYOUT_FRAGMENTYOURACCOUNT = 71;

  public static final int LAYOUT_ITEMCREDITCARD = 72;

  public static final int LAYOUT_ITEMEDITORIAL = 73;

  public static final int LAYOUT_ITEMEDITORIALCONTENTMULTI1IMAGE = 74;

  public static final int LAYOUT_ITEMEDITORIALCONTENTMULTI2ITEM1IMAGE = 75;

  public static final int LAYOUT_ITEMEDITORIALCONTENTSINGLEIMAGE = 76;

  public static final int LAYOUT_ITEMHOTELIMAGESLIDER = 77;

  public static final int LAYOUT_ITEMHOTELLIST = 78;

  public static final int LAYOUT_ITEMHOTELPAGER = 79;

  public static final int LAYOUT_ITEMLOVEBYUSERSLIST = 80;

  public static final int LAYOUT_ITEMLOVEBYUSERSPAGINGLIST = 81;

  public static final int LAYOUT_ITEMRESTAURANTRESULTLIST = 82;

  public static final int LAYOUT_ITEMROOMBOOKING = 83;

  public static final int LAYOUT_ITEMSELECTEDGUEST = 84;

  public static final int LAYOUT_LAYOUTMAPRESTAURANTSPAGER = 85;

  public static final int LAYOUT_MGCALENDARCALENDARHEADER = 86;

  public static final int LAYOUT_MGCALENDARDAY = 87;

  public static final int LAYOUT_MGCALENDARFRAGMENT = 88;

  /**
   * 89 is the highest id and equals the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A new layout would take 90, which still falls in group 1 because (90 - 1)
   * / 50 is 1. Ids from 101 upward would compute group 2, which getDataBinder has no branch for,
   * so they would be answered with null.
   */
  public static final int LAYOUT_RESTAURANTDETAILMAINLAYOUT = 89;

  /**
   * Maps the package's R.layout resource ids, which are arbitrary integers, to the dense local ids
   * above. The capacity of 89 matches the number of put calls, so the array need not grow while
   * the static block runs. A miss yields 0 rather than an exception, which is why 0 is never used
   * as a local id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each put pairs one layout resource with its local id. Putting the same resource id twice
    // would keep only the later value, so each layout must appear once. The order follows the
    // local ids for readability but does not affect lookups, because SparseIntArray keeps its keys
    // sorted itself and searches them by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_staylist_details_list_item, LAYOUT_ADAPTERHOTELSTAYLISTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearme_restaurants, LAYOUT_ADAPTERNEARMERESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearme_restaurants_view_all, LAYOUT_ADAPTERNEARMERESTAURANTSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stay_list_row, LAYOUT_ADAPTERSTAYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_option_list_item, LAYOUT_FILTEROPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amenities_list, LAYOUT_FRAGMENTAMENITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_confirmation, LAYOUT_FRAGMENTBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_confirmed_lost_connection, LAYOUT_FRAGMENTBOOKINGCONFIRMEDLOSTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_booking, LAYOUT_FRAGMENTCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_policy, LAYOUT_FRAGMENTCANCELLATIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookie_setting, LAYOUT_FRAGMENTCOOKIESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, LAYOUT_FRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency, LAYOUT_FRAGMENTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_services_hotel, LAYOUT_FRAGMENTCUSTOMERSERVICESHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distinction_legend, LAYOUT_FRAGMENTDISTINCTIONLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editorial, LAYOUT_FRAGMENTEDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_options, LAYOUT_FRAGMENTFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_booking_confirmation_unavailable, LAYOUT_FRAGMENTHOTELBOOKINGCONFIRMATIONUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_booking_price_changed, LAYOUT_FRAGMENTHOTELBOOKINGPRICECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_filter, LAYOUT_FRAGMENTHOTELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_inspector_review, LAYOUT_FRAGMENTHOTELINSPECTORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_list, LAYOUT_FRAGMENTHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_map, LAYOUT_FRAGMENTHOTELMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_map_list_hybrid, LAYOUT_FRAGMENTHOTELMAPLISTHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_rating_and_review, LAYOUT_FRAGMENTHOTELRATINGANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_room_details, LAYOUT_FRAGMENTHOTELROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_room_rate_by_booking_dot_com, LAYOUT_FRAGMENTHOTELROOMRATEBYBOOKINGDOTCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_stay_list_details, LAYOUT_FRAGMENTHOTELSTAYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_sustainability, LAYOUT_FRAGMENTHOTELSUSTAINABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_sustainability_topic_details, LAYOUT_FRAGMENTHOTELSUSTAINABILITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotels_you_love_list, LAYOUT_FRAGMENTHOTELSYOULOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_by_users_paging_list, LAYOUT_FRAGMENTLOVEBYUSERSPAGINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_only_previlege, LAYOUT_FRAGMENTMEMBERONLYPREVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_membership_buy, LAYOUT_FRAGMENTPLUSMEMBERSHIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_membership_info, LAYOUT_FRAGMENTPLUSMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_membership_with_new_account, LAYOUT_FRAGMENTPLUSMEMBERSHIPWITHNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_breakdown, LAYOUT_FRAGMENTPRICEBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_and_arrival, LAYOUT_FRAGMENTREQUESTANDARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_home, LAYOUT_FRAGMENTRESERVATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_hotel, LAYOUT_FRAGMENTRESERVATIONHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_hotel_details, LAYOUT_FRAGMENTRESERVATIONHOTELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_multi_booking, LAYOUT_FRAGMENTRESERVATIONMULTIBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_restaurant, LAYOUT_FRAGMENTRESERVATIONRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_list_details_item_map, LAYOUT_RESTAURANTLISTDETAILSITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_lists, LAYOUT_FRAGMENTRESTAURANTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_map_list_hybrid, LAYOUT_FRAGMENTRESTAURANTMAPLISTHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurants_map, LAYOUT_FRAGMENTRESTAURANTSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_into_hotel_staylist, LAYOUT_FRAGMENTSAVEINTOHOTELSTAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_credit_card, LAYOUT_FRAGMENTSAVEDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_guest, LAYOUT_FRAGMENTSAVEDGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hotels, LAYOUT_FRAGMENTSEARCHHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secure_booking, LAYOUT_FRAGMENTSECUREBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_room_details, LAYOUT_FRAGMENTSELECTEDROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_list, LAYOUT_FRAGMENTSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_newsletter, LAYOUT_FRAGMENTSUBSCRIBENEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_policy, LAYOUT_FRAGMENTTABLEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_plus_free_trial, LAYOUT_FRAGMENTTABLETPLUSFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_plus_main, LAYOUT_FRAGMENTTABLETPLUSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcomming_hotel_booking, LAYOUT_FRAGMENTUPCOMMINGHOTELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_screen, LAYOUT_FRAGMENTWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_account, LAYOUT_FRAGMENTYOURACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editorial, LAYOUT_ITEMEDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editorial_content_multi_1_image, LAYOUT_ITEMEDITORIALCONTENTMULTI1IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editorial_content_multi_2_item_1_image, LAYOUT_ITEMEDITORIALCONTENTMULTI2ITEM1IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editorial_content_single_image, LAYOUT_ITEMEDITORIALCONTENTSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_image_slider, LAYOUT_ITEMHOTELIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_list, LAYOUT_ITEMHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_pager, LAYOUT_ITEMHOTELPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_love_by_users_list, LAYOUT_ITEMLOVEBYUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_love_by_users_paging_list, LAYOUT_ITEMLOVEBYUSERSPAGINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_result_list, LAYOUT_ITEMRESTAURANTRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_booking, LAYOUT_ITEMROOMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_guest, LAYOUT_ITEMSELECTEDGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_restaurants_pager, LAYOUT_LAYOUTMAPRESTAURANTSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mg_calendar_calendar_header, LAYOUT_MGCALENDARCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mg_calendar_day, LAYOUT_MGCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mg_calendar_fragment, LAYOUT_MGCALENDARFRAGMENT);
    // Last registration, id 89. Every constant from 1 to 89 has exactly one put in this block, and
    // a new layout needs one here as well, or getDataBinder sees 0 for it and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_detail_main_layout, LAYOUT_RESTAURANTDETAILMAINLAYOUT);
  }

  /**
   * Lists the other mappers this one depends on. The list holds a single baseAdapters
   * DataBinderMapperImpl from the androidx library, and both the list and that mapper are created
   * anew on every call, so repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns an integer id into the property name stored in InnerBrLookup; for example, 8 gives
   * "hotel" and 23 gives "viewModel". Although the parameter is named localizedLayoutId, the value
   * is used only as a key into InnerBrLookup and never into the layout tables or the LAYOUT_
   * constants.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get gives null for any key without an entry. Ids below 0 or above 23 therefore
    // return null rather than throwing, and callers must be ready for a null name.
    return InnerBrLookup.sKeys.get(localizedLayoutId);
  }

  /**
   * Builds the binding for one root view. The R.layout id is first translated to a local id, and
   * an unknown id returns null without touching the view. For a known id, the view must carry a
   * tag equal to the exact string that layout's case expects, or an exception is thrown instead of
   * a null result. bindingComponent is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unregistered layoutId comes back as 0 from SparseIntArray.get, and the check below turns
    // that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered value is 1 or more, so a positive result means the layout belongs to this
    // mapper. Negative values cannot occur from the table as filled here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A known layout with an untagged root view counts as an error rather than a miss. A
      // RuntimeException is thrown instead of returning null, so a caller never mistakes a broken
      // view for a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 holds ids 1 through 50, from LAYOUT_ACTIVITYDASHBOARD to
      // LAYOUT_FRAGMENTRESERVATIONHOTELDETAILS.
      if (group == 0) {
        return getDataBinderGroup0(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 1 holds ids 51 through 89. Ids up to 100 would also land here, so a layout numbered
      // 90 only needs its case added to getDataBinderGroup1.
      if (group == 1) {
        return getDataBinderGroup1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unregistered layout, or for a group number with no branch. No current id
    // produces such a group, since the highest id, 89, gives group 1.
    return null;
  }

  /**
   * Multi-view variant of getDataBinder, taking the root views of one layout as an array. Only the
   * first view's tag is checked, and only for registered layouts. No branch here constructs a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are not read at all.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a registered layout whose first view has no tag
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view is tagged;
    // neither path builds a binding.
    return null;
  }

  /**
   * Converts a root-view tag string such as "layout/fragment_webview_0" into its R.layout id
   * through InnerLayoutIdLookup, which is the reverse of the tag check in the group methods. This
   * method answers 0 for anything it cannot resolve, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP
   * returns for unknown resources.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without consulting the table.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table yields null here. That includes a tag that differs only in
    // letter case or in its numeric suffix, because HashMap matches keys exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly from an int method would
    // throw NullPointerException for an unknown tag, while this returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves local ids 1 through 50. Each case compares the tag with the exact string "layout/" plus
   * the resource name plus "_0" for its layout, and on a match it constructs that case's binding
   * class from the component and the view. The binding class is fixed per case and cannot be
   * inferred from the layout name; for example, activity_dashboard yields
   * AnimatedContainerBinding. An id outside this group falls to default and returns null.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDASHBOARD: {
        // equals is called on the string literal, so a tag of any other type, for example an
        // Integer, simply fails the match and reaches the throw below instead of raising
        // ClassCastException.
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new AnimatedContainerBinding(bindingComponent, view);
        }
        // A mismatched tag is an error rather than a miss. The message names the expected layout
        // and appends the received tag through string concatenation. A view inflated from one
        // layout but passed with another layout's id therefore shows both layout names in the
        // message.
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new FragmentContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOTELSTAYLISTDETAILSLISTITEM: {
        if ("layout/adapter_hotel_staylist_details_list_item_0".equals(tag)) {
          return new DashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hotel_staylist_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEARMERESTAURANTS: {
        if ("layout/adapter_nearme_restaurants_0".equals(tag)) {
          return new CardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nearme_restaurants is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEARMERESTAURANTSVIEWALL: {
        if ("layout/adapter_nearme_restaurants_view_all_0".equals(tag)) {
          return new CardItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nearme_restaurants_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTAYLISTROW: {
        if ("layout/adapter_stay_list_row_0".equals(tag)) {
          return new CheckableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stay_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTEROPTIONLISTITEM: {
        if ("layout/filter_option_list_item_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_option_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCREDITCARD: {
        if ("layout/fragment_add_credit_card_0".equals(tag)) {
          return new ScrollFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMENITIESLIST: {
        if ("layout/fragment_amenities_list_0".equals(tag)) {
          return new ConstraintRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenities_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCONFIRMATION: {
        if ("layout/fragment_booking_confirmation_0".equals(tag)) {
          return new ItemDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCONFIRMEDLOSTCONNECTION: {
        if ("layout/fragment_booking_confirmed_lost_connection_0".equals(tag)) {
          return new ActionButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmed_lost_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELBOOKING: {
        if ("layout/fragment_cancel_booking_0".equals(tag)) {
          return new DetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONPOLICY: {
        if ("layout/fragment_cancellation_policy_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOKIESETTING: {
        if ("layout/fragment_cookie_setting_0".equals(tag)) {
          return new FragmentCookieSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cookie_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYLIST: {
        if ("layout/fragment_country_list_0".equals(tag)) {
          return new ListScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATELIST: {
        if ("layout/fragment_create_list_0".equals(tag)) {
          return new CollapsingFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENCY: {
        if ("layout/fragment_currency_0".equals(tag)) {
          return new AppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new CustomerServicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICESHOTEL: {
        if ("layout/fragment_customer_services_hotel_0".equals(tag)) {
          return new SettingsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_services_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTINCTIONLEGEND: {
        if ("layout/fragment_distinction_legend_0".equals(tag)) {
          return new ToolbarFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distinction_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORIAL: {
        if ("layout/fragment_editorial_0".equals(tag)) {
          return new FrameLottieRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new CollapsingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTEROPTIONS: {
        if ("layout/fragment_filter_options_0".equals(tag)) {
          return new ContentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELBOOKINGCONFIRMATIONUNAVAILABLE: {
        if ("layout/fragment_hotel_booking_confirmation_unavailable_0".equals(tag)) {
          return new FragmentHotelBookingConfirmationUnavailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_booking_confirmation_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELBOOKINGPRICECHANGED: {
        if ("layout/fragment_hotel_booking_price_changed_0".equals(tag)) {
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_booking_price_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELFILTER: {
        if ("layout/fragment_hotel_filter_0".equals(tag)) {
          return new FragmentHotelFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELINSPECTORREVIEW: {
        if ("layout/fragment_hotel_inspector_review_0".equals(tag)) {
          return new ExtendedRecyclerTextsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_inspector_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELLIST: {
        if ("layout/fragment_hotel_list_0".equals(tag)) {
          return new FragmentHotelListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELMAP: {
        if ("layout/fragment_hotel_map_0".equals(tag)) {
          return new CardPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELMAPLISTHYBRID: {
        if ("layout/fragment_hotel_map_list_hybrid_0".equals(tag)) {
          return new FragmentHotelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_map_list_hybrid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELRATINGANDREVIEW: {
        if ("layout/fragment_hotel_rating_and_review_0".equals(tag)) {
          return new LoadingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_rating_and_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELROOMDETAILS: {
        if ("layout/fragment_hotel_room_details_0".equals(tag)) {
          return new ViewPagerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELROOMRATEBYBOOKINGDOTCOM: {
        if ("layout/fragment_hotel_room_rate_by_booking_dot_com_0".equals(tag)) {
          return new ScrollTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_room_rate_by_booking_dot_com is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSTAYLISTDETAILS: {
        if ("layout/fragment_hotel_stay_list_details_0".equals(tag)) {
          return new ListContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_stay_list_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSUSTAINABILITY: {
        if ("layout/fragment_hotel_sustainability_0".equals(tag)) {
          return new DetailScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_sustainability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSUSTAINABILITYTOPICDETAILS: {
        if ("layout/fragment_hotel_sustainability_topic_details_0".equals(tag)) {
          return new ScrollContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_sustainability_topic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSYOULOVELIST: {
        if ("layout/fragment_hotels_you_love_list_0".equals(tag)) {
          return new MainScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotels_you_love_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOVEBYUSERSPAGINGLIST: {
        if ("layout/fragment_love_by_users_paging_list_0".equals(tag)) {
          return new FragmentLoveByUsersPagingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_love_by_users_paging_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERONLYPREVILEGE: {
        if ("layout/fragment_member_only_previlege_0".equals(tag)) {
          return new FragmentMemberOnlyPrevilegeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_only_previlege is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
        if ("layout/fragment_payment_details_0".equals(tag)) {
          return new InfoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSMEMBERSHIPBUY: {
        if ("layout/fragment_plus_membership_buy_0".equals(tag)) {
          return new FormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_membership_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSMEMBERSHIPINFO: {
        if ("layout/fragment_plus_membership_info_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_membership_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSMEMBERSHIPWITHNEWACCOUNT: {
        if ("layout/fragment_plus_membership_with_new_account_0".equals(tag)) {
          return new FormScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_membership_with_new_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new GroupedCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEBREAKDOWN: {
        if ("layout/fragment_price_breakdown_0".equals(tag)) {
          return new DetailContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new ItemTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTANDARRIVAL: {
        if ("layout/fragment_request_and_arrival_0".equals(tag)) {
          return new FormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_and_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONHOME: {
        if ("layout/fragment_reservation_home_0".equals(tag)) {
          return new FragmentReservationHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONHOTEL: {
        if ("layout/fragment_reservation_hotel_0".equals(tag)) {
          return new SpinnerListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_hotel is invalid. Received: " + tag);
      }
      // Id 50, the last case of group 0. The next id, LAYOUT_FRAGMENTRESERVATIONMULTIBOOKING, is
      // handled in getDataBinderGroup1.
      case  LAYOUT_FRAGMENTRESERVATIONHOTELDETAILS: {
        if ("layout/fragment_reservation_hotel_details_0".equals(tag)) {
          return new HotelFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_hotel_details is invalid. Received: " + tag);
      }
      // getDataBinder sends only ids 1 to 50 here, so this branch is reached only when the public
      // method is called directly with an id from another group or an unregistered value.
      default:
        return null;
    }
  }

  /**
   * Serves local ids 51 through 89 under the same rule as getDataBinderGroup0: an exact tag match
   * constructs the binding, and any other tag throws IllegalArgumentException. getDataBinder
   * routes the whole range from 51 to 100 to this method, so a new layout numbered up to 100 needs
   * its case here.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id for which (id - 1) / 50 equals 1.
      case  LAYOUT_FRAGMENTRESERVATIONMULTIBOOKING: {
        if ("layout/fragment_reservation_multi_booking_0".equals(tag)) {
          return new RecyclerTextsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_multi_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONRESTAURANT: {
        if ("layout/fragment_reservation_restaurant_0".equals(tag)) {
          return new SpinnerTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_restaurant is invalid. Received: " + tag);
      }
      // Like every case, this one checks the tag by its resource name. A tag from
      // fragment_restaurant_lists (id 54) that arrives with id 53 therefore throws instead of
      // building the wrong binding.
      case  LAYOUT_RESTAURANTLISTDETAILSITEMMAP: {
        if ("layout/fragment_restaurant_list_details_item_map_0".equals(tag)) {
          return new FragmentRestaurantListDetailsItemMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_list_details_item_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTLISTS: {
        if ("layout/fragment_restaurant_lists_0".equals(tag)) {
          return new ConstraintListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTMAPLISTHYBRID: {
        if ("layout/fragment_restaurant_map_list_hybrid_0".equals(tag)) {
          return new RestaurantsToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_map_list_hybrid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTSMAP: {
        if ("layout/fragment_restaurants_map_0".equals(tag)) {
          return new RestaurantsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurants_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEINTOHOTELSTAYLIST: {
        if ("layout/fragment_save_into_hotel_staylist_0".equals(tag)) {
          return new CollapsingToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_into_hotel_staylist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDCREDITCARD: {
        if ("layout/fragment_saved_credit_card_0".equals(tag)) {
          return new ToolbarListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDGUEST: {
        if ("layout/fragment_saved_guest_0".equals(tag)) {
          return new ToolbarListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOTELS: {
        if ("layout/fragment_search_hotels_0".equals(tag)) {
          return new SearchFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREBOOKING: {
        if ("layout/fragment_secure_booking_0".equals(tag)) {
          return new SecureBookingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEDROOMDETAILS: {
        if ("layout/fragment_selected_room_details_0".equals(tag)) {
          return new CollapsingToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATELIST: {
        if ("layout/fragment_state_list_0".equals(tag)) {
          return new FragmentStateListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBENEWSLETTER: {
        if ("layout/fragment_subscribe_newsletter_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_newsletter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEPOLICY: {
        if ("layout/fragment_table_policy_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLETPLUSFREETRIAL: {
        if ("layout/fragment_tablet_plus_free_trial_0".equals(tag)) {
          return new ProfileFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_plus_free_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLETPLUSMAIN: {
        if ("layout/fragment_tablet_plus_main_0".equals(tag)) {
          return new FreeTrialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_plus_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMMINGHOTELBOOKING: {
        if ("layout/fragment_upcomming_hotel_booking_0".equals(tag)) {
          return new ViewPagerLottieContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcomming_hotel_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewLottieBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMESCREEN: {
        if ("layout/fragment_welcome_screen_0".equals(tag)) {
          return new ButtonPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURACCOUNT: {
        if ("layout/fragment_your_account_0".equals(tag)) {
          return new DetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new RestaurantItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITORIAL: {
        if ("layout/item_editorial_0".equals(tag)) {
          return new ListItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_editorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITORIALCONTENTMULTI1IMAGE: {
        if ("layout/item_editorial_content_multi_1_image_0".equals(tag)) {
          return new ItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_editorial_content_multi_1_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITORIALCONTENTMULTI2ITEM1IMAGE: {
        if ("layout/item_editorial_content_multi_2_item_1_image_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_editorial_content_multi_2_item_1_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITORIALCONTENTSINGLEIMAGE: {
        if ("layout/item_editorial_content_single_image_0".equals(tag)) {
          return new RouteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_editorial_content_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELIMAGESLIDER: {
        if ("layout/item_hotel_image_slider_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELLIST: {
        if ("layout/item_hotel_list_0".equals(tag)) {
          return new StepItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPAGER: {
        if ("layout/item_hotel_pager_0".equals(tag)) {
          return new CardItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOVEBYUSERSLIST: {
        if ("layout/item_love_by_users_list_0".equals(tag)) {
          return new ItemLoveByUsersListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_love_by_users_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOVEBYUSERSPAGINGLIST: {
        if ("layout/item_love_by_users_paging_list_0".equals(tag)) {
          return new CardItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_love_by_users_paging_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTRESULTLIST: {
        if ("layout/item_restaurant_result_list_0".equals(tag)) {
          return new CardDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMBOOKING: {
        if ("layout/item_room_booking_0".equals(tag)) {
          return new HotelCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDGUEST: {
        if ("layout/item_selected_guest_0".equals(tag)) {
          return new ToggleNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPRESTAURANTSPAGER: {
        if ("layout/layout_map_restaurants_pager_0".equals(tag)) {
          return new PlayerControlsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_restaurants_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_MGCALENDARCALENDARHEADER: {
        if ("layout/mg_calendar_calendar_header_0".equals(tag)) {
          return new ItemSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mg_calendar_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MGCALENDARDAY: {
        if ("layout/mg_calendar_day_0".equals(tag)) {
          return new FragmentSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mg_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_MGCALENDARFRAGMENT: {
        if ("layout/mg_calendar_fragment_0".equals(tag)) {
          return new HotelCalendarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mg_calendar_fragment is invalid. Received: " + tag);
      }
      // Id 89, the highest. Its tag string is also the last entry of InnerLayoutIdLookup.
      case  LAYOUT_RESTAURANTDETAILMAINLAYOUT: {
        if ("layout/restaurant_detail_main_layout_0".equals(tag)) {
          return new ViewPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_main_layout is invalid. Received: " + tag);
      }
      // Ids 1 to 50, or unregistered values, land here only when this public method is called
      // directly; getDataBinder never sends them.
      default:
        return null;
    }
  }

  /**
   * Maps integer ids 0 through 23 to property names, and convertBrIdToString reads it. After
   * "_all", the names are stored in alphabetical order, so each id is the name's position in that
   * sorted list. Inserting a name in the middle would shift the ids of every name after it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 24 equals the number of keys, 0 through 23, so the array does not grow while the
     * static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Key 0 holds "_all", so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "articleDate");
      sKeys.put(3, "billingProfile");
      sKeys.put(4, "content");
      sKeys.put(5, "editorial");
      sKeys.put(6, "frag");
      sKeys.put(7, "guest");
      sKeys.put(8, "hotel");
      sKeys.put(9, "hotelListDetails");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isArticle");
      sKeys.put(12, "itemPosition");
      sKeys.put(13, "listener");
      sKeys.put(14, "listeners");
      sKeys.put(15, "loading");
      sKeys.put(16, "name");
      sKeys.put(17, "pagePosition");
      sKeys.put(18, "restaurant");
      sKeys.put(19, "restaurantModel");
      sKeys.put(20, "room");
      sKeys.put(21, "selected");
      sKeys.put(22, "validCard");
      // 23 is the highest key, so convertBrIdToString(24) returns null.
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Its 89 keys are the same
   * strings the group methods compare against, and each value is a resource registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag can therefore be followed back to a resource id, and from
   * there to a local id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 89 rounds up to 128 buckets, whose threshold at the default 0.75 load
     * factor is 96. That stays above the 89 entries, so the map is not rehashed while it fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key has the form "layout/" plus the resource name plus "_0". Putting a key a second
      // time would replace its earlier value, so each tag maps to exactly one resource.
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/adapter_hotel_staylist_details_list_item_0", R.layout.adapter_hotel_staylist_details_list_item);
      sKeys.put("layout/adapter_nearme_restaurants_0", R.layout.adapter_nearme_restaurants);
      sKeys.put("layout/adapter_nearme_restaurants_view_all_0", R.layout.adapter_nearme_restaurants_view_all);
      sKeys.put("layout/adapter_stay_list_row_0", R.layout.adapter_stay_list_row);
      sKeys.put("layout/filter_option_list_item_0", R.layout.filter_option_list_item);
      sKeys.put("layout/fragment_add_credit_card_0", R.layout.fragment_add_credit_card);
      sKeys.put("layout/fragment_amenities_list_0", R.layout.fragment_amenities_list);
      sKeys.put("layout/fragment_booking_confirmation_0", R.layout.fragment_booking_confirmation);
      sKeys.put("layout/fragment_booking_confirmed_lost_connection_0", R.layout.fragment_booking_confirmed_lost_connection);
      sKeys.put("layout/fragment_cancel_booking_0", R.layout.fragment_cancel_booking);
      sKeys.put("layout/fragment_cancellation_policy_0", R.layout.fragment_cancellation_policy);
      sKeys.put("layout/fragment_cookie_setting_0", R.layout.fragment_cookie_setting);
      sKeys.put("layout/fragment_country_list_0", R.layout.fragment_country_list);
      sKeys.put("layout/fragment_create_list_0", R.layout.fragment_create_list);
      sKeys.put("layout/fragment_currency_0", R.layout.fragment_currency);
      sKeys.put("layout/fragment_customer_service_0", R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_customer_services_hotel_0", R.layout.fragment_customer_services_hotel);
      sKeys.put("layout/fragment_distinction_legend_0", R.layout.fragment_distinction_legend);
      sKeys.put("layout/fragment_editorial_0", R.layout.fragment_editorial);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_filter_options_0", R.layout.fragment_filter_options);
      sKeys.put("layout/fragment_hotel_booking_confirmation_unavailable_0", R.layout.fragment_hotel_booking_confirmation_unavailable);
      sKeys.put("layout/fragment_hotel_booking_price_changed_0", R.layout.fragment_hotel_booking_price_changed);
      sKeys.put("layout/fragment_hotel_filter_0", R.layout.fragment_hotel_filter);
      sKeys.put("layout/fragment_hotel_inspector_review_0", R.layout.fragment_hotel_inspector_review);
      sKeys.put("layout/fragment_hotel_list_0", R.layout.fragment_hotel_list);
      sKeys.put("layout/fragment_hotel_map_0", R.layout.fragment_hotel_map);
      sKeys.put("layout/fragment_hotel_map_list_hybrid_0", R.layout.fragment_hotel_map_list_hybrid);
      sKeys.put("layout/fragment_hotel_rating_and_review_0", R.layout.fragment_hotel_rating_and_review);
      sKeys.put("layout/fragment_hotel_room_details_0", R.layout.fragment_hotel_room_details);
      sKeys.put("layout/fragment_hotel_room_rate_by_booking_dot_com_0", R.layout.fragment_hotel_room_rate_by_booking_dot_com);
      sKeys.put("layout/fragment_hotel_stay_list_details_0", R.layout.fragment_hotel_stay_list_details);
      sKeys.put("layout/fragment_hotel_sustainability_0", R.layout.fragment_hotel_sustainability);
      sKeys.put("layout/fragment_hotel_sustainability_topic_details_0", R.layout.fragment_hotel_sustainability_topic_details);
      sKeys.put("layout/fragment_hotels_you_love_list_0", R.layout.fragment_hotels_you_love_list);
      sKeys.put("layout/fragment_love_by_users_paging_list_0", R.layout.fragment_love_by_users_paging_list);
      sKeys.put("layout/fragment_member_only_previlege_0", R.layout.fragment_member_only_previlege);
      sKeys.put("layout/fragment_payment_details_0", R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_plus_membership_buy_0", R.layout.fragment_plus_membership_buy);
      sKeys.put("layout/fragment_plus_membership_info_0", R.layout.fragment_plus_membership_info);
      sKeys.put("layout/fragment_plus_membership_with_new_account_0", R.layout.fragment_plus_membership_with_new_account);
      sKeys.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      sKeys.put("layout/fragment_price_breakdown_0", R.layout.fragment_price_breakdown);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_request_and_arrival_0", R.layout.fragment_request_and_arrival);
      sKeys.put("layout/fragment_reservation_home_0", R.layout.fragment_reservation_home);
      sKeys.put("layout/fragment_reservation_hotel_0", R.layout.fragment_reservation_hotel);
      sKeys.put("layout/fragment_reservation_hotel_details_0", R.layout.fragment_reservation_hotel_details);
      sKeys.put("layout/fragment_reservation_multi_booking_0", R.layout.fragment_reservation_multi_booking);
      sKeys.put("layout/fragment_reservation_restaurant_0", R.layout.fragment_reservation_restaurant);
      sKeys.put("layout/fragment_restaurant_list_details_item_map_0", R.layout.fragment_restaurant_list_details_item_map);
      sKeys.put("layout/fragment_restaurant_lists_0", R.layout.fragment_restaurant_lists);
      sKeys.put("layout/fragment_restaurant_map_list_hybrid_0", R.layout.fragment_restaurant_map_list_hybrid);
      sKeys.put("layout/fragment_restaurants_map_0", R.layout.fragment_restaurants_map);
      sKeys.put("layout/fragment_save_into_hotel_staylist_0", R.layout.fragment_save_into_hotel_staylist);
      sKeys.put("layout/fragment_saved_credit_card_0", R.layout.fragment_saved_credit_card);
      sKeys.put("layout/fragment_saved_guest_0", R.layout.fragment_saved_guest);
      sKeys.put("layout/fragment_search_hotels_0", R.layout.fragment_search_hotels);
      sKeys.put("layout/fragment_secure_booking_0", R.layout.fragment_secure_booking);
      sKeys.put("layout/fragment_selected_room_details_0", R.layout.fragment_selected_room_details);
      sKeys.put("layout/fragment_state_list_0", R.layout.fragment_state_list);
      sKeys.put("layout/fragment_subscribe_newsletter_0", R.layout.fragment_subscribe_newsletter);
      sKeys.put("layout/fragment_table_policy_0", R.layout.fragment_table_policy);
      sKeys.put("layout/fragment_tablet_plus_free_trial_0", R.layout.fragment_tablet_plus_free_trial);
      sKeys.put("layout/fragment_tablet_plus_main_0", R.layout.fragment_tablet_plus_main);
      sKeys.put("layout/fragment_upcomming_hotel_booking_0", R.layout.fragment_upcomming_hotel_booking);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_welcome_screen_0", R.layout.fragment_welcome_screen);
      sKeys.put("layout/fragment_your_account_0", R.layout.fragment_your_account);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_editorial_0", R.layout.item_editorial);
      sKeys.put("layout/item_editorial_content_multi_1_image_0", R.layout.item_editorial_content_multi_1_image);
      sKeys.put("layout/item_editorial_content_multi_2_item_1_image_0", R.layout.item_editorial_content_multi_2_item_1_image);
      sKeys.put("layout/item_editorial_content_single_image_0", R.layout.item_editorial_content_single_image);
      sKeys.put("layout/item_hotel_image_slider_0", R.layout.item_hotel_image_slider);
      sKeys.put("layout/item_hotel_list_0", R.layout.item_hotel_list);
      sKeys.put("layout/item_hotel_pager_0", R.layout.item_hotel_pager);
      sKeys.put("layout/item_love_by_users_list_0", R.layout.item_love_by_users_list);
      sKeys.put("layout/item_love_by_users_paging_list_0", R.layout.item_love_by_users_paging_list);
      sKeys.put("layout/item_restaurant_result_list_0", R.layout.item_restaurant_result_list);
      sKeys.put("layout/item_room_booking_0", R.layout.item_room_booking);
      sKeys.put("layout/item_selected_guest_0", R.layout.item_selected_guest);
      sKeys.put("layout/layout_map_restaurants_pager_0", R.layout.layout_map_restaurants_pager);
      sKeys.put("layout/mg_calendar_calendar_header_0", R.layout.mg_calendar_calendar_header);
      sKeys.put("layout/mg_calendar_day_0", R.layout.mg_calendar_day);
      sKeys.put("layout/mg_calendar_fragment_0", R.layout.mg_calendar_fragment);
      // Last entry. A layout added to the switch methods and to INTERNAL_LAYOUT_ID_LOOKUP needs
      // its tag here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/restaurant_detail_main_layout_0", R.layout.restaurant_detail_main_layout);
    }
  }
}
