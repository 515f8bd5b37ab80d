/*
 * Hands the update to the assets repository, with no result or error handling of its own.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.AssetsRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import javax.inject.Inject

class ReloadProfileAssetsUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository
) : SynchronousUseCase<Unit> {

    override fun execute() {
        assetsRepository.updateAssets()
    }
}
