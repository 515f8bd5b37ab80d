/*
 * Shows the view and applies the predefined model, or hides the view when the model is null.
 */
package eu.mirivo.client.design.inlinenotification

import androidx.core.view.isVisible

fun DesignInlineNotificationView.setPredefinedModelOrHide(model: DesignInlineNotificationPredefinedUiModel?) {
    isVisible = model != null
    if (model != null) {
        setPredefinedModel(model)
    }
}
