package com.sydaro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvaria.JsHost
import androidx.emoji2.text.EmojiCompat
import com.facebook.react.bridge.JavaOnlyMap
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import eu.mirivo.verification.sdk.VerificationSDKActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerificationSdkModuleTest {

    @Test
    fun presentVerificationFlowStartsTheSdkOnTheFlowsFirstStep() {
        // No downloadable emoji font on this device: text shows as it is.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        val backend = LocalVerificationBackend.start()
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        try {
            val host = JsHost.start()
            val parameters = JavaOnlyMap().apply {
                putString("authorization", "Basic dXNlcjpwYXNz")
                listOf("countryCode", "deviceId", "deviceName", "deviceOSVersion", "deviceType", "languageCode",
                    "userId", "sessionID", "appVersion", "environment", "boltService").forEach { putString(it, "x") }
            }
            host.native("VerificationSdk", "presentVerificationFlow",
                JavaOnlyMap().apply { putString("flowRunUUID", "run-1"); putMap("parameters", parameters) })

            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(VerificationSDKActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get()
            host.settle { Thread.sleep(20); texts(activity.window.decorView).contains("Where is your document from?") }
            assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Where is your document from?"))
        } finally {
            System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
            backend.stop()
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
