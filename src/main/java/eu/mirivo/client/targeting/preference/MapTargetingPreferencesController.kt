/*
 * Holds one boolean flag in preferences that forces the legacy map renderer. The flag is read and
 * written through the forceLegacyRenderer property, which delegates to a preference wrapper built
 * once when the controller is created.
 */
package eu.mirivo.client.targeting.preference

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.targeting.experiment.Experiment
import javax.inject.Inject

class MapTargetingPreferencesController @Inject constructor(
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory
) {

    private companion object {
        @Deprecated("Delete after usage")
        const val KEY_FORCE_RENDERER = "force_legacy_renderer"
    }

    /**
     * Until a value is stored, reads return the ForceLegacyMapsRenderer experiment's default
     * value, not a fixed false.
     */
    private val forceLegacyRendererTargetingPreference: CoroutinesPreferenceWrapper<Boolean> =
        coroutinesPreferenceFactory.createBooleanPreference(
            preferenceKey = PreferenceKey(
                key = KEY_FORCE_RENDERER,
                defaultValue = Experiment.BoolExperiment.ForceLegacyMapsRenderer.info.defaultValue
            )
        )

    /**
     * Each get and set goes straight to the wrapper, so this controller keeps no cached value.
     */
    var forceLegacyRenderer: Boolean
        get() = forceLegacyRendererTargetingPreference.get()
        set(value) {
            forceLegacyRendererTargetingPreference.set(value)
        }
}
