/*
 * Shared mapping of a floating banner network model into CarsharingFloatingBanner, generic over
 * the action type. Subclasses only supply mapAction, which turns the raw JSON action into their
 * own type. map calls it and rejects the whole banner when an action was sent but could not be
 * converted. Colors, assets and dismiss triggers are resolved the same way for every subclass.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingBannerDismissBehaviour
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel
import eu.mirivo.client.carsharing.network.model.FloatingBannerNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.io.Serializable

abstract class BaseFloatingBannerMapper<ActionT : Serializable>(
    private val assetMapper: CarsharingAssetMapper,
    private val colorMapper: ColorMapper,
) {

    private val logger: Logger = Loggers.Carsharing.logger

    /**
     * Should return null when the JSON is not an action of type ActionT; map treats that null as a
     * parse failure.
     */
    protected abstract fun mapAction(jsonObject: JsonObject): ActionT?

    fun map(
        from: FloatingBannerNetworkModel,
        dismissBehaviour: CarsharingBannerDismissBehaviour = CarsharingBannerDismissBehaviour.FOREVER
    ): CarsharingFloatingBanner<ActionT>? {
        val hasAction = from.action != null
        val actionData: ActionT? = from.action?.let { mapAction(it) }

        // A banner whose action was present but not understood is dropped, with null returned and
        // an error logged, rather than shown without its action. A banner with no action at all
        // still maps, with action null.
        if (hasAction && actionData == null) {
            logger.e("Action for floating banner couldn't be parsed from: ${from.action} response")
            return null
        }

        // Both dismiss flags are false when the trigger list is null. For example, triggers
        // [Swipe] give dismissBySwipe true and dismissByTap false. dismissBehaviour comes from the
        // caller, FOREVER by default.
        return CarsharingFloatingBanner(
            id = from.id,
            titleHtml = from.titleHtml,
            descriptionHtml = from.descriptionHtml,
            asset = from.asset?.let { assetMapper.mapNetworkToDomain(it) },
            backgroundColor = from.backgroundColor?.let { colorMapper.map(it) } ?: from.backgroundColorHex?.color,
            priority = from.priority,
            action = actionData,
            dismissBehaviour = dismissBehaviour,
            dismissOnSwipe = from.dismissTriggers?.contains(CarsharingFloatingBannerDismissTriggerNetworkModel.Swipe)
                ?: false,
            dismissOnClick = from.dismissTriggers?.contains(CarsharingFloatingBannerDismissTriggerNetworkModel.Tap)
                ?: false
        )
    }
}
