/*
 * Converts the network response for the scheduled-ride pickup-time screen into the domain entity
 * that the time picker works with. The public map builds the top-level entity field by field.
 * Buttons and actions go to the injected PickupTimeScreenActionMapper, colours to ColorMapper and
 * images to ImageNodeMapper. Screen items pass through a single type dispatch that calls itself
 * again for tab contents, so nested item lists come out in the same shape as top-level ones.
 * Optional sections that are absent from the response stay null in the entity. The class keeps no
 * state beyond its three mappers, so calls need no particular order and each call depends only on
 * its argument.
 */
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.response.AllowedPeriodNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenActionBase
import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenFooterResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenItemResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.ScheduledRidePickupTimeScreenBannerResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.ScheduledRidePickupTimeScreenResponse
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.AllowedPeriodEntity
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenActionEntity
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenFooterEntity
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenItemEntity
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.ScheduledRidePickupTimeScreenBannerEntity
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.ScheduledRidePickupTimeScreenEntity
import javax.inject.Inject

/**
 * Stateless apart from the injected mappers, so one instance can map any number of responses.
 */
class ScheduledRidePickupTimeScreenMapper @Inject constructor(
    private val pickupTimeScreenActionMapper: PickupTimeScreenActionMapper,
    private val colorMapper: ColorMapper,
    private val boltImageMapper: ImageNodeMapper,
) {
    /**
     * Items keep their response order because List.map preserves order. The time zone is passed
     * through untouched. Each optional bottom sheet or screen is mapped only when
     * present; otherwise the matching entity field is null.
     */
    fun map(from: ScheduledRidePickupTimeScreenResponse): ScheduledRidePickupTimeScreenEntity {
        return ScheduledRidePickupTimeScreenEntity(
            title = from.title,
            allowedPeriod = mapAllowedPeriod(from.allowedPeriod),
            items = from.items.map { mapPickupTimeScreenItem(it) },
            footer = mapFooter(from.footer),
            timeZone = from.timeZone,
            calendarScreen = from.calendarScreen?.let { mapCalenderScreen(it) },
            timeAdjustBottomSheet = from.timeAdjustBottomSheet?.let { mapTimeAdjustBottomSheet(it) },
            dateEditWarningEntity = from.dateEditWarningBottomSheet?.let { mapDateEditWarningBottomSheet(it) }
        )
    }

    /**
     * The warning sheet's action is required here and is copied into a nested Action holding only
     * its title and analytics event. It does not go through PickupTimeScreenActionMapper, so it
     * carries no behaviour beyond those two fields.
     */
    private fun mapDateEditWarningBottomSheet(dateEditWarningBottomSheet: ScheduledRidePickupTimeScreenResponse.DateEditWarningBottomSheet): ScheduledRidePickupTimeScreenEntity.DateEditWarningBottomSheetEntity {
        return ScheduledRidePickupTimeScreenEntity.DateEditWarningBottomSheetEntity(
            title = dateEditWarningBottomSheet.title,
            subtitle = dateEditWarningBottomSheet.subtitle,
            screenAnalyticsEvent = dateEditWarningBottomSheet.screenAnalyticsEvent,
            action = ScheduledRidePickupTimeScreenEntity.DateEditWarningBottomSheetEntity.Action(
                title = dateEditWarningBottomSheet.action.title,
                analyticsEvent = dateEditWarningBottomSheet.action.analyticsEvent
            )
        )
    }

    /**
     * Both offsets are copied as they are, with no reordering, clamping or unit change, so any
     * bounds logic sees exactly the backend values.
     */
    private fun mapAllowedPeriod(networkModel: AllowedPeriodNetworkModel): AllowedPeriodEntity {
        return AllowedPeriodEntity(
            minOffsetMin = networkModel.minOffsetMin,
            maxOffsetMin = networkModel.maxOffsetMin
        )
    }

    /**
     * The first button is always mapped. A missing second button stays null, so a footer with one
     * button yields secondButton = null rather than an empty action.
     */
    private fun mapFooter(networkModel: PickupTimeScreenFooterResponse): PickupTimeScreenFooterEntity {
        return PickupTimeScreenFooterEntity(
            firstButton = pickupTimeScreenActionMapper.map(networkModel.firstButton),
            secondButton = networkModel.secondButton?.let { pickupTimeScreenActionMapper.map(it) },
        )
    }

    private fun mapPickupTimeScreenItem(
        networkModel: PickupTimeScreenItemResponse
    ): PickupTimeScreenItemEntity {
        // The when is used as an expression without an else branch, so it must cover every
        // response subtype. Adding a new item type to the response therefore fails to compile
        // until a branch is added here. The separator maps to a single shared entity object and
        // carries no data.
        return when (networkModel) {
            is PickupTimeScreenItemResponse.PickupTimeScreenItemSeparator -> PickupTimeScreenItemEntity.PickupTimeScreenItemSeparator
            is PickupTimeScreenItemResponse.PickupTimeScreenItemDatePicker -> {
                // Title HTML and analytics are copied unchanged; no formatting happens at this
                // layer.
                PickupTimeScreenItemEntity.PickupTimeScreenItemDatePicker(
                    titleHtml = networkModel.titleHtml,
                    analytics = networkModel.analytics,
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemDualColumnAction -> {
                // Only the action needs conversion; the primary title is passed through as raw
                // HTML.
                PickupTimeScreenItemEntity.PickupTimeScreenItemDualColumnAction(
                    primaryTitleHtml = networkModel.primaryTitleHtml,
                    action = pickupTimeScreenActionMapper.map(networkModel.action),
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemAction -> {
                PickupTimeScreenItemEntity.PickupTimeScreenItemAction(
                    action = pickupTimeScreenActionMapper.map(networkModel.action),
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemSpacing -> {
                PickupTimeScreenItemEntity.PickupTimeScreenItemSpacing(
                    value = networkModel.value,
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemText -> {
                PickupTimeScreenItemEntity.PickupTimeScreenItemText(
                    textHtml = networkModel.textHtml,
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemTimePicker -> {
                PickupTimeScreenItemEntity.PickupTimeScreenItemTimePicker(
                    titleHtml = networkModel.titleHtml,
                    analytics = networkModel.analytics,
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemBannerFlight -> {
                // The flight banner itself goes through mapBanner, which also applies the
                // dismissibility default. The dismiss text is copied as is.
                PickupTimeScreenItemEntity.PickupTimeScreenItemBannerFlight(
                    banner = mapBanner(networkModel.banner),
                    dismissText = networkModel.dismissText,
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemBannerInfo -> {
                // The static background colour is taken directly from the network model's color
                // field, while the dynamic colour goes through ColorMapper. The image and the
                // action are mapped only when present and are null otherwise.
                PickupTimeScreenItemEntity.PickupTimeScreenItemBannerInfo(
                    boltImage = networkModel.boltImage?.let { boltImageMapper.mapImage(from = it) },
                    textHtml = networkModel.textHtml,
                    backgroundColor = networkModel.backgroundColor.color,
                    backgroundColorSemantic = networkModel.backgroundColorDynamic?.let {
                        // Reached only when a dynamic background colour is present.
                        colorMapper.map(it)
                    },
                    action = networkModel.action?.let { pickupTimeScreenActionMapper.map(it) },
                )
            }
            is PickupTimeScreenItemResponse.PickupTimeScreenItemToolTip -> {
                // The response type ToolTip becomes the entity type Tooltip. The nested tooltip is
                // optional, and within it the icon tint is optional too. A tooltip without a tint
                // keeps its icon URL, text and event but gets iconTint = null.
                PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip(
                    textHtml = networkModel.textHtml,
                    timestamp = networkModel.timeStamp,
                    tooltipEntity = networkModel.tooltip?.let { tooltip ->
                        PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip.TooltipEntity(
                            iconUrl = tooltip.iconUrl,
                            iconTint = tooltip.iconTint?.let { mapIconTint -> colorMapper.map(mapIconTint) },
                            textHtml = tooltip.textHtml,
                            analytics = tooltip.analyticsEvent
                        )
                    }
                )
            }

            is PickupTimeScreenItemResponse.PickupTimeScreenItemTab -> {
                // Each tab's items are mapped by calling this method again, so tabs can hold any
                // item type, including further tabs. For example, a tab whose items are
                // [Separator, Text] yields a TabItemEntity whose items are [the separator entity,
                // a Text entity]. Nesting depth is limited only by the response.
                PickupTimeScreenItemEntity.PickupTimeScreenItemTab(
                    tabs = networkModel.tabs.map { tabItem ->
                        PickupTimeScreenItemEntity.PickupTimeScreenItemTab.TabItemEntity(
                            title = tabItem.title,
                            items = tabItem.items.map { timeScreenItem ->
                                mapPickupTimeScreenItem(timeScreenItem)
                            },
                            analytics = tabItem.analyticsEvent,
                        )
                    },
                )
            }
        }
    }

    /**
     * A missing isDismissible flag defaults to true, so a banner becomes non-dismissible only when
     * the backend sends false explicitly. The add-flight banner is required, while the
     * selected-flight banner is mapped only when present.
     */
    private fun mapBanner(networkModel: PickupTimeScreenItemResponse.PickupTimeScreenItemBannerFlight.Banner): PickupTimeScreenItemEntity.PickupTimeScreenItemBannerFlight.BannerEntity {
        return PickupTimeScreenItemEntity.PickupTimeScreenItemBannerFlight.BannerEntity(
            addFlightBanner = mapAddFlightBanner(networkModel.addFlightBanner),
            selectedFlightBanner = networkModel.selectedFlightBanner?.let { mapSelectedFlightBanner(it) },
            isDismissible = networkModel.isDismissible ?: true,
        )
    }

    /**
     * The background colour here is required and always goes through ColorMapper. This differs
     * from the info banner, which reads the raw colour field.
     */
    private fun mapAddFlightBanner(networkModel: ScheduledRidePickupTimeScreenBannerResponse.ScheduledRidePickupTimeScreenAddFlightInfoBanner): ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenAddFlightInfoBanner {
        return ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenAddFlightInfoBanner(
            titleHtml = networkModel.titleHtml,
            descriptionHtml = networkModel.descriptionHtml,
            backgroundColor = colorMapper.map(networkModel.backgroundColor),
            actionTitleHtml = networkModel.actionTitleHtml,
        )
    }

    /**
     * The nested flight item is copied field by field, including the arrival timestamp, with no
     * time conversion.
     */
    private fun mapSelectedFlightBanner(networkModel: ScheduledRidePickupTimeScreenBannerResponse.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner): ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner {
        return ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner(
            titleHtml = networkModel.titleHtml,
            descriptionHtml = networkModel.descriptionHtml,
            backgroundColor = colorMapper.map(networkModel.backgroundColor),
            item = ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner.Item(
                primaryTitleHtml = networkModel.item.primaryTitleHtml,
                secondaryTitleHtml = networkModel.item.secondaryTitleHtml,
                flightArrivalTimeStamp = networkModel.item.flightArrivalTimeStamp,
            )
        )
    }

    /**
     * Only the title is carried over into the calendar screen entity.
     */
    private fun mapCalenderScreen(networkModel: ScheduledRidePickupTimeScreenResponse.CalenderScreenNetworkModel): ScheduledRidePickupTimeScreenEntity.CalendarScreenEntity {
        return ScheduledRidePickupTimeScreenEntity.CalendarScreenEntity(
            title = networkModel.title,
        )
    }

    /**
     * The adjuster is required in this sheet and is converted by mapPickupTimeAdjuster. The
     * estimated landing time is copied unchanged.
     */
    private fun mapTimeAdjustBottomSheet(networkModel: ScheduledRidePickupTimeScreenResponse.PickupTimeAdjustBottomSheet): ScheduledRidePickupTimeScreenEntity.PickupTimeAdjustBottomSheetEntity {
        return ScheduledRidePickupTimeScreenEntity.PickupTimeAdjustBottomSheetEntity(
            titleHtml = networkModel.titleHtml,
            subtitleHtml = networkModel.subtitleHtml,
            estimatedLandingTime = networkModel.estimatedLandingTime,
            primaryActionTitle = networkModel.primaryActionTitle,
            pickupTimeAdjuster = mapPickupTimeAdjuster(networkModel.pickupTimeAdjuster)
        )
    }

    /**
     * currStep starts out equal to defaultValue, so a freshly mapped adjuster shows its default. For
     * example, min 0, max 60, step 5 and default 15 give currStep 15. min, max and step are copied
     * without checking that the default lies within the range.
     */
    private fun mapPickupTimeAdjuster(networkModel: ScheduledRidePickupTimeScreenResponse.PickupTimeAdjustBottomSheet.PickupTimeAdjuster): ScheduledRidePickupTimeScreenEntity.PickupTimeAdjustBottomSheetEntity.PickupTimeAdjusterEntity {
        return ScheduledRidePickupTimeScreenEntity.PickupTimeAdjustBottomSheetEntity.PickupTimeAdjusterEntity(
            min = networkModel.min,
            max = networkModel.max,
            step = networkModel.step,
            defaultValue = networkModel.defaultValue,
            currStep = networkModel.defaultValue
        )
    }
}
