/*
 * Sends one action and one screen through AnalyticsManagerImpl, which is built on the host
 * configuration's analytics manager. It captures the output by replacing the static emitter on
 * VerificationSDKConfigurationImpl. The init block installs the capturing emitter for each test
 * instance, and @After resets it to null. Without that reset, the static would keep pointing at
 * this test's list.
 */
package eu.mirivo.verification.sdk.analytics

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.sydaro.VerificationSDKConfigurationImpl
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsEventMapper
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsScreenMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The flow's analytics reach React Native on the subscription_analytics channel through the host
 * app's configuration.
 */
class VerificationAnalyticsTest {

    /**
     * Each emit is recorded as the channel name plus the payload, in call order.
     */
    private val emitted = mutableListOf<Pair<String, ReadableMap>>()
    private val flowAnalytics = AnalyticsManagerImpl(
        AnalyticsEventMapper(),
        AnalyticsScreenMapper(),
        VerificationSDKConfigurationImpl().provideAnalyticsManager(),
    )

    init {
        VerificationSDKConfigurationImpl.emitter = object : DeviceEventManagerModule.RCTDeviceEventEmitter {
            override fun emit(eventName: String, data: Any?) {
                // The cast assumes every payload is a ReadableMap; any other value throws inside
                // emit.
                emitted += eventName to data as ReadableMap
            }
        }
    }

    @After
    fun clear() {
        VerificationSDKConfigurationImpl.emitter = null
    }

    @Test
    fun flowEventsAndScreensAreEmittedOnTheAnalyticsChannel() {
        flowAnalytics.event(AnalyticsEvent.VerificationSdkAction("Verification Upload File", mapOf("step_id" to "document")))
        flowAnalytics.screen(AnalyticsScreen.VerificationSdkScreen("verification_camera", mapOf("flow_run_uuid" to "run-1")))

        assertEquals(listOf("subscription_analytics", "subscription_analytics"), emitted.map { it.first })
        // The destructuring relies on the order the calls were made in: the event first, then the
        // screen.
        val (action, screen) = emitted.map { it.second }
        // Both payloads share one shape: type is action or screen, and payload holds the name plus
        // a params map taken from the call.
        assertEquals("action", action.getString("type"))
        assertEquals("Verification Upload File", action.getMap("payload")!!.getString("action"))
        assertEquals("document", action.getMap("payload")!!.getMap("params")!!.getString("step_id"))
        assertEquals("screen", screen.getString("type"))
        assertEquals("verification_camera", screen.getMap("payload")!!.getString("screen"))
        assertEquals("run-1", screen.getMap("payload")!!.getMap("params")!!.getString("flow_run_uuid"))
    }
}
