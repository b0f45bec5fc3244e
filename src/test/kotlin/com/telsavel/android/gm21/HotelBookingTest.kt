/*
 * Runs one booking flow end to end under Robolectric. It signs in, stores the returned token,
 * registers a card, reads hotel 5001's availability and prices, books its flexible rate and then
 * cancels that booking twice. Each repository is built by hand from the NetworkModule and
 * SecurePrefsModule factories. The authorized APIs get an auth interceptor built over the same
 * local storage, so the token must be saved there before any of them makes a call.
 */
package com.telsavel.android.gm21

import app.model2.Result
import app.repository.AuthRepositoryImpl
import app.repository.BillingRepositoryImpl
import booking.CancelReservationResponse
import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository
import com.telsavel.android.gm21.storage.PreferenceHelper
import data.hotel.booking.HotelBookingRepository
import data.remote.AuthenticationDataSourceImpl
import data.remote.BillingRemoteDataSourceImpl
import di.NetworkConnectivityInterceptor
import di.NetworkModule
import di.SecurePrefsModule
import factories.ReservationRepository
import hotel.booking.Billing
import hotel.booking.BookingState
import hotel.booking.DailyRate
import hotel.booking.GuestInfo
import hotel.booking.HotelBookingRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.RoomRate
import java.time.LocalDate

/** A hotel stay: availability, booking and cancellation through the app's repositories, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class HotelBookingTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Backend rule
     * applied around it.
     */
    @get:Rule val backend = Backend()

    @Test
    fun aSignedInGuestFindsAvailabilityBooksARoomAndCancelsItOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val local = SecurePrefsModule.provideLocalStorage(SecurePrefsModule.providePreferences(context), context)
        val gson = NetworkModule.provideGsonConverterFactory()
        // A local function rather than a value, so each API below gets a builder from a fresh call
        // instead of sharing one.
        fun client() = NetworkModule.provideOkHttpClientBuilder(NetworkConnectivityInterceptor(context), NetworkModule.provideHeadersInterceptor())
        val auth = NetworkModule.provideAuthInterceptor(local)

        // The result is cast straight to Result.Success, so a failed sign-in ends the test with a
        // ClassCastException rather than an assertion message.
        val token = AuthRepositoryImpl(AuthenticationDataSourceImpl(NetworkModule.provideR53Api(gson, client())), local)
            .login("ana.martin@example.org", "tomato-42") as Result.Success
        // The same token data is saved as both the user id and the token; the authorized calls
        // further down depend on these saves coming first.
        local.saveUserId(token.data)
        local.saveToken(token.data)
        // Cast like the login result: a refused card fails here by ClassCastException, and
        // card.data.readId() later supplies the billing id of the booking.
        val card = BillingRepositoryImpl(BillingRemoteDataSourceImpl(NetworkModule.provideAuthorizedR53ApiA(gson, client(), auth)))
            .create("4111111111111111", "VISA", "Ana Martin", "2030-12", "1 rue Test", "Paris", null, "FR", "75001", null) as Result.Success

        val hotels = HotelDetailsRepository(NetworkModule.provideWebsiteApiC(gson, client()), NetworkModule.provideClientSearch(),
            NetworkModule.provideAuthorizedR53ApiB(gson, client(), auth))
        // Dates are relative to today, so the test never asks for a past stay: arrival is 30 days
        // ahead and departure 2 days after it, one two-night stay.
        val arrival = LocalDate.now().plusDays(30)
        val departure = arrival.plusDays(2)
        // The calendar is keyed by ISO date strings, so arrival.toString() both requests the month
        // and looks up the arrival day.
        val calendar = hotels.getHotelAvailability("5001", null, null, 2, 0, 2, "EUR", "en", "", "", arrival.toString())!!
        assertTrue(calendar.response!![arrival.toString()]!!.available)
        // single() needs exactly one offer back for the hotel, and the flexible rate is the one
        // rate whose ratePlan is 1; zero or two matches fail the test.
        val offer = hotels.getHotelPrices("5001", arrival.toString(), departure.toString(), 2, 0, 1, "EUR", "en", "", "")!!.response.single()
        val room = offer.availability.first()
        val flexible = room.rates.single { it.ratePlan == 1L }

        val bookingApi = NetworkModule.provideAuthorizedWebsiteApiB(gson, client(), auth)
        val guest = GuestInfo("ana.martin@example.org", "Ana", "", "Martin", "")
        // Each daily amount of the flexible rate becomes a DailyRate with its product and category
        // ids as strings, and the subtotal and totals are taken from that same rate.
        val rate = RoomRate(2, 0, "", arrayListOf(), flexible.dateAmount.map { DailyRate(it.amountPropCurr, it.date, it.productId.toString(), it.rateCategoryId.toString()) },
            guest, "", 15, "", flexible.ratePlan.toString(), "", room.roomType.toString(), flexible.subtotal, flexible.total, flexible.subtotalTaxExclusive, "")
        val booked = HotelBookingRepository(bookingApi).bookHotel(HotelBookingRequest(arrival.toString(), Billing(card.data.readId().toString(), "123"), "0",
            departure.toString(), 4, false, 0, 0, "en", 0, "5001", "EUR", listOf(rate), "EUR", "FRA", null))
        assertTrue(booked is BookingState.Success)
        // The cast after the assertion reads the booking id of the single room rate that was
        // booked.
        val bookingId = (booked as BookingState.Success).hotelBookingResponse.response.roomRate.single().bookingId

        val reservations = ReservationRepository(bookingApi)
        // The customer id comes from the plain preferences under CUSTOMER_ID, 0 when absent,
        // narrowed to the Int the cancel call takes.
        val customer = PreferenceHelper.getPreferences(context).getLong("CUSTOMER_ID", 0).toInt()
        val cancelled = reservations.cancelHotelReservationBooking("en", customer, bookingId.toInt())
        assertTrue(cancelled.toString(), cancelled is CancelReservationResponse.Success)
        // A second cancel of the same booking must answer AlreadyCancelled rather than succeed
        // again.
        assertEquals(CancelReservationResponse.AlreadyCancelled, reservations.cancelHotelReservationBooking("en", customer, bookingId.toInt()))
    }
}
