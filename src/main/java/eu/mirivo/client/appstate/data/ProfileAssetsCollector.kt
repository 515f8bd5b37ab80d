/*
 * Maps each response value with the repository's AppAssetsMapper and forwards the result downstream
 * in the same order, suspending until the downstream collector accepts it; a null response (nothing
 * fetched yet, or the fetch failed) forwards nothing.
 */
package eu.mirivo.client.appstate.data

import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.domain.model.UserOptionalAssets
import kotlinx.coroutines.flow.FlowCollector

class ProfileAssetsCollector(
    private val collector: FlowCollector<UserOptionalAssets>,
    private val repository: AssetsRepository,
) : FlowCollector<GetAppAssetsResponse?> {

    override suspend fun emit(value: GetAppAssetsResponse?) {
        val assets = repository.appAssetsMapper.map(value) ?: return
        collector.emit(assets)
    }
}
