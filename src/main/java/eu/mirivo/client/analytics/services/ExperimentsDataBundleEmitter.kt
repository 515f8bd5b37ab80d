/*
 * Turns experiment data into a Bundle through the collector and emits it downstream.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

internal class ExperimentsDataBundleEmitter(private val collector: AnalyticsParametersCollector) {
    /**
     * The FlowCollector receiver means this can run only inside a flow collector.
     */
    suspend operator fun FlowCollector<Bundle>.invoke(experiments: Array<AnalyticsParametersCollector.ExperimentData>) {
        emit(collector.toExperimentsDataBundle(experiments))
    }
}
