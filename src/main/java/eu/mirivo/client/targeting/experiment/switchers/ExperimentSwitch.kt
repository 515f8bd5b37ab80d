/*
 * Ties an experiment to its display name and the stored preference that can override its value.
 */
package eu.mirivo.client.targeting.experiment.switchers

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.targeting.experiment.Experiment

class ExperimentSwitch<T : Any>(
    val name: String,
    val preferenceWrapper: CoroutinesPreferenceWrapper<T>,
    val experiment: Experiment<T>
)
