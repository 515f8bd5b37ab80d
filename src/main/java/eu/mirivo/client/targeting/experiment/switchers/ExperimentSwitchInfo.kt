/*
 * Holds a switch with its stored override, server value and default.
 */
package eu.mirivo.client.targeting.experiment.switchers

class ExperimentSwitchInfo<T : Any>(
    val switch: ExperimentSwitch<T>,
    val localValue: T?,
    val serverValue: T?,
    val defaultValue: T,
)
