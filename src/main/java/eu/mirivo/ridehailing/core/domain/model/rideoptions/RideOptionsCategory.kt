/*
 * Holds everything shown for one ride option category as one immutable data class, with no logic
 * beyond Kotlin's generated equality, hashing, copy and destructuring.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.ridehailing.core.domain.model.CategoryDetailsInlineNotification
import eu.mirivo.ridehailing.core.domain.model.PrimaryButtonModel

/**
 * No property has a default, so every constructor call must pass all 33 values; adding one breaks
 * those calls and positional destructuring. Equality covers every property, so two instances that
 * differ only in sortData are unequal. The lists in info, secondaryInfoItems and tertiaryInfoItems
 * are never null, while infoIcons, badges and inlineNotifications can be null or empty, and
 * readers must handle both cases.
 */
data class RideOptionsCategory(
    val id: String,
    val rawId: String,
    val name: String,
    val group: String,
    val orderSystem: RideOptionsOrderSystem,
    val titleHtml: String,
    val infoIcons: List<RideInfoIcon>?,
    val isAvailable: Boolean,
    val description: String?,
    val disclaimerHtml: String?,
    val categoryIconUrl: String?,
    val detailsIconUrl: String?,
    val route: RideOptionsRoute?,
    val etaInfo: RideOptionsCategoryEtaInfo?,
    val price: RideOptionsCategoryPrice?,
    val action: RideOptionsCategoryAction,
    val info: List<RideOptionsCategoryInfoGroup>,
    val secondaryInfoItems: List<RideOptionsCategoryInfoItem>,
    val tertiaryInfoItems: List<RideOptionsCategoryInfoItem>,
    val isDriverShoppingEnabled: Boolean,
    val offerHtml: String?,
    val badges: List<RideOptionsBadge>?,
    val vehicleIcon: RideOptionsVehicleIcon?,
    val stickyBanner: RideOptionsCategoryStickyBanner?,
    val inlineNotifications: List<CategoryDetailsInlineNotification>?,
    val priceOptions: RideOptionsCategoryPriceOptions?,
    val categoryDetailsBadges: List<RideOptionsBadge>?,
    val categoryNotAvailableMessage: RideOptionsSnackBar?,
    val primaryButtonModel: PrimaryButtonModel,
    val scheduledRideCancellationModel: ScheduledRideCancellationModel?,
    val sortData: Map<String, Double>?,
    val footerDisclaimerHtml: String?,
    val categoryGroupingData: CategoryGroupingData?,
)
