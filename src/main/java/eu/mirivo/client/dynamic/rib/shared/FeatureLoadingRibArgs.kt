/*
 * Holds the title, the feature to load and the Boolean-returning use case that activates it.
 * @JvmOverloads lets Java callers omit needToShowDownloadingFlow, which defaults to true.
 */
package eu.mirivo.client.dynamic.rib.shared

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.dynamic.DynamicFeature

class FeatureLoadingRibArgs @JvmOverloads constructor(
    val title: TextUiModel,
    val feature: DynamicFeature,
    val activateFeatureUseCase: SuspendingUseCase<Boolean>,
    /** Set this to false when showing this flow is not needed */
    val needToShowDownloadingFlow: Boolean = true,
)
