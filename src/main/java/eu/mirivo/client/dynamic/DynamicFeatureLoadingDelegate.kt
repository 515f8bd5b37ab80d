/*
 * Screen-level contract for checking, installing and cancelling a DynamicFeature. Installation
 * reports its progress as a Flow of FeatureLoadingUiState.
 */
package eu.mirivo.client.dynamic

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingUiState
import kotlinx.coroutines.flow.Flow

interface DynamicFeatureLoadingDelegate {

    fun isInstalled(feature: DynamicFeature): Boolean

    fun startInstallation(
        feature: DynamicFeature,
        activateFeatureUseCase: SuspendingUseCase<Boolean> = noOpActivateFeatureUseCase(),
    ): Flow<FeatureLoadingUiState>

    fun cancelInstallation(feature: DynamicFeature)

    /**
     * Because this is private to the interface, implementations cannot change the default it
     * supplies.
     */
    private fun noOpActivateFeatureUseCase(): SuspendingUseCase<Boolean> = object : SuspendingUseCase<Boolean> {
        override suspend fun execute(): Boolean {
            return true
        }
    }

}
