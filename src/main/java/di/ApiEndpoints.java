/*
 * Holds string constants for a base URL, request path templates and media types, plus two numeric
 * settings. The class has no methods and no state beyond these compile-time constants.
 */
package di;

import org.jetbrains.annotations.NotNull;

/**
 * API endpoint paths and base URLs
 */
public final class ApiEndpoints {
    // Base URLs
    @NotNull public static final String stagingApiBaseUrl = "https://staging.restaurant-app.example/api/";
    
    // Restaurant API
    @NotNull public static final String restaurantDetailPath = "v1.7/restaurants/{restaurantId}";
    
    // Account API
    @NotNull public static final String userMappingPath = "account/v1/user-mapping/";
    /**
     * Paths from here on begin with '/', unlike userMappingPath above. Under standard relative-URL
     * resolution against a base ending in /api/, 'v1.7/restaurants/7' resolves under /api/.
     * '/account/v1/token/' resolves from the host root and skips /api/. Adding or removing a
     * leading slash therefore changes the target.
     */
    @NotNull public static final String passwordChangePath = "/account/v1/password-change/";
    @NotNull public static final String newsletterSubscriptionPath = "/account/v1/mg-newsletter-subscription/";
    /**
     * Braced segments such as {customer_id} are templates that must be filled with a value before
     * the path can be requested. customerPath and customerProfileImagePath use the same template
     * name, and only customerPath ends with '/'.
     */
    @NotNull public static final String customerPath = "/account/v1/customers/{customer_id}/";
    @NotNull public static final String customerProfileImagePath = "/account/v1/customers/{customer_id}/profile_image";
    /**
     * Same text as userMappingPath except for the leading slash, which under relative resolution
     * changes which part of the base the path sits under.
     */
    @NotNull public static final String userMappingV1Path = "/account/v1/user-mapping/";
    @NotNull public static final String guestProfilesPath = "/account/v1/customer-guest-profiles/";
    @NotNull public static final String guestProfilePath = "/account/v1/customer-guest-profiles/{user_id}/";
    @NotNull public static final String billingProfilesPath = "/account/v1/customer-billing-profiles/";
    @NotNull public static final String billingProfilePath = "/account/v1/customer-billing-profiles/{billingProfileId}";
    
    // Auth API
    @NotNull public static final String tokenVerifyPath = "/account/v1/token-verify/";
    @NotNull public static final String userEmailPath = "/account/v1/user-email/";
    @NotNull public static final String tokenPath = "/account/v1/token/";
    @NotNull public static final String registerPath = "/account/v1/register/";
    @NotNull public static final String googleTokenPath = "/account/v1/token-google";
    @NotNull public static final String passwordResetPath = "/account/v1/password-reset/";
    
    // Hotel API
    @NotNull public static final String sendMailPath = "bear/sendmail";
    @NotNull public static final String hotelListBasePath = "list/v1/hotel-list/";
    /**
     * Holds the same string as hotelListBasePath, and hotelListSubPath repeats
     * hotelListDetailPath. The constants are separate, so editing one leaves its twin unchanged.
     */
    @NotNull public static final String hotelListRootPath = "list/v1/hotel-list/";
    @NotNull public static final String hotelListDetailPath = "/list/v1/hotel-list/{hotel_list_id}/";
    @NotNull public static final String hotelListSubPath = "/list/v1/hotel-list/{hotel_list_id}/";
    @NotNull public static final String bookingAccountPath = "bear/v3/account/booking";
    @NotNull public static final String bookingPath = "/bear/v3/booking";
    /**
     * Already carries its own query string, so any further parameters have to be joined with '&'
     * rather than '?'.
     */
    @NotNull public static final String cancelBookingPath = "bear/booking?cancel=1";
    @NotNull public static final String hotelListItemDetailPath = "list/v1/hotel-list/{hotel_list_id}/{hotel_list_item_id}/";
    /**
     * Shares its text with hotelListSubPath apart from the leading slash.
     */
    @NotNull public static final String hotelListItemsPath = "list/v1/hotel-list/{hotel_list_id}/";
    
    // Restaurant List API
    @NotNull public static final String restaurantListPath = "list/v1/restaurant-list/";
    @NotNull public static final String restaurantListItemPath = "/list/v1/restaurant-list/{id}/";
    @NotNull public static final String restaurantListEntryPath = "list/v1/restaurant-list/{list_id}/{id}/";
    @NotNull public static final String restaurantLoversPath = "list/v2/restaurant/{id}/lovers/";
    
    // Media types and website API
    @NotNull public static final String jsonMediaType = "application/json";
    @NotNull public static final String multipartMediaType = "multipart/form-data";
    @NotNull public static final String htmlMediaType = "text/html";
    @NotNull public static final String geoIpPath = "/geoip/v1";
    /**
     * Ends with '?', so query parameters go directly after it with no further separator.
     * propertyInfoPath and availabilityV3Path follow the same pattern.
     */
    @NotNull public static final String suggestAllPath = "suggest/all?";
    @NotNull public static final String propertyInfoPath = "bear/property_info?";
    @NotNull public static final String hotelReviewsPath = "hotel/v2/hotels/{property_id}/reviews/";
    @NotNull public static final String editorialJsonPath = "media/ecs/global/json/{editorialType}/{jsonLocalPath}";
    @NotNull public static final String hotelLoversPath = "/list/v2/hotel/{property_id}/lovers";
    
    // Availability and term search API
    @NotNull public static final String termSearchPath = "_api/term_search";
    @NotNull public static final String availabilityPath = "_api/availability";
    @NotNull public static final String availabilityV3Path = "bear/v3/availability?";
    
    // Validation and configuration
    @NotNull public static final String validateAction = "validate";
    @NotNull public static final String appConfigPath = "/configuration/restaurant-app.json";
    
    public static final long requestTimeoutSeconds = 45L;
    public static final int maxRetryCount = 4;
}
