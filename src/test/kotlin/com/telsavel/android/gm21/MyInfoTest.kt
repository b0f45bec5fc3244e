/*
 * Tests the My info screen, reached from the profile tab through the settings screen, whose
 * Compose content is driven through semantics rather than views. Every window root is found by
 * reflection, each Compose host's semantics tree is flattened, and controls are tapped by label
 * through their OnClick action or typed into by position through SetText. Results are checked in
 * two places: texts on screen, and the customer record read back from the back end with the
 * sign-in token. Photo tests check the activities started for the cropper and for a permission
 * request, and the validation test checks that nothing reached the back end.
 */
package com.telsavel.android.gm21

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** My info, from the settings menu's account row: the names, e-mail, phone, bio and photo, saved on the back end. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest {
    /**
     * Each test signs in on this back end before openMyInfo, so the screen loads that customer's
     * record.
     */
    @get:Rule val backend = Backend()

    @Test
    fun aNewPhoneAndBioAreKeptByTheBackEndAndShownAgain() {
        val token = backend.signIn()
        val activity = openMyInfo()
        // Waits for the phone because it arrives with the back end's record; the names and e-mail
        // are checked once it is there.
        await({ texts(activity).toString() }) { "+33 6 00 00 70 01" in texts(activity) }
        assertTrue("Ana" in texts(activity) && "ana.martin@example.org" in texts(activity))
        // Field 3 is the phone; 0 to 2 are the first name, last name and e-mail, in semantics
        // order.
        type(activity, 3, "+33 6 12 34 56 78")
        // Tapping the current bio opens its sheet, whose field comes after the screen's four and
        // so has index 4.
        tap(activity, "Bistro lover.")
        type(activity, 4, "Natural wine and bistros.")
        tap(activity, activity.getString(R.string.btn_selpic))
        tap(activity, activity.getString(R.string.save))
        // A save that succeeds returns to the settings screen, so the back end is read only after
        // that.
        await { destination(activity) == R.id.settingsScreenFragment }
        // The first name is checked too, showing the save kept fields it did not change.
        val customer = customer(token)
        assertEquals("+33 6 12 34 56 78", customer.getString("phone"))
        assertEquals("Natural wine and bistros.", customer.getString("description"))
        assertEquals("Ana", customer.getString("first_name"))
        // opened again, the screen reads them back from the back end
        settings(activity).headerLayout.performClick()
        ShadowLooper.idleMainLooper()
        await({ texts(activity).toString() }) { "+33 6 12 34 56 78" in texts(activity) && "Natural wine and bistros." in texts(activity) }
    }

    @Test
    fun choosingAPhotoHandsTheCropperTheGalleryAndACropGivenUpSendsNoPhoto() {
        val token = backend.signIn()
        val activity = openMyInfo()
        await { "Ana" in texts(activity) }
        tap(activity, activity.getString(R.string.portrait_photo_button))
        tap(activity, activity.getString(R.string.edit_pick_photo))
        // Consumes the activity started for result, so a later check sees only intents started
        // after it.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
        // The options travel in a bundle inside the intent, keyed by the cropper's own constants.
        val options = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable<com.canhub.cropper.CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        assertTrue(options.imageSourceIncludeGallery)
        assertFalse(options.imageSourceIncludeCamera)
        // a crop given up leaves the profile without a photo, and saving sends none
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        tap(activity, activity.getString(R.string.save))
        await { destination(activity) == R.id.settingsScreenFragment }
        // image_path stays null only if the save sent no image.
        assertTrue(customer(token).isNull("image_path"))
    }

    @Test
    fun takingAPictureWithoutTheCameraPermissionAsksForItAndOpensNoCropper() {
        backend.signIn()
        val activity = openMyInfo()
        await { "Ana" in texts(activity) }
        // Denied before the tap, so the take-picture action must ask instead of starting the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        tap(activity, activity.getString(R.string.portrait_photo_button))
        tap(activity, activity.getString(R.string.edit_take_picture))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // the system's permission question, and no cropper yet
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun anEmptyFirstNameAndAMalformedEmailAreRefusedBeforeAnythingIsSent() {
        val token = backend.signIn()
        val activity = openMyInfo()
        await { "Ana" in texts(activity) }
        // A single space counts as an empty first name; the last name is left alone, so only its
        // error must be absent.
        type(activity, 0, " ")
        type(activity, 2, "ana.martin@")
        type(activity, 3, "+33 6 99 99 99 99")
        tap(activity, activity.getString(R.string.save))
        await { activity.getString(R.string.invalid_email) in texts(activity) }
        assertTrue(activity.getString(R.string.validator_first_name_error) in texts(activity))
        assertFalse(activity.getString(R.string.validator_last_name_error) in texts(activity))
        assertEquals(R.id.myInfoFragment, destination(activity))
        // The phone typed above was never sent: the back end still holds the original.
        assertEquals("+33 6 00 00 70 01", customer(token).getString("phone"))
        // a bio longer than 180 characters is not taken
        tap(activity, "Bistro lover.")
        // 181 characters is one over the limit, so the sheet keeps the old bio rather than taking
        // the new text.
        type(activity, 4, "x".repeat(181))
        assertTrue("Bistro lover." in texts(activity))
    }

    /** The profile tab, its settings row, then the settings menu's account row. */
    private fun openMyInfo(): DashboardActivity {
        // Touch mode is set before the activity starts, so the screen is built in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = openDashboard()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        // detailPanel6 is found in the activity's own views, since the profile tab is not a
        // Compose node.
        activity.findViewById<View>(R.id.detailPanel6).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.settingsScreenFragment, destination(activity))
        settings(activity).headerLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.myInfoFragment, destination(activity))
        return activity
    }

    private fun host(activity: DashboardActivity) = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment

    private fun destination(activity: DashboardActivity) = host(activity).navController.currentDestination?.id

    /**
     * The settings screen's data binding; the !! fails if the current destination's view has none.
     */
    private fun settings(activity: DashboardActivity) =
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.DetailsBinding3>(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!

    /** The back end's copy of the signed-in customer. */
    private fun customer(token: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/account/v1/customers/7001/")
        .header("Authorization", "Token $token").build()).execute().use { JSONObject(it.body!!.string()) }

    /** Every window's root: the activity's, and the bottom sheets' and dialogs' over it. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // WindowManagerGlobal keeps every attached window's root view in its private mViews list,
        // which covers dialogs and bottom sheets.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // Copied into a new list, so windows opened or closed later do not change the list being
        // walked.
        return ArrayList(field.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    /**
     * Preorder: each node comes before its children, so a clickable parent precedes the texts
     * inside it.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * The decor view is also in mViews, hence distinct; only Compose hosts, as ViewRootForTest,
     * add nodes, and the activity's come before those of windows over it.
     */
    private fun nodes(activity: DashboardActivity) = (listOf(activity.window.decorView) + roots()).distinct()
        .flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Text entries and the editable text are joined with spaces, and the content description is
     * appended with no separator: Text "Save" with description "icon" gives "Saveicon". Used for
     * contains matching.
     */
    private fun text(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ") { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    /**
     * Each text is a separate entry and content descriptions are left out, so a check with in
     * needs a node whose text equals the whole string.
     */
    private fun texts(activity: DashboardActivity) = nodes(activity).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun tap(activity: DashboardActivity, label: String) {
        // Waits for a clickable node containing the label; on timeout the message lists every
        // node's text.
        await({ "no $label in ${nodes(activity).map { text(it) }}" }) { nodes(activity).any { text(it).contains(label) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // The first match wins, so a label that also appears inside a longer clickable text
        // earlier in the order is tapped there.
        nodes(activity).first { text(it).contains(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Types [value] into the [field]th text field on the screen (first name, last name, e-mail, phone; then the bio sheet's). */
    private fun type(activity: DashboardActivity, field: Int, value: String) {
        // Waits until index field exists: field 4 needs five editable nodes, which appear only
        // once the bio sheet is open.
        await { nodes(activity).count { it.config.getOrNull(SemanticsActions.SetText) != null } > field }
        // SetText replaces the whole content with value instead of typing key by key.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }
}
