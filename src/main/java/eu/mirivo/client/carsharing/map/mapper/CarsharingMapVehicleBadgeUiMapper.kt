/*
 * Turns domain badge content into UI badge models. Any badge without its own background colour
 * gets a theme default, and icon badges also get their icon bitmap, loaded through the image
 * loader.
 */
package eu.mirivo.client.carsharing.map.mapper

import android.content.Context
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleBadgeContent
import eu.mirivo.client.carsharing.map.view.model.CarsharingMapVehicleBadgeUiModel
import eu.mirivo.client.helper.image.ImageLoader
import javax.inject.Inject

internal class CarsharingMapVehicleBadgeUiMapper @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {

    /**
     * The default is resolved on first access, and the elvis fallbacks below only read it when a
     * badge has a null backgroundColor, so the theme lookup happens at most once per mapper
     * instance.
     */
    private val defaultBadgeColor by lazy { context.requireColor(UiKitColorName.BG_PROMO_PRIMARY) }

    /**
     * Dot and Text need no loading, but Icon calls loadSync, so mapping an icon badge waits for
     * the image loader before the model is returned.
     */
    fun mapDomainToUi(from: CarsharingMapVehicleBadgeContent) =
        when (from) {
            is CarsharingMapVehicleBadgeContent.Dot ->
                CarsharingMapVehicleBadgeUiModel.Dot(from.backgroundColor ?: defaultBadgeColor)

            is CarsharingMapVehicleBadgeContent.Text ->
                CarsharingMapVehicleBadgeUiModel.Text(
                    from.backgroundColor ?: defaultBadgeColor,
                    from.textHtml
                )

            is CarsharingMapVehicleBadgeContent.Icon ->
                CarsharingMapVehicleBadgeUiModel.Icon(
                    from.backgroundColor ?: defaultBadgeColor,
                    imageLoader.loadSync(from.iconUrl),
                )
        }
}
