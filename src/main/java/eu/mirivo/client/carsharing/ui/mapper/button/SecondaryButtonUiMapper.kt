/*
 * Turns a secondary button, either a plain circle or one with progress, into a circular button UI
 * model. Both branches keep the source button as the payload and pass through the optional badge.
 * A button is enabled only when its remote state is ENABLED, and any other state disables it.
 */
package eu.mirivo.client.carsharing.ui.mapper.button

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonState
import eu.mirivo.client.carsharing.domain.model.button.SecondaryButton
import eu.mirivo.client.design.circularbuttonslayout.DesignCircularButtonUiModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.utils.ResourcesProvider
import javax.inject.Inject

class SecondaryButtonUiMapper @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
) {

    fun map(from: SecondaryButton, badge: DesignCircularButtonUiModel.Badge? = null): DesignCircularButtonUiModel {
        return when (from) {
            is SecondaryButton.Circle -> {
                // The circle icon is a web image tinted with the CONTENT_PRIMARY colour taken from
                // resources. It has no centre text and no progress indicator.
                DesignCircularButtonUiModel(
                    id = from.id,
                    title = from.title,
                    image = ImageUiModel.WebImage(from.iconUrl)
                        .copy(tintColor = resourcesProvider.getColor(UiKitColorName.CONTENT_PRIMARY)),
                    isEnabled = from.remoteState == CarsharingButtonState.ENABLED,
                    badge = badge,
                    payload = from,
                    centerText = null,
                    progressIndicator = null,
                )
            }
            is SecondaryButton.Progress -> {
                // The progress icon is left untinted and may be missing. The centre text comes
                // from the optional progress text, and the indicator takes the percentage and track
                // colour as given, with no clamping here.
                DesignCircularButtonUiModel(
                    id = from.id,
                    title = from.title,
                    image = from.progress.iconUrl?.let { ImageUiModel.WebImage(it) },
                    isEnabled = from.remoteState == CarsharingButtonState.ENABLED,
                    badge = badge,
                    payload = from,
                    centerText = from.progress.text?.let { TextUiModel.from(it) },
                    progressIndicator = DesignCircularButtonUiModel.ProgressIndicator(
                        progressPercentage = from.progress.percentage,
                        trackColor = from.progress.trackColor,
                    )
                )
            }
        }
    }
}
