/*
 * Builds switches whose overrides live in installation-scoped RxSharedPreferences under each
 * experiment's valueKey. create checks hasDrawerSwitch, then picks a typed preference from the
 * default value's runtime type and wraps it for coroutine access. createInfo later reads that
 * preference to set local, server and default values side by side.
 */
package eu.mirivo.client.targeting.experiment.switchers

import com.f2prateek.rx.preferences2.GsonPreferenceConverter
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import eu.mirivo.client.core.di.qualifiers.InstallationScope
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapperImpl
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.model.ExperimentInfo

import javax.inject.Inject

class ExperimentSwitchFactoryImpl @Inject constructor(
    @InstallationScope private val preferences: RxSharedPreferences,
    private val gson: Gson,
) : ExperimentSwitchFactory {

    override fun <T : Any> create(experiment: Experiment<T>): ExperimentSwitch<T>? {
        // With hasDrawerSwitch false no switch exists, so the value cannot be overridden locally.
        return if (experiment.info.hasDrawerSwitch) {
            // The name falls back to the experiment's class simple name when displayName is null.
            ExperimentSwitch(
                name = experiment.info.displayName ?: experiment.javaClass.simpleName,
                preferenceWrapper = createPreferenceFor(experiment),
                experiment = experiment
            )
        } else {
            null
        }
    }

    override fun <T : Any> createInfo(experimentSwitch: ExperimentSwitch<T>, serverValue: T?): ExperimentSwitchInfo<T> {
        // Stays null unless a value was actually stored, so an unset preference never reports its
        // default as an override.
        val localValue = experimentSwitch.preferenceWrapper.takeIf { it.isSet() }?.get()
        // Local experiments drop any passed server value, leaving it null.
        val serverValue = serverValue.takeIf { experimentSwitch.experiment.info !is ExperimentInfo.Local<*> }
        return ExperimentSwitchInfo(
            switch = experimentSwitch,
            localValue = localValue,
            serverValue = serverValue,
            defaultValue = experimentSwitch.experiment.info.defaultValue,
        )
    }

    private fun <T : Any> createPreferenceFor(experiment: Experiment<T>): CoroutinesPreferenceWrapper<T> {
        with(experiment.info) {
            // Chosen by the default's runtime class: a default of 5 selects getInteger; any
            // unlisted type uses the Gson object preference.
            val realPreference: Preference<T> = when (defaultValue) {
                is Boolean -> checkedCast(preferences.getBoolean(valueKey, defaultValue))
                is Float -> checkedCast(preferences.getFloat(valueKey, defaultValue))
                is Int -> checkedCast(preferences.getInteger(valueKey, defaultValue))
                is String -> checkedCast(preferences.getString(valueKey, defaultValue))
                is Long -> checkedCast(preferences.getLong(valueKey, defaultValue))
                else -> createObjectPreference(this)
            }

            return CoroutinesPreferenceWrapperImpl(realPreference)
        }
    }

    private fun <T : Any> createObjectPreference(experimentInfo: ExperimentInfo<T>): Preference<T> {
        // Stored JSON is read back as the default value's concrete class.
        val type = experimentInfo.defaultValue.javaClass
        return preferences.getObject(
            experimentInfo.valueKey,
            experimentInfo.defaultValue,
            GsonPreferenceConverter<T>(gson, type)
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException on a null preference; the generic cast cannot
     * check T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> checkedCast(preference: Preference<*>?) =
        requireNotNull(preference as? Preference<T>)
}
