package com.telsavel.android.gm21

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.injection.HotelListNavigationManager
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The back-end stand-in for a screen test: started on a free port before each test, with the app pointed at it,
 * the preferences' cache reset and the content provider set up; the screens' pending frames run before it stops.
 */
class Backend(private var data: JsonObject? = null) : ExternalResource() {
    private var server = BackendStandIn()
    var port = 0
        private set

    public override fun before() {
        server = data?.let { BackendStandIn(it) } ?: BackendStandIn()
        port = server.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        System.setProperty("search.host", "http://127.0.0.1:$port")
        val app = RuntimeEnvironment.getApplication()
        PreferenceHelper.reset()  // its cache may hold an earlier test's preferences
        HotelListNavigationManager.propertyIdsByListId.clear()  // and the hotels an earlier test's swipe hid
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    public override fun after() {
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1)) // pending frames run before the application goes
        server.stop()
        // answers still on their way (a request that the stopped stand-in refuses) reach the screens while this test's application stands
        repeat(5) { Thread.sleep(100); ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(200)) }
        System.clearProperty("backend.url")
        System.clearProperty("search.host")
    }

    /** Starts the stand-in again on [newData], which the test has set up (a member, a trial, ...). */
    fun restart(newData: JsonObject) {
        server.stop()
        server = BackendStandIn(newData)
        port = server.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        System.setProperty("search.host", "http://127.0.0.1:$port")
    }

    /** Posts [body] as JSON to [path] and returns the answer's object. */
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("http://127.0.0.1:$port/$path").apply { token?.let { header("Authorization", "Token $it") } }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Signs in at the back end and keeps the session as the sign-in does; returns the token. */
    fun signIn(email: String = "ana.martin@example.org", password: String = "tomato-42"): String {
        val token = post("account/v1/token", JSONObject().put("username", email).put("password", password)).getString("token")
        val app = RuntimeEnvironment.getApplication()
        val session = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(app), app)
        kotlinx.coroutines.runBlocking { session.saveUserId(token); session.saveToken(token); session.saveUserName(token) }
        return token
    }
}

/** The stand-in's own data, for a test to change before [Backend.restart]. */
fun backendData(): JsonObject = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/data.json").readText()).asJsonObject

/** Opens the dashboard on [intent] and lets its first frames run. */
fun openDashboard(intent: Intent = Intent()): DashboardActivity =
    Robolectric.buildActivity(DashboardActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
        .setup().visible().get().also { ShadowLooper.idleMainLooper() }

/** From the hotels tab, searches Paris and opens its results; returns the results screen and its view model once they hold hotels. */
fun openParisResults(activity: DashboardActivity, host: androidx.navigation.fragment.NavHostFragment):
    Pair<com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment, com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel> {
    activity.findViewById<View>(R.id.labelView).performClick()
    ShadowLooper.idleMainLooper()
    val search = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    search.findViewById<android.widget.EditText>(androidx.appcompat.R.id.search_src_text).setText("par")
    val places = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.primaryList)
    await { (places.adapter?.itemCount ?: 0) > 0 }
    layOut(places)
    places.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.primary_container).performClick()
    ShadowLooper.idleMainLooper()
    val results = host.childFragmentManager.primaryNavigationFragment as com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
    val viewModel = androidx.lifecycle.ViewModelProvider(host.navController.getBackStackEntry(R.id.hotel_navigation))[com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel::class.java]
    await { !viewModel.getHotels().isNullOrEmpty() }
    return results to viewModel
}

/** Runs the main looper until [done], for up to 30 seconds (a first search in a busy machine takes its time). */
fun await(message: () -> String = { "" }, done: () -> Boolean) {
    repeat(300) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
    assertTrue(message(), done())
}

/** [v] and every view under it. */
fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts that the compose views under [v] show. */
fun composeTexts(v: View): List<String> {
    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
    return views(v).filterIsInstance<ViewRootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Measures and lays [v] out on a phone-wide screen [height] pixels high, so that its lists bind their rows. */
fun layOut(v: View, height: Int = 1920) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, height)
}

/** Stores the hotel stay dates that the details and booking ask for: [nights] from [arrival]. */
fun stay(arrival: java.time.LocalDate, nights: Long) {
    fun day(d: java.time.LocalDate) = app.util.formatDateTime(java.util.Date.from(d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()))
    PreferenceHelper.saveString(RuntimeEnvironment.getApplication(), "HOTEL_ARRIVING_DATE", day(arrival))
    PreferenceHelper.saveString(RuntimeEnvironment.getApplication(), "HOTEL_LEAVING_DATE", day(arrival.plusDays(nights)))
}
