/*
 * Turns experiments into drawer switches and combines a switch with a server value into
 * displayable info.
 */
package eu.mirivo.client.targeting.experiment.switchers

import eu.mirivo.client.targeting.experiment.Experiment

/**
 * ExperimentSwitchFactory is responsible
 * for creating the ExperimentSwitch objects and their info.
 */
interface ExperimentSwitchFactory {

    /**
     * Returns null when the experiment should get no switch.
     */
    fun <T : Any> create(experiment: Experiment<T>): ExperimentSwitch<T>?

    fun <T : Any> createInfo(experimentSwitch: ExperimentSwitch<T>, serverValue: T?): ExperimentSwitchInfo<T>
}
