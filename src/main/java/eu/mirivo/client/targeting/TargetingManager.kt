/*
 * Read-side contract for experiments: a single value via get, a Flow via observe, a suspend wait
 * for server-loaded experiments, cache clearing, and listings of experiments and switches.
 */
package eu.mirivo.client.targeting

import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchInfo
import kotlinx.coroutines.flow.Flow

interface TargetingManager {

    val switches: List<ExperimentSwitchInfo<*>>

    operator fun <T : Any> get(experiment: Experiment<T>): T

    fun <T : Any> observe(experiment: Experiment<T>): Flow<T>

    suspend fun awaitServerLoadedExperiments()

    fun cleanCache()

    fun getAll(): List<Experiment<*>>
}
