/*
 * Converts home-screen action network models into domain Action objects, with one branch for each
 * supported subtype. Most branches copy payload fields directly. Nested pieces go to other
 * mappers: scheduled ride info to ScheduledRidesInfoMapper, bottom-sheet content to the caller's
 * node mapper, story previews to the image and color mappers, and quick suggestions to
 * PlaceSuggestionsMapper. The class implements CustomActionMapper for HomeActionNetworkModel and
 * produces the general Action type.
 */
package eu.mirivo.client.crossdomaincore.map

import dagger.Lazy
import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenBottomSheetAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenCalendarOnboarding
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenCarSharingAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenLinkAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenMicroMobilityAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenModalAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenRhActiveOrderAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenRhAddressSearchAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenScheduledCarSharingAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenScheduledRideAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenStory
import eu.mirivo.client.crossdomaincore.domain.action.HomeOpenTourAction
import eu.mirivo.client.crossdomaincore.domain.action.HomeSelectRhQuickSuggestion
import eu.mirivo.client.crossdomaincore.network.action.HomeActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenBottomSheetActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenCalendarOnboardingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenCarSharingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenLinkNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenMicroMobilityNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenModalActionNetworkModal
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenRhActiveOrderActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenRhAddressSearchNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenScheduleRideActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenScheduledCarSharingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenStoryNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenToursNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeSelectRhQuickSuggestionNetworkModel
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected mappers. The suggestions mapper is wrapped in
 * dagger Lazy, so it is created on the first get() call, which only happens when a
 * quick-suggestion action is mapped.
 */
class HomeActionMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val scheduledRidesInfoMapper: ScheduledRidesInfoMapper,
    private val suggestionsMapper: Lazy<PlaceSuggestionsMapper>,
) : CustomActionMapper<HomeActionNetworkModel, Action> {
    /**
     * The result is never null. Any subtype without a branch reaches else and throws
     * IllegalArgumentException naming from.type, so each new network subtype needs a branch here.
     * Subtypes with no payload, such as car sharing, micro mobility, active order and calendar
     * onboarding, map to data-free actions. clearPickupAddress is a nullable Boolean compared with
     * true, so both null and false give false. Bottom-sheet content goes through nodeMapper and is
     * null whenever that mapper returns null. Scheduled ride info is mapped with null passed as
     * the mapper's second argument.
     */
    override fun map(
        from: HomeActionNetworkModel,
        toParentMapper: (ActionNetworkModel, (NodeNetworkModel) -> Node) -> Action,
        nodeMapper: (NodeNetworkModel) -> Node,
    ): Action = when (from) {
        is HomeOpenLinkNetworkModel -> HomeOpenLinkAction(
            url = from.url,
        )
        is HomeOpenCarSharingNetworkModel -> HomeOpenCarSharingAction
        is HomeOpenScheduledCarSharingNetworkModel -> HomeOpenScheduledCarSharingAction
        is HomeOpenMicroMobilityNetworkModel -> HomeOpenMicroMobilityAction
        is HomeOpenRhAddressSearchNetworkModel -> HomeOpenRhAddressSearchAction(
            categoryId = from.categoryId,
            clearPickupAddress = from.clearPickupAddress == true,
        )
        is HomeOpenScheduleRideActionNetworkModel -> HomeOpenScheduledRideAction(
            scheduledRideInfo = scheduledRidesInfoMapper.map(from.scheduledRideInfoNetworkModel, null),
        )
        is HomeOpenBottomSheetActionNetworkModel -> HomeOpenBottomSheetAction(
            content = nodeMapper(from.content),
        )
        is HomeOpenModalActionNetworkModal -> HomeOpenModalAction(
            id = from.id,
            params = from.params,
        )
        is HomeOpenRhActiveOrderActionNetworkModel -> HomeOpenRhActiveOrderAction
        is HomeOpenStoryNetworkModel -> HomeOpenStory(
            storyId = from.storyId,
            preview = from.preview?.let {
                // A Preview exists only when the network preview is present, and each of its
                // fields is mapped only when non-null. For example, a preview that has a
                // backgroundColor but no image yields Preview(image = null, backgroundColor = the
                // mapped color).
                HomeOpenStory.Preview(
                    image = it.image?.let { imageNodeMapper.mapImage(it) },
                    backgroundColor = it.backgroundColor?.let { colorMapper.mapToBoltColor(it) }
                )
            }
        )
        is HomeOpenToursNetworkModel -> HomeOpenTourAction(
            tourIds = from.tourIds,
            cityId = from.cityId,
        )
        is HomeSelectRhQuickSuggestionNetworkModel -> mapQuickSuggestion(from)
        is HomeOpenCalendarOnboardingNetworkModel -> HomeOpenCalendarOnboarding
        else -> throw IllegalArgumentException("Unsupported home action: ${from.type}")
    }

    /**
     * Hands the mapper both the parsed suggestion and its raw JSON string, then wraps the result
     * in a HomeSelectRhQuickSuggestion.
     */
    private fun mapQuickSuggestion(
        from: HomeSelectRhQuickSuggestionNetworkModel,
    ): HomeSelectRhQuickSuggestion {
        // dagger Lazy builds PlaceSuggestionsMapper on the first get() and returns that same
        // instance on every later call.
        val suggestion = suggestionsMapper.get().map(
            from = from.suggestion,
            suggestionJson = from.suggestionJson,
        )
        return HomeSelectRhQuickSuggestion(
            suggestion = suggestion,
        )
    }
}
