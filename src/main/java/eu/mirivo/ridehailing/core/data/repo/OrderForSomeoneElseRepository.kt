/*
 * Keeps the state for ordering a ride for someone else: a stored list of riders the user has
 * entered before, and a record of whom the latest order was placed for. Both live in object
 * preferences. The rider list is exposed as a flow and changed only by read-modify-write through
 * one helper. The last-order record is overwritten whole by markOrderAsForSomeoneElse and later
 * matched against an order handle by the query methods. Checking and updating a rider's contact
 * details goes to RideUserApi instead.
 */
package eu.mirivo.ridehailing.core.data.repo

import com.google.gson.annotations.SerializedName
import dagger.Reusable
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.scheduledrides.core.data.network.model.AlternativeContactNetworkModel
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.ridehailing.core.data.api.RideUserApi
import eu.mirivo.ridehailing.core.data.network.model.activeorder.UpdateOrderForSomeoneElseInfoRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ValidateOrderForSomeoneElseInfoRequest
import eu.mirivo.ridehailing.core.domain.model.OrderForSomeoneElseValidationResult
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Reusable
class OrderForSomeoneElseRepository @Inject constructor(
    boltApiCreator: BoltApiCreator,
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory
) : NoOpLogoutCleanable() {

    /**
     * Defaults returned by the preferences when nothing has been stored yet.
     */
    private companion object {
        val EMPTY_RIDERS_DATA = PreviousRidersData()
        val EMPTY_LAST_ORDER_DATA = LastOrderData()

        /**
         * These strings are the stored preference names, so changing them would leave already
         * saved data unread.
         */
        @Deprecated("")
        const val KEY_PREVIOUS_RIDERS_LIST = "ofse_previous_riders_list"

        @Deprecated("")
        const val KEY_LAST_ORDER_DATA = "ofse_last_order_data"
    }

    /**
     * Created lazily, so the API is only built when validateInput or updateRiderInActiveOrder
     * first runs.
     */
    private val rideUserApi by lazy { boltApiCreator.createApiForService(RideUserApi::class.java) }

    private val previousRidersData = coroutinesPreferenceFactory.createObjectPreference(
        PreferenceKey(
            key = KEY_PREVIOUS_RIDERS_LIST,
            defaultValue = EMPTY_RIDERS_DATA,
        )
    )

    private val lastOrderData = coroutinesPreferenceFactory.createObjectPreference(
        PreferenceKey(
            key = KEY_LAST_ORDER_DATA,
            defaultValue = EMPTY_LAST_ORDER_DATA
        )
    )

    fun observePreviousRiders(): Flow<List<PreviousRiderData>> {
        // An empty store yields its default wrapper, so collectors get an empty list rather than
        // null.
        return previousRidersData.changesFlow().map { it.list }
    }

    fun deletePreviousRiderData(data: PreviousRiderData) {
        // Removal uses data-class equality, so every entry with the same name and phone is
        // dropped, not just the first.
        modifyRidersList { list -> list.filterNot { it == data } }
    }

    fun replacePreviousRiderData(old: PreviousRiderData, new: PreviousRiderData) {
        // Every entry equal to old is swapped; if none matches, the stored list is rewritten
        // unchanged.
        modifyRidersList { list -> list.map { if (it == old) new else it } }
    }

    fun savePreviousRiderData(data: PreviousRiderData) {
        // Appends without checking for an equal entry, so saving the same rider twice stores it
        // twice.
        modifyRidersList { list -> list + data }
    }

    private fun modifyRidersList(
        modification: (List<PreviousRiderData>) -> List<PreviousRiderData>
    ) {
        // The whole list is read, transformed into a new list and written back in a new wrapper.
        val previousData = previousRidersData.get()
        val newData = PreviousRidersData(
            list = modification(previousData.list)
        )
        previousRidersData.set(newData)
    }

    /**
     * Only one order is remembered: each call replaces the previous record, even one for another
     * handle.
     */
    fun markOrderAsForSomeoneElse(orderHandle: OrderHandle, riderInfo: RiderInfo): Unit =
        lastOrderData.set(
            LastOrderData(
                orderHandle = orderHandle,
                previousRiderData = if (riderInfo is RiderInfo.SomeoneElse) {
                    PreviousRiderData(
                        name = riderInfo.name,
                        phone = riderInfo.phone
                    )
                } else {
                    // A null rider is what marks the order as placed for the user themselves.
                    null
                },
            )
        )

    /**
     * Both this and shouldSkipOrderForSomeoneElse need a matching handle, so for an unrecorded
     * handle both return false.
     */
    fun isOrderForSomeoneElse(orderHandle: OrderHandle): Boolean =
        lastOrderData.get()
            .let { it.orderHandle == orderHandle && it.isSelfSelected().not() }

    /**
     * True only when the recorded order is this one and it was placed for the user themselves.
     */
    fun shouldSkipOrderForSomeoneElse(orderHandle: OrderHandle): Boolean =
        lastOrderData.get()
            .let { it.orderHandle == orderHandle && it.isSelfSelected() }

    suspend fun validateInput(name: String?, phone: String?): OrderForSomeoneElseValidationResult =
        rideUserApi.validateOrderForSomeoneElseInfo(
            request = ValidateOrderForSomeoneElseInfoRequest(
                alternativeContact = AlternativeContactNetworkModel(
                    name = name,
                    phone = phone
                )
            )
        ).let {
            val fieldValidationErrors = it.fieldValidationErrors

            // Success only when the server reports neither a name nor a phone error; either one
            // alone gives an Error carrying both fields.
            if (fieldValidationErrors.nameError == null && fieldValidationErrors.phoneError == null) {
                OrderForSomeoneElseValidationResult.Success
            } else {
                OrderForSomeoneElseValidationResult.Error(
                    nameError = fieldValidationErrors.nameError,
                    phoneError = fieldValidationErrors.phoneError,
                )
            }
        }

    suspend fun updateRiderInActiveOrder(orderHandle: OrderHandle, name: String?, phone: String?) {
        rideUserApi.updateOrderForSomeoneElseInfo(
            UpdateOrderForSomeoneElseInfoRequest(
                orderHandle = orderHandle,
                alternativeContact = AlternativeContactNetworkModel(
                    name = name,
                    phone = phone
                )
            )
        )
    }

    /**
     * Returns null when the handle differs from the recorded one or when the order was for the
     * user themselves.
     */
    fun getRiderDetailsForOrderHandle(orderHandle: OrderHandle): PreviousRiderData? =
        lastOrderData.get().let { data ->
            data.previousRiderData.takeIf { data.orderHandle == orderHandle }
        }

    /**
     * The serialized names define the stored JSON layout, so renaming them breaks reading of saved
     * records.
     */
    private data class LastOrderData(
        @SerializedName("order_handle")
        val orderHandle: OrderHandle? = null,
        @SerializedName("previous_rider")
        val previousRiderData: PreviousRiderData? = null,
    ) {
        // No stored rider details means the user ordered for themselves
        fun isSelfSelected(): Boolean = previousRiderData == null
    }

    data class PreviousRidersData(
        @SerializedName("riders")
        val list: List<PreviousRiderData> = emptyList(),
    )

    data class PreviousRiderData(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
    )
}
