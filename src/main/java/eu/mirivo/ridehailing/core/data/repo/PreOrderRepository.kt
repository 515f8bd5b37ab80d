/*
 * Declares the pre-order screen repository, which holds the pre-order params, the selected
 * category or option, the pickup location, the price, the loaded transactions, the surge and
 * category confirmation flags, and the scheduled-ride data. Most values come in pairs: a
 * synchronous snapshot property and a Flow or Observable stream of the same data. Writers such as
 * setPreorderParams, selectCategoryOrOption and pushState feed both sides of a pair. Extending
 * LogoutCleanableInterface puts it in logout cleanup, and cleanImmediately clears the in-memory
 * state synchronously.
 */
package eu.mirivo.ridehailing.core.data.repo

import ee.peldevel.client.core.data.models.price.PriceModel
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState
import eu.mirivo.ridehailing.core.domain.model.PreOrderTransferRequest
import eu.mirivo.ridehailing.core.domain.model.ReviewScheduledRideData
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride.ReviewScheduledRideEntity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface PreOrderRepository : LogoutCleanableInterface {

    /**
     * Argument for observePreorderParams; when the caller passes nothing, a default instance is
     * used with isPickupAddressRequired false.
     */
    data class PreOrderParamsArgs(val isPickupAddressRequired: Boolean = false)

    /**
     * Snapshot of the screen state that observeState and observeStateFlow stream and that
     * pushState adds to.
     */
    val currentState: PreOrderScreenState

    /**
     * Snapshot of the params written by setPreorderParams and updatePreorderParams and emitted by
     * observePreorderParams.
     */
    val preorderParams: PreOrderParams

    /**
     * Provide updated pre order data
     */
    fun observe(): Flow<PreOrderTransaction?>

    /**
     * Observe preorder params changes
     */
    fun observePreorderParams(
        args: PreOrderParamsArgs = PreOrderParamsArgs(),
    ): Flow<PreOrderParams>

    /**
     * Observe polling interval
     */
    fun observePollingIntervalSec(): Flow<Long>

    /**
     * Set preorder params to model
     */
    suspend fun setPreorderParams(preOrderParams: PreOrderParams)

    /**
     * Select category or option
     */
    fun selectCategoryOrOption(id: String)

    /**
     * Get id of currently selected category or option
     */
    val currentSelectedId: String?

    /**
     * Get the latest successfully retrieved transaction
     */
    val latestSuccessTransaction: PreOrderTransaction.Loaded?

    /**
     * Reset the selected category or option
     */
    fun resetCategoryOrOption()

    /**
     * Send request to server to retrieve pre order data
     */
    fun request(request: PreOrderTransferRequest)

    /**
     * Provide the pickup location once it is not empty
     */
    fun observeNonEmptyPickup(): Flow<ExistingPickupLocation>

    /**
     * Provide the current pickup location
     */
    val currentPickupLocation: PickupLocation

    /**
     * Provide the current price model
     */
    val priceModel: PriceModel?

    /**
     * Update preorderparams by provided block
     */
    fun updatePreorderParams(block: (PreOrderParams) -> PreOrderParams)

    /**
     * Mutable flag that callers can both read and set; only implementations give it meaning.
     */
    var forceReplace: Boolean

    /**
     * Verify whether has transaction inside
     */
    fun hasTransaction(): Boolean

    /**
     * Select default category or option if haven't selected before
     */
    suspend fun selectDefaultCategoryOrOptionIfEmpty()

    /**
     * Clean the memory state immediately (synchronously)
     */
    fun cleanImmediately()

    /**
     * Pairs with observeRefreshes, whose Unit emissions signal a refresh and carry no payload.
     */
    fun refresh()

    fun observeRefreshes(): Flow<Unit>

    /**
     * Surge confirmation is driven by three calls: confirmSurge sets it, resetSurgeConfirmation
     * clears it, and observeSurgeConfirmed streams the Boolean.
     */
    fun resetSurgeConfirmation()

    fun confirmSurge()

    fun observeSurgeConfirmed(): Flow<Boolean>

    /**
     * Category confirmation follows the same confirm, observe and reset pattern as surge
     * confirmation, streaming a Boolean.
     */
    fun confirmCategory()

    fun observeCategoryConfirmation(): Flow<Boolean>

    fun resetCategoryConfirmation()

    /**
     * Fetches preorder screen state changes
     */
    fun observeState(): Observable<PreOrderScreenState>

    /**
     * Fetches preorder screen state changes
     */
    fun observeStateFlow(): Flow<PreOrderScreenState>

    /**
     * Adds state to the preorder screen
     */
    fun pushState(state: PreOrderScreenState)

    /**
     * Fetches local scheduled ride state changes
     */
    fun observeScheduleRideState(): Flow<ScheduledRide>

    /**
     * Fetches remote scheduled ride state changes
     */
    fun observeScheduledRideInfo(): Flow<ScheduledRideInfo?>

    /**
     * Snapshot counterpart of observeScheduleRideState.
     */
    val scheduleRide: ScheduledRide

    /**
     * Stream counterpart of currentSelectedId, changed by selectCategoryOrOption and
     * resetCategoryOrOption.
     */
    fun observeSelectedId(): Flow<String?>

    /**
     * Two nullable review-data slots, plain and V2, each with its own update method; passing null
     * to an update method is allowed.
     */
    val reviewScheduledRideData: ReviewScheduledRideData?

    val reviewScheduledRideDataV2: ReviewScheduledRideEntity?

    fun updateReviewScheduledRideData(data: ReviewScheduledRideData?)

    fun updateReviewScheduledRideDataV2(data: ReviewScheduledRideEntity?)
}
