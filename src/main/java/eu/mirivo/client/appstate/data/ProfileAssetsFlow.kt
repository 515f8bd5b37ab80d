/*
 * Wraps the cached response flow so that each collection subscribes to it through a
 * ProfileAssetsCollector, which maps every value to UserOptionalAssets before passing it on.
 */
package eu.mirivo.client.appstate.data

import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.domain.model.UserOptionalAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileAssetsFlow(
    private val upstream: Flow<GetAppAssetsResponse?>,
    private val repository: AssetsRepository,
) : Flow<UserOptionalAssets> {

    override suspend fun collect(collector: FlowCollector<UserOptionalAssets>) {
        upstream.collect(
            ProfileAssetsCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}
