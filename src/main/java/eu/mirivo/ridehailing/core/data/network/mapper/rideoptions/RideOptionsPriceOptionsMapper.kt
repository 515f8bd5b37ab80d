/*
 * Converts one category's network price options into the domain price-options model. map sends
 * every network option through mapPriceOption and passes down the outer lock hash and the category
 * name. Icons and labels are copied field for field. ETA and details conversion go to the two
 * injected mappers. The class keeps no other state, so its calls need no set order.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryNetworkModel
import eu.mirivo.ridehailing.core.domain.model.CategoryDetails
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryEtaInfo
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPriceOption
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPriceOptionIcons
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPriceOptionLabels
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPriceOptions
import javax.inject.Inject

class RideOptionsPriceOptionsMapper @Inject constructor(
    private val rideOptionsCategoryEtaInfoMapper: RideOptionsCategoryEtaInfoMapper,
    private val rideOptionsCategoryDetailsMapper: RideOptionsCategoryDetailsMapper
) {

    /**
     * name does not come from the network model; it is handed unchanged to the details mapper for
     * every option. For example, three network options give three domain options, all built with
     * the same name.
     */
    fun map(
        from: RideCategoryNetworkModel.CategoryPriceOptions,
        name: String
    ): RideOptionsCategoryPriceOptions =
        RideOptionsCategoryPriceOptions(
            defaultOptionId = from.defaultOptionId,
            priceLockHash = from.lockHash,
            options = from.options.map {
                mapPriceOption(
                    from = it,
                    name = name,
                    priceLockHash = from.lockHash
                )
            },
            icons = mapIcons(
                from = from.iconUrls
            )
        )

    private fun mapPriceOption(
        from: RideCategoryNetworkModel.CategoryPriceOption,
        name: String,
        priceLockHash: String
    ): RideOptionsCategoryPriceOption {
        // The ETA mapper runs only when the option has ETA info; otherwise etaInfo stays null.
        val etaInfo: RideOptionsCategoryEtaInfo? = from.etaInfo?.let { rideOptionsCategoryEtaInfoMapper.map(it) }
        // Unlike etaInfo, details are always mapped, so from.details must be present for every
        // option.
        val details: CategoryDetails = rideOptionsCategoryDetailsMapper.map(
            from = from.details,
            name = name
        )
        return RideOptionsCategoryPriceOption(
            optionId = from.optionId,
            lockHash = priceLockHash,
            actualPriceStr = from.actualPriceStr,
            etaInfo = etaInfo,
            labels = mapLabels(
                from = from.labels
            ),
            details = details
        )
    }

    private fun mapIcons(
        from: RideCategoryNetworkModel.IconUrls
    ): RideOptionsCategoryPriceOptionIcons =
        RideOptionsCategoryPriceOptionIcons(
            selectedUrl = from.selectedUrl,
            unselectedUrl = from.unselectedUrl
        )

    private fun mapLabels(from: RideCategoryNetworkModel.Labels): RideOptionsCategoryPriceOptionLabels =
        RideOptionsCategoryPriceOptionLabels(
            leadingTitleHtml = from.leadingTitleHtml,
            trailingTitleHtml = from.trailingTitleHtml,
            trailingSubtitleHtml = from.trailingSubtitleHtml
        )
}
