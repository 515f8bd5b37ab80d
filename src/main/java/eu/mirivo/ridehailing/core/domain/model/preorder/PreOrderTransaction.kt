/*
 * Models a pre-order request as one of three states: Loading, Error or Loaded. Each carries
 * pickup, destinations, campaign, payment and screen state from PreOrderRequestData. Loading and
 * Error keep the last Loaded transaction, so selectedCategory and selectedPriceOption still answer
 * while options are refetched or after a failure. Loaded resolves its selection by calling
 * currentSelectedId on every access, so results follow the live selection rather than a snapshot.
 * copyWithState replaces only the screen state and keeps every other field.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder

import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptions
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryEtaInfo
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPriceOption

sealed class PreOrderTransaction : PreOrderRequestData {
    abstract fun copyWithState(state: PreOrderScreenState): PreOrderTransaction

    abstract val state: PreOrderScreenState

    /**
     * Set when the object is built, so every copy gets a fresh time; as a body property it is left
     * out of the data-class equals and hashCode.
     */
    val creationTimestamp = System.currentTimeMillis()

    /**
     * A null transaction never matches; otherwise only the pickup coordinates are compared, not
     * the whole pickup object.
     */
    fun hasSamePickup(other: PreOrderTransaction?): Boolean {
        return if (other == null) {
            false
        } else {
            hasSamePickup(other.pickup.latLngModel)
        }
    }

    fun hasSamePickup(location: LatLngModel?): Boolean {
        return with(LatLngModel) { pickup.latLngModel.equalsByLatLngNullable(location) }
    }

    fun hasSameDestinations(destinations: Destinations): Boolean {
        return this.destinations.hasSamePlaces(destinations)
    }

    /**
     * Loaded overrides this getter, so the Loaded branch dispatches to that override; Loading and
     * Error give null when there is no previous Loaded transaction.
     */
    open val selectedCategory: RideOptionsCategory?
        get() = when (this) {
            is Loaded -> selectedCategory
            is Error -> previousLoadedTransaction?.selectedCategory
            is Loading -> previousLoadedTransaction?.selectedCategory
        }

    open val selectedPriceOption: RideOptionsCategoryPriceOption?
        get() = when (this) {
            is Loaded -> selectedPriceOption
            is Error -> previousLoadedTransaction?.selectedPriceOption
            is Loading -> previousLoadedTransaction?.selectedPriceOption
        }

    data class Loading(
        override val pickup: ExistingPickupLocation,
        override val destinations: Destinations,
        override val campaignInfo: CampaignInfo,
        override val paymentInformation: PaymentInformationV2,
        override val state: PreOrderScreenState,
        override val previousSelectedId: String?,
        override val currentSelectedId: () -> String?,
        val previousLoadedTransaction: Loaded?,
        val previousLoadedOrErrorTransaction: PreOrderTransaction?,
    ) : PreOrderTransaction() {

        /**
         * True when there is no earlier transaction, or when the pickup or the destinations differ
         * from it. The first Loading, with no predecessor, always reports an updated route.
         */
        fun isRouteUpdated(): Boolean =
            previousLoadedOrErrorTransaction?.let { !(it.hasSamePickup(this) && it.hasSameDestinations(destinations)) } ?: true

        override fun copyWithState(state: PreOrderScreenState): Loading = copy(state = state)

        /**
         * Constant false for every Loading instance.
         */
        val isPartialLoading: Boolean
            get() = false
    }

    data class Error(
        val exception: Throwable,
        override val state: PreOrderScreenState,
        override val pickup: ExistingPickupLocation,
        override val destinations: Destinations,
        override val campaignInfo: CampaignInfo,
        override val paymentInformation: PaymentInformationV2,
        override val previousSelectedId: String?,
        override val currentSelectedId: () -> String?,
        val previousLoadedTransaction: Loaded?,
    ) : PreOrderTransaction() {

        override fun copyWithState(state: PreOrderScreenState) = copy(state = state)
    }

    data class Loaded(
        override val pickup: ExistingPickupLocation,
        override val destinations: Destinations,
        override val campaignInfo: CampaignInfo,
        override val paymentInformation: PaymentInformationV2,
        val rideOptions: RideOptions,
        override val previousSelectedId: String?,
        override val currentSelectedId: () -> String?,
        override val state: PreOrderScreenState,
        val scheduledRide: ScheduledRide,
        val prevSelectedGroup: String?,
        val prevSelectedName: String?,
        val canSkipConfirmation: Boolean?,
    ) : PreOrderTransaction() {

        /**
         * Fallback chain: the id of the price option that matches the current id, then the
         * category id, then defaultId. For example, if the current id equals a price option inside
         * category "c", that option's id wins over "c".
         */
        override val selectedId: String
            get() = currentSelectedCategory.let { category ->
                category?.getSelectedPriceOptionInCategory()?.optionId
                    ?: category?.id
                    ?: defaultId
            }

        private val defaultId: String
            get() {
                val defaultCategory = defaultCategory
                val options = defaultCategory?.priceOptions?.options
                return if (defaultCategory != null && !options.isNullOrEmpty()) {
                    // Uses the category's declared default option, or the first option if none is
                    // declared.
                    defaultCategory.priceOptions?.defaultOptionId ?: options[0].optionId
                } else {
                    // Reached when the default category has no price options; NO_ID appears only
                    // when there are no categories at all.
                    defaultCategory?.id ?: NO_ID
                }
            }

        override val selectedCategory: RideOptionsCategory?
            get() = currentSelectedCategory ?: defaultCategory

        override val selectedPriceOption: RideOptionsCategoryPriceOption?
            get() = currentSelectedCategory?.getSelectedPriceOptionInCategory()

        /**
         * Matches category ids only, so it returns -1 when the current id belongs to a price
         * option or matches nothing.
         */
        fun getSelectedCategoryIndex() = rideOptions.categories.indexOfFirst { it.id == currentSelectedId() }

        /**
         * Prefers the ETA of the price option over the category's ETA.
         */
        val eta: RideOptionsCategoryEtaInfo?
            get() = selectedPriceOption?.etaInfo ?: selectedCategory?.etaInfo

        override fun copyWithState(state: PreOrderScreenState) = copy(state = state)

        private val defaultCategory: RideOptionsCategory?
            get() {
                // Takes the first category that is the declared default or holds the selected
                // price option, so a selected option can win over a default listed later. It is
                // null only when the list is empty.
                return rideOptions.categories.firstOrNull {
                    it.id == rideOptions.defaultCategoryId || it.isPriceOptionSelected()
                } ?: rideOptions.categories.firstOrNull()
            }

        private val currentSelectedCategory: RideOptionsCategory?
            get() {
                // With no current id, neither the id match nor the group fallback runs, and
                // selectedCategory drops to defaultCategory.
                if (currentSelectedId() == null) return null
                // Matches a category either by its own id or by one of its price option ids; the
                // group fallback runs only when both fail.
                return rideOptions.categories.firstOrNull { rideOptionsCategory ->
                    rideOptionsCategory.isCategorySelected() || rideOptionsCategory.isPriceOptionSelected()
                } ?: currentSelectedCategoryByGroup
            }

        private val currentSelectedCategoryByGroup: RideOptionsCategory?
            get() = rideOptions.categories.filter {
                // A null prevSelectedGroup keeps only the categories whose group is also null.
                it.group == prevSelectedGroup
            }.let { filteredCategoryList ->
                when (scheduledRide) {
                    is ScheduledRide.UserSelected -> filteredCategoryList.firstOrNull { it.name == prevSelectedName }
                        ?: filteredCategoryList.firstOrNull()

                    else -> null
                }
            }

        private fun RideOptionsCategory.isCategorySelected(): Boolean {
            return id == currentSelectedId()
        }

        private fun RideOptionsCategory.isPriceOptionSelected(): Boolean {
            return getSelectedPriceOptionInCategory() != null
        }

        private fun RideOptionsCategory.getSelectedPriceOptionInCategory(): RideOptionsCategoryPriceOption? {
            // Calls currentSelectedId again on each lookup, so the match follows the current
            // selection.
            return priceOptions?.options?.find { it.optionId == currentSelectedId() }
        }
    }

    private companion object {
        const val NO_ID = "no_id"
    }
}
