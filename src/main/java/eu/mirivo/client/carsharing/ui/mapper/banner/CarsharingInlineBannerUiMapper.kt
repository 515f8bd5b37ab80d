/*
 * Converts a carsharing inline banner into the design-system banner UI model and back. The forward
 * map turns the HTML strings into text models, hands the optional leading and trailing assets to
 * the asset mapper, and stores the source banner as the payload. The reverse map and mapAction
 * read that payload back.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner

import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineBanner
import eu.mirivo.client.carsharing.domain.model.banner.InlineBannerDismissTrigger
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.design.inlinebanner.DesignInlineBannerUiModel
import eu.mirivo.client.design.model.TextUiModel
import javax.inject.Inject

class CarsharingInlineBannerUiMapper @Inject constructor(
    private val assetMapper: CarsharingAssetUiMapper,
) {

    fun map(from: CarsharingInlineBanner) = DesignInlineBannerUiModel(
        title = TextUiModel.from(from.titleHtml),
        description = from.textHtml?.let { TextUiModel.from(it) },
        action = from.mapAction(),
        backgroundColor = from.backgroundColorHex,
        leadingIcon = from.leadingAsset?.let { assetMapper.mapToImageUiModel(it) },
        trailingIcon = from.trailingAsset?.let { assetMapper.mapToImageUiModel(it) },
        showCloseButton = from.dismissTriggers.contains(InlineBannerDismissTrigger.Close),
        payload = from,
    )

    /**
     * This cast is unchecked, so a payload that is not a CarsharingInlineBanner throws
     * ClassCastException. Pass only models built by the map above.
     */
    fun map(from: DesignInlineBannerUiModel) = from.payload as CarsharingInlineBanner

    fun mapAction(from: DesignInlineBannerUiModel) = map(from).action

    private fun CarsharingInlineBanner.mapAction() = actionTextHtml?.let {
        DesignInlineBannerUiModel.ActionUiModel(actionText = TextUiModel.from(it))
    }
}
