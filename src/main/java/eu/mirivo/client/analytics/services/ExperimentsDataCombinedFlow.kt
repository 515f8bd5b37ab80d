/*
 * Exposes a flow of Bundle values by running kotlinx's internal combine over the given flows, with
 * a getter and a transform built from the same inputs and the parameters collector; the file-wide
 * suppression lets it call that internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eu.mirivo.client.analytics.services

import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ExperimentsDataCombinedFlow(
    private val flows: Array<Flow<*>>,
    private val parametersCollector: AnalyticsParametersCollector,
) : Flow<Bundle> {
    override suspend fun collect(collector: FlowCollector<Bundle>) {
        collector.combineInternal(
            flows,
            ExperimentsDataFlowArrayGetter(flows),
            ExperimentsDataTransform(parametersCollector),
        )
    }
}
