/*
 * Calls most of the registered modules in one long Robolectric test on a single host and prints
 * each call with its result, so the output reads as a transcript. Because the calls share one host
 * and run in order, later calls see state that earlier ones left, such as the reCAPTCHA site key
 * or the window flags. The verification part sets a system property and starts a backend, and
 * undoes both in a finally block.
 */
package com.alvaria

import android.view.WindowManager
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.react.uimanager.ThemedReactContext
import com.sydaro.VerificationSDKConfigurationImpl
import com.sydaro.VerificationSdkModuleTest
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import eu.mirivo.verification.sdk.VerificationSDKActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The JavaScript side (README: mvn -B -o -q test -Dtest=JsExample): starts the app, calls each native module's
 * methods by their JS names with arguments, as NativeModules.X.y(…) and requireNativeModule("X").y(…) do, and
 * prints what each promise resolves or rejects with. VerificationSdk's flow runs against LocalVerificationBackend, started
 * here, driven to its end as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class JsExample {
    /**
     * Assigned at the start of run(), so the helpers below must not be used before that point.
     */
    private lateinit var host: JsHost

    /**
     * With settles = true, JsHost fails after 30 s of real time if the promise is still open. With
     * false, it only runs the main looper 300 rounds. The promise is printed either way.
     */
    private fun native(module: String, method: String, vararg args: Any?, settles: Boolean = true) =
        host.native(module, method, *args, settles = settles).also { println("NativeModules.$module.$method${show(args)} → $it") }

    private fun expo(module: String, function: String, vararg args: Any?) =
        println("requireNativeModule('$module').$function${show(args)} → ${host.expo(module, function, *args)}")

    /**
     * Strings are quoted, so the arguments "message" and "" print as ("message", "") and an empty
     * key stays visible.
     */
    private fun show(args: Array<out Any?>) = args.joinToString(", ", "(", ")") { if (it is String) "\"$it\"" else "$it" }

    /**
     * In Kotlin, the infix `and` binds tighter than `!=`, so this reads (flags and FLAG_SECURE) !=
     * 0: true only while the secure bit is set.
     */
    private fun secure() = "window FLAG_SECURE=${host.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0}"

    @Test
    fun run() {
        host = JsHost.start()
        println("App started: ${host.activity.javaClass.name}")

        native("SimpleHmac", "hmacSHA256", "message", "key")
        native("SimpleHmac", "hmacSHA1", "message", "key")
        native("SimpleHmac", "hmacMD5", "message", "key")
        // SimpleHmacModuleTest expects an empty key to reject with code "HMAC Generation Error".
        native("SimpleHmac", "hmacSHA256", "message", "")
        native("SimpleHmac", "hmacSHA256", "message")

        native("DeviceTimeFormatModule", "is24HourFormat")

        native("SecureFlagModule", "setSecureFlag"); println("  ${secure()}")
        native("SecureFlagModule", "unsetSecureFlag"); println("  ${secure()}")

        val attachments = mapOf("attachments" to listOf(mapOf("url" to "data:text/plain;base64,aGVsbG8gd29ybGQ=", "name" to "report.txt")))
        native("ShareAttachmentsModule", "present", attachments)
        // Robolectric only records started activities. The module's Intent is taken from the
        // activity's shadow, and the stream is read from the Intent wrapped in its EXTRA_INTENT.
        val shared = shadowOf(host.activity).nextStartedActivity
        println("  started ${shared?.action} with ${shared?.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)?.extras?.get(android.content.Intent.EXTRA_STREAM)}")
        val directory = File(host.activity.cacheDir, "bug-reporter")
        println("  cache/bug-reporter: ${directory.list()?.toList()}")
        native("ShareAttachmentsModule", "clean"); println("  cache/bug-reporter exists: ${directory.exists()}")
        // An https URL instead of a data: URL; the printout shows how present answers it.
        native("ShareAttachmentsModule", "present", mapOf("attachments" to listOf(mapOf("url" to "https://example.org/a.txt", "name" to "a.txt"))))

        native("BoltSharedStorage", "write", "token-123", "rider@example.org")
        native("BoltSharedStorage", "read")

        native("GooglePay", "isGooglePayAvailable")
        native("GooglePay", "presentChallenge", "{\"apiVersion\":2,\"apiVersionMinor\":0}")
        val payButton = host.reactInstanceManager.viewManagers.getValue("RCTGooglePayButton")
            .createView(ThemedReactContext(host.reactInstanceManager.currentReactContext, host.activity))
        payButton.performClick()
        println("<RCTGooglePayButton/> tapped → JS got ${host.reactInstanceManager.currentReactContext.jsModuleCalls}")
        native("IDFATracking", "getIDFA")
        // invokeReCaptcha runs before initReCaptcha here, so it rejects. Only the call after the
        // init with "site-key" resolves.
        native("RNReCaptchaModule", "invokeReCaptcha")
        native("RNReCaptchaModule", "initReCaptcha", "site-key")
        native("RNReCaptchaModule", "invokeReCaptcha")
        native("RNReCaptchaModule", "initReCaptcha", "")

        native("AppRestartModule", "restart")
        // The restart starts its Activity from the application, so the Intent is read from the
        // application's shadow.
        println("  started ${shadowOf(host.activity.application).nextStartedActivity?.component?.className}")

        // The verification flow runs against LocalVerificationBackend on this machine; the user picks the document's
        // country and submits it, which ends the flow and settles the promise.
        val verificationBackend = LocalVerificationBackend.start(steps = LocalVerificationBackend.FORM_FLOW)
        // This is set before the flow starts. The finally block clears it and stops the backend
        // even if a wait below fails.
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, verificationBackend.baseUrl)
        try {
            val verification = VerificationSdkModuleTest()
            configureEmojiCompat()
            // settles = false, because the promise stays open until the user ends the flow.
            val flow = native("VerificationSdk", "presentVerificationFlow", mapOf("flowRunUUID" to "run-1", "parameters" to verification.parameters()), settles = false)
            val intent = shadowOf(host.activity.application).nextStartedActivity
            // The recorded Intent is launched by hand; setup() takes the SDK activity through
            // create, start and resume.
            val screen = Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get().window.decorView
            // The 20 ms sleep gives the backend's threads real time to answer between looper
            // rounds.
            host.settle("the Continue button") { Thread.sleep(20); verification.clickable(screen, "Continue") != null }
            println("  ${intent.component?.shortClassName} shows ${texts(screen)}; the user picks Latvia and taps Continue")
            verification.pickLatviaAndContinue(host, screen)
            host.settle("the flow's promise to settle") { Thread.sleep(20); flow.isSettled }
            println("  the promise → $flow; the backend recorded ${verificationBackend.answersOf("run-1")}")
            println("  JS events: ${host.reactInstanceManager.currentReactContext.jsModuleCalls.filter { "subscription_analytics" in it }}")
        } finally {
            System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
            verificationBackend.stop()
        }

        expo("BoltSplashModule", "isVisible")
        expo("BoltSplashModule", "hide")
        expo("BoltSplashModule", "isVisible")
        expo("BoltSplashModule", "getSplashTimestamps")

        expo("SafeAppearanceModule", "setColorScheme", "dark"); println("  night mode ${AppCompatDelegate.getDefaultNightMode()} (MODE_NIGHT_YES=2)")
        expo("SafeAppearanceModule", "setColorScheme", "light"); println("  night mode ${AppCompatDelegate.getDefaultNightMode()} (MODE_NIGHT_NO=1)")

        expo("SecureFlag", "setSecureFlag"); println("  ${secure()}")
        expo("SecureFlag", "unsetSecureFlag"); println("  ${secure()}")

        expo("NativePayments", "isGooglePayAvailable")
        expo("NativePayments", "presentChallenge", "{\"apiVersion\":2,\"apiVersionMinor\":0}")
        expo("NativePayments", "presentChallenge")
        (host.expo.createView("NativePayments", host.activity) as ViewGroup).getChildAt(0).performClick()
        println("<GooglePayButtonView/> tapped → JS got ${host.expo.jsEvents}")
        println("requireNativeModule('RestartApp').restartApp() is not called here: it ends the process (exitProcess(0)).")
    }
}
