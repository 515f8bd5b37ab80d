/*
 * Describes one experiment: the preference key its value is stored under, its fallback value,
 * drawer label and switch flag, analytics flag and category. Local experiments never report a
 * server value to their switch, while Server ones also carry an identifier and may receive a value
 * from the backend.
 */
package eu.mirivo.client.targeting.experiment.model

sealed class ExperimentInfo<T : Any>(
    val valueKey: String,
    val defaultValue: T,
    val displayName: String?,
    val hasDrawerSwitch: Boolean,
    val shouldSendToAnalytics: Boolean,
    val type: ExperimentType,
) {

    /**
     * Local defaults to showing a drawer switch and to not sending analytics.
     */
    class Local<T : Any>(
        valueKey: String,
        defaultValue: T,
        displayName: String? = null,
        hasDrawerSwitch: Boolean = true,
        shouldSendToAnalytics: Boolean = false,
        type: ExperimentType,
    ) : ExperimentInfo<T>(
        valueKey = valueKey,
        defaultValue = defaultValue,
        displayName = displayName,
        hasDrawerSwitch = hasDrawerSwitch,
        shouldSendToAnalytics = shouldSendToAnalytics,
        type = type,
    )

    /**
     * Unlike Local, shouldSendToAnalytics has no default here, so each server experiment must
     * state it.
     */
    class Server<T : Any>(
        val identifier: ExperimentIdentifier,
        valueKey: String,
        defaultValue: T,
        displayName: String? = null,
        // If false, applications will have no possibility to override value set by the backend
        hasDrawerSwitch: Boolean = true,
        shouldSendToAnalytics: Boolean,
        type: ExperimentType,
    ) : ExperimentInfo<T>(
        valueKey = valueKey,
        defaultValue = defaultValue,
        displayName = displayName,
        hasDrawerSwitch = hasDrawerSwitch,
        shouldSendToAnalytics = shouldSendToAnalytics,
        type = type,
    )
}
