/*
 * Builds TargetingManagerImpl from an ExperimentsCollector, Gson and a switch factory backed by a
 * "targeting" preferences file. The test checks that known experiments are registered and that
 * JWTAuth starts false. It then sets server parameters from JSON: a server boolean turns JWTAuth
 * on, a typed experiment parses its blacklist, and a local experiment and an unparsable value keep
 * their defaults. Finally, writing JWTAuth's drawer switch preference overrides the server's true.
 */
package eu.mirivo.client.targeting

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import eu.mirivo.client.targeting.di.ExperimentsCollector
import eu.mirivo.client.targeting.experiment.Experiment.BoolExperiment
import eu.mirivo.client.targeting.experiment.Experiment.TypedExperiment
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitch
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactoryImpl
import eu.mirivo.client.targeting.network.Parameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TargetingManagerImplTest {

    private val gson = Gson()

    /**
     * Each call builds a new manager, but they all share the same preferences file.
     */
    private fun manager(): TargetingManagerImpl {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("targeting", Context.MODE_PRIVATE)
        return TargetingManagerImpl(ExperimentsCollector(), gson, ExperimentSwitchFactoryImpl(RxSharedPreferences.create(preferences), gson))
    }

    /**
     * The JSON must be an object; asJsonObject throws otherwise.
     */
    private fun parameters(json: String) = Parameters(JsonParser.parseString(json).asJsonObject)

    @Test
    fun serverParametersSetExperimentsAndDrawerSwitchesOverrideThem() {
        val targeting = manager()
        assertTrue(targeting.getAll().containsAll(listOf(BoolExperiment.JWTAuth, TypedExperiment.AnalyticsBlacklist)))
        // Before any server parameters JWTAuth is false.
        assertFalse(targeting[BoolExperiment.JWTAuth])

        targeting.setParameters(
            parameters(
                """{"jwt_auth": true, "verification_real_api": false, "mixpanel_enabled": {"broken": 1},
                   "analytics_blacklist": {"all": {"blocked_events": ["Map Tap"]}}}""",
            ),
        )

        assertTrue(targeting[BoolExperiment.JWTAuth])
        // The blacklist's "all" entry and its "blocked_events" array surface as
        // allBlockedEvents.blockedEvents.
        assertEquals(listOf("Map Tap"), targeting[TypedExperiment.AnalyticsBlacklist].allBlockedEvents.blockedEvents)
        // a local experiment ignores the server, a value that does not parse keeps the default
        assertTrue(targeting[BoolExperiment.VerificationRealApi])
        assertTrue(targeting[BoolExperiment.MixpanelEnabled])

        @Suppress("UNCHECKED_CAST")
        val jwtSwitch = targeting.switches.first { it.switch.experiment == BoolExperiment.JWTAuth }.switch as ExperimentSwitch<Boolean>
        // The switch's stored false wins over the server's true.
        jwtSwitch.preferenceWrapper.set(false)
        assertFalse(targeting[BoolExperiment.JWTAuth])
    }
}
