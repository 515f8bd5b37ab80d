/*
 * Models loading as in progress with a progress value, complete, or failed with an optional
 * FeatureLoadingError. Each state carries a fixed name string.
 */
package eu.mirivo.client.dynamic.rib.shared

import eu.mirivo.client.dynamic.internal.FeatureLoadingError

sealed class FeatureLoadingUiState(val name: String) {
    data class Loading(val progress: Float) : FeatureLoadingUiState("Loading")

    object LoadingComplete : FeatureLoadingUiState("Complete")

    data class LoadingFailed(val apiReason: FeatureLoadingError? = null) : FeatureLoadingUiState("Failed")
}
