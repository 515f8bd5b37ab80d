/*
 * Adapts a flow collector so each value it receives reaches the downstream collector wrapped as
 * ExperimentData, tagged with the experiment's value key.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.targeting.experiment.Experiment
import kotlinx.coroutines.flow.FlowCollector

internal class ExperimentDataCollector<T>(
    private val collector: FlowCollector<AnalyticsParametersCollector.ExperimentData?>,
    private val experiment: Experiment<*>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = AnalyticsParametersCollector.ExperimentData(
            key = experiment.info.valueKey,
            value = value
        )
        collector.emit(data)
    }
}
