/*
 * Provides a nullable-model helper that toggles the banner's visibility.
 */
package eu.mirivo.client.design.inlinebanner

import androidx.core.view.isVisible

/**
 * A null model only hides the view and leaves its previous content and payload in place.
 */
fun DesignInlineBannerView.setModelOrHide(model: DesignInlineBannerUiModel?) {
    isVisible = model != null
    if (model != null) {
        setModel(model)
    }
}
