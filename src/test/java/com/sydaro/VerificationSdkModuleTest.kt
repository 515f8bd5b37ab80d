/*
 * Tests the VerificationSdk native module as JS calls it. presentVerificationFlow checks its
 * arguments, starts VerificationSDKActivity, and settles its promise when the flow ends. Each flow
 * test points the server URL property at a LocalVerificationBackend serving a chosen step list,
 * then builds the activity from the intent the module started. It drives the UI by finding views
 * by their exact text and clicking them, with host.settle waiting between steps. The internal
 * helpers are shared with VerificationCaptureTest.
 */
package com.sydaro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import com.alvaria.JsHost
import com.alvaria.di.AppDependencyProvider
import com.alvaria.di.appDependencies
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import eu.mirivo.client.resources.R
import eu.mirivo.client.stories.di.StoriesComponentProvider
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.TextInputViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel.TextInput
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import eu.mirivo.verification.sdk.VerificationSDKActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VerificationSdkModuleTest {

    /**
     * Sets twelve keys, each to x. Passing without drops that one key, so a test can check the
     * error for its absence.
     */
    internal fun parameters(without: String? = null) = JavaOnlyMap().apply {
        (listOf("authorization", "countryCode", "deviceId", "deviceName", "deviceOSVersion", "deviceType", "languageCode",
            "userId", "sessionID", "appVersion", "environment", "boltService").filter { it != without }).forEach { putString(it, "x") }
    }

    /**
     * With settles = false the promise is handed back without waiting. Argument rejections are
     * already set on it when it returns, since the missing-parameter test reads its code at once.
     * A null parameters map leaves the parameters key out entirely.
     */
    internal fun present(host: JsHost, flowRunUuid: String, parameters: JavaOnlyMap?) =
        host.native("VerificationSdk", "presentVerificationFlow",
            JavaOnlyMap().apply { putString("flowRunUUID", flowRunUuid); parameters?.let { putMap("parameters", it) } }, settles = false)

    @Test
    fun presentVerificationFlowStartsTheSdkOnTheFlowsFirstStep() {
        // No downloadable emoji font on this device: text shows as it is.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        val backend = LocalVerificationBackend.start()
        // The finally block clears the property and stops the backend, even when an assertion
        // throws.
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        try {
            val host = JsHost.start()
            present(host, "run-1", parameters())

            // Robolectric records started activities without launching them. The test therefore
            // checks that the recorded intent targets VerificationSDKActivity, then builds that
            // activity itself.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(VerificationSDKActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get()
            host.settle("the country step") { Thread.sleep(20); texts(activity.window.decorView).contains("Where is your document from?") }
            assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Where is your document from?"))
        } finally {
            System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
            backend.stop()
        }
    }

    @Test
    fun submittingTheFormEndsTheFlowAndResolvesThePromiseWithItsStatus() {
        // No downloadable emoji font on this device: text shows as it is.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        val backend = LocalVerificationBackend.start(steps = LocalVerificationBackend.FORM_FLOW)
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        try {
            val host = JsHost.start()
            val promise = present(host, "run-1", parameters())
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get()

            pickLatviaAndContinue(host, activity.window.decorView)
            host.settle("the flow's promise to settle") { Thread.sleep(20); promise.isSettled }

            // The promise's string form shows both the outcome and the status; the form flow ends
            // as verified.
            assertEquals("resolved verified", promise.toString())
            // Picking Latvia is stored as lv under document_country for run-1.
            assertEquals(mapOf("document_country" to setOf("lv")), backend.answersOf("run-1"))
            // During the flow the module also sends a subscription_analytics event to JS.
            assertTrue(host.reactInstanceManager.currentReactContext.jsModuleCalls.any { "emit [subscription_analytics" in it })
        } finally {
            System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
            backend.stop()
        }
    }

    @Test
    fun backOnTheFirstStepEndsTheFlowAndResolvesThePromise() = withFlow(LocalVerificationBackend.FORM_FLOW) { _, host, promise, activity ->
        host.settle("the country step") { Thread.sleep(20); "Where is your document from?" in texts(activity.window.decorView) }
        // Back on the first step finishes the activity. The promise then resolves with inProgress,
        // not verified.
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle("the flow's promise to settle") { Thread.sleep(20); promise.isSettled }

        assertTrue(activity.isFinishing)
        assertEquals("resolved inProgress", promise.toString())
    }

    @Test
    fun aRecycledTextInputRowReportsEditsUnderItsNewFieldOnly() {
        // Inflating the row needs a themed context, so the SDK theme is applied on top of
        // AppCompat's.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
            .apply { theme.applyStyle(eu.mirivo.verification.core.R.style.Theme_Mirivo, true) }
        val row = TextInputViewCreator.inflate(LayoutInflater.from(context), FrameLayout(context))
        val edits = mutableListOf<String>()
        // The same row is bound twice, as a recycled row would be.
        TextInputViewCreator.bind(row, TextInput("first_name", null, TextInput.InputType.TEXT, "Ann")) { id, _ -> edits += id }
        TextInputViewCreator.bind(row, TextInput("last_name", null, TextInput.InputType.TEXT, "Lee")) { id, _ -> edits += id }
        // Edits reported while binding are dropped, so only the typed character is counted.
        edits.clear()

        row.root.inputView.append("s")

        // Only the second binding's id is reported. The listener from the first binding no longer
        // reports edits.
        assertEquals(listOf("last_name"), edits)
    }

    @Test
    fun eachMissingMandatoryParameterRejectsWithItsError() {
        val host = JsHost.start()
        // An empty flow run id rejects as invalid params, and a missing map rejects as missing
        // mandatory parameters.
        assertEquals("verification_sdk_invalid_params", present(host, "", parameters()).code)
        assertEquals("verification_sdk_missing_mandatory_parameters", present(host, "run-1", null).code)
        // Each of these four keys, removed alone, has its own error code. The key is the assertion
        // message, so a failure names the key that broke.
        mapOf(
            "authorization" to "verification_sdk_missing_auth_header",
            "userId" to "verification_sdk_missing_user_id",
            "environment" to "verification_sdk_missing_environment",
            "boltService" to "verification_sdk_missing_bolt_service",
        ).forEach { (key, error) -> assertEquals(key, error, present(host, "run-1", parameters(without = key)).code) }
        // None of the rejected calls started an activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun pickedFileAndPickedPhotoAreUploadedForTheirStepsAndTheFlowEnds() = withFlow(LocalVerificationBackend.PICKER_FLOW) { backend, host, promise, activity ->
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The file is 1500 bytes, which is checked later as the first upload's size.
        val file = File(cache, "passport.pdf").apply { writeBytes(ByteArray(1500)) }
        val photo = File(cache, "passport.jpg").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        // Each pick answers the picker that the preceding click started: the file first, then the
        // photo, in the order of the two upload steps.
        click(host, activity, "Choose a file")
        pick(host, activity, Uri.fromFile(file))
        click(host, activity, "Upload file")
        pick(host, activity, Uri.fromFile(photo))
        click(host, activity, "Upload photo")
        host.settle("the flow's promise to settle") { Thread.sleep(20); promise.isSettled }

        assertEquals(listOf("document_file", "document_photo"), backend.uploads.map { it.stepId })
        // first() is the file upload, so its size equals the bytes written to passport.pdf.
        assertEquals(1500L, backend.uploads.first().sizeBytes)
        assertEquals(setOf("passport.pdf"), backend.answersOf("run-1")["file_name"])
        assertEquals("resolved verified", promise.toString())
    }

    @Test
    fun buttonsOpenTheInformationSheetAndTheWebPageOverTheFlow() = withFlow(LocalVerificationBackend.HELP_FLOW) { _, host, _, activity ->
        click(host, activity, "What do I need?")
        host.settle("the help sheet") { Thread.sleep(20); "What you need" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), "A valid ID card or passport. See how" in texts(activity.window.decorView))

        click(host, activity, "Read more")
        host.settle("the web page") { Thread.sleep(20); allViews(activity.window.decorView).filterIsInstance<WebView>().isNotEmpty() }
        // Robolectric's WebView shadow records the last URL loaded instead of rendering it.
        // single() also asserts that exactly one WebView is on screen.
        assertEquals("http://127.0.0.1/verification/help", shadowOf(allViews(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun failedFlowDetailsShowTheFullScreenErrorWhoseRetryLoadsTheFlow() {
        // With failingCalls = 1 the backend fails only its first call, so the error screen shows.
        // The call made by try again succeeds and loads the country step.
        withFlow(LocalVerificationBackend.FORM_FLOW, failingCalls = 1) { _, host, _, activity ->
            host.settle("the error screen") { Thread.sleep(20); activity.getString(R.string.generic_error_message) in texts(activity.window.decorView) }
            assertTrue(texts(activity.window.decorView).toString(), activity.getString(R.string.generic_error_message) in texts(activity.window.decorView))

            click(host, activity, activity.getString(R.string.try_again_button))
            host.settle("the country step") { Thread.sleep(20); "Where is your document from?" in texts(activity.window.decorView) }
            assertTrue(texts(activity.window.decorView).toString(), "Where is your document from?" in texts(activity.window.decorView))
        }
    }

    @Test
    fun closingTheFullScreenErrorOfAFailedFlowEndsTheFlow() = withFlow(LocalVerificationBackend.FORM_FLOW, failingCalls = 1) { _, host, promise, activity ->
        click(host, activity, activity.getString(R.string.generic_error_button))
        host.settle("the flow's promise to settle") { Thread.sleep(20); promise.isSettled }

        // Closing the error screen ends the flow, and the promise resolves with status unknown.
        assertEquals("resolved unknown", promise.toString())
    }

    /** Starts the flow of [steps] from the module against the local backend and runs [block] on its activity. */
    private fun withFlow(steps: List<String>, failingCalls: Int = 0, block: (LocalVerificationBackend, JsHost, PromiseImpl, VerificationSDKActivity) -> Unit) {
        // No downloadable emoji font on this device: text shows as it is.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        // The failure count is set before the module starts, so the very first request can be the
        // one that fails.
        val backend = LocalVerificationBackend.start(steps = steps).apply { failNextCalls(failingCalls) }
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        try {
            val host = JsHost.start()
            val promise = present(host, "run-1", parameters())
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The activity is created and set up before block runs. The cleanup in finally runs
            // whether block passes or throws.
            block(backend, host, promise, Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get())
        } finally {
            System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
            backend.stop()
        }
    }

    /** On the country form: picks Latvia in the country picker and taps Continue, as a user would. */
    internal fun pickLatviaAndContinue(host: JsHost, decor: View) {
        // The Continue button appearing is taken as the sign that the country form has loaded.
        host.settle("the Continue button") { Thread.sleep(20); clickable(decor, "Continue") != null }
        // clickable searches children before the view itself, so the deepest clickable view whose
        // texts include an exact match is returned. Clicking the view showing Estonia opens the
        // list in which Latvia then appears.
        clickable(decor, "Estonia")!!.performClick()
        host.settle("Latvia in the country picker") { Thread.sleep(20); clickable(decor, "Latvia") != null }
        clickable(decor, "Latvia")!!.performClick()
        // The picker counts as closed once no text equal to +lv remains on screen.
        host.settle("the picker to close") { Thread.sleep(20); "+lv" !in texts(decor) }
        clickable(decor, "Continue")!!.performClick()
    }

    /** Waits for the clickable view showing [text] and clicks it. */
    private fun click(host: JsHost, activity: Activity, text: String) {
        host.settle("\"$text\" to be clickable") { Thread.sleep(20); clickable(activity.window.decorView, text) != null }
        // The view can vanish between the wait and this lookup. checkNotNull then fails with the
        // screen's texts in its message.
        checkNotNull(clickable(activity.window.decorView, text)) { "$text not in ${texts(activity.window.decorView)}" }.performClick()
    }

    /** Waits for the picker the flow starts (activities started without a request code are passed over) and answers it with [uri]. */
    private fun pick(host: JsHost, activity: Activity, uri: Uri) {
        // picker is reassigned on every poll, so the wait ends only once a qualifying entry has
        // been found.
        var picker: ShadowActivity.IntentForResult? = null
        host.settle("the picker the flow starts") {
            Thread.sleep(20)
            // nextStartedActivityForResult removes entries one at a time. The sequence stops at
            // the first entry with a non-negative request code, or at null when the queue is
            // empty, skipping entries with a negative code.
            picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 }
            picker != null
        }
        // Delivers RESULT_OK to the activity with the URI as the result's data, matched to the
        // intent the picker was started with.
        shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The innermost clickable view showing [text]. */
    internal fun clickable(view: View, text: String): View? =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it), text) } }
            ?: view.takeIf { it.isClickable && text in texts(it) }

    /**
     * Returns the view and all its descendants, each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } }.orEmpty())

    /**
     * Collects the text of every TextView in depth-first order, and leaf views of other types add
     * nothing. Checks such as text in texts(view) test list membership, so they need an exact
     * whole-string match.
     */
    internal fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSheetsStoryLinkOpensTheStoryOverTheFlow() {
        // The app backend serves one story, and appDependencies wires the app to this backend.
        val appBackend = LocalBackend().start().apply { stories.addStory("document_tips", "Lay the document flat") }
        appBackend.appDependencies()
        try {
            withFlow(LocalVerificationBackend.HELP_FLOW) { _, host, _, activity ->
                click(host, activity, "What do I need?")
                host.settle("the help sheet") { Thread.sleep(20); "What you need" in texts(activity.window.decorView) }
                tapLink(activity, "See how")
                // Frames (and the slide's 5 s progress, whose end closes the story) run only as the test moves the clock.
                ShadowChoreographer.setPaused(true)
                // Each poll moves the main looper clock 16 ms, about one frame. The 5 s slide
                // would end only after about 5000 / 16 ≈ 313 polls, so the check sees the slide
                // well before it closes.
                host.settle("the story's slide") { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(20); "Lay the document flat" in texts(activity.window.decorView) }
                assertTrue(texts(activity.window.decorView).toString(), "Lay the document flat" in texts(activity.window.decorView))
            }
        } finally {
            // The cleanup stops the backend, clears the stories component and removes the backend
            // URL property, so later tests start without them.
            appBackend.stop()
            StoriesComponentProvider.clean()
            System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
        }
    }

    /** Taps the middle of the link in the text view showing [text]. */
    private fun tapLink(activity: Activity, text: String) {
        // Uses the first TextView whose text contains the given string. single() below requires
        // that text to hold exactly one URLSpan.
        val view = allViews(activity.window.decorView).filterIsInstance<TextView>().first { text in it.text.toString() }
        val spanned = view.text as Spanned
        val span = spanned.getSpans(0, spanned.length, URLSpan::class.java).single()
        // The offset is the character halfway between the span's start and end. For example, a
        // span from 20 to 27 gives 23.
        val offset = (spanned.getSpanStart(span) + spanned.getSpanEnd(span)) / 2
        val line = view.layout.getLineForOffset(offset)
        // The x and y positions are in layout coordinates, so the padding is added to turn them
        // into view coordinates. y is the middle of the line that holds the offset.
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset)
        val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        // A down event and an up event at the same point make up the tap that the link's handling
        // reads as a click.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }
}
