/*
 * Gathers the ride options data in one immutable value: categories with their banners, grouping
 * and sorting, the selected payment method, scheduling, snackbar and add-ons.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import eu.mirivo.ridehailing.core.domain.model.rideoptions.addons.AddOns
import java.util.TimeZone

/**
 * Nullable fields may be absent, but lists such as categories and banners are never null, only
 * possibly empty.
 */
data class RideOptions(
    val categories: List<RideOptionsCategory>,
    val searchToken: String,
    val serverUrl: String,
    val selectedPaymentMethod: RideOptionsSelectedPaymentMethod,
    val defaultCategoryId: String?,
    val targeting: RideOptionsTargeting,
    val scheduledRideInfo: ScheduledRideInfo?,
    val snackbarMessage: RideOptionsSnackBar?,
    val timeZone: TimeZone?,
    val sortingOptions: List<RideOptionsSortingOption>?,
    val canSkipConfirmation: Boolean?,
    val categoryBanners: List<CategoryBanner>,
    val categoryDetailsBanners: List<CategoryDetailsBanner>,
    val categoriesGroupingInfo: CategoriesGroupingInfo?,
    val addOns: AddOns?
)
