/*
 * Names where location data came from and maps each enum value to its string code. Gson reads and
 * writes the enum through LocationSourceAdapter. fromLocationSourceString turns a code back into a
 * value and returns null for anything it does not recognize.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.client.serialization.SkipGsonVerification
import java.io.Serializable

/**
 * These are the codes fromLocationSourceString matches. Each must equal the source string of its
 * enum value, or that value cannot be parsed back.
 */
private const val UNKNOWN_SOURCE = "unknown"
private const val USER_PHONE_SOURCE = "user_phone"
private const val USER_SOURCE = "user"
private const val SMART_PICKUP_SOURCE = "smart_pickups"
private const val ORDER_SOURCE = "order"
private const val DEEPLINK_SOURCE = "deeplink"
private const val DEVICE_SOURCE = "device"
private const val GPS_SOURCE = "gps"
private const val HISTORY_SOURCE = "history"
private const val FAKE_SOURCE = "fake"

/**
 * LocationSource describes where the location data was generated from
 */
@JsonAdapter(LocationSourceAdapter::class)
@SkipGsonVerification
enum class LocationSource(val source: String) : Serializable {
    @SkipGsonVerification Unknown("unknown"),
    @SkipGsonVerification User("user"),
    @SkipGsonVerification Gps("gps"),
    @SkipGsonVerification SmartPickup("smart_pickups"),
    @SkipGsonVerification Order("order"),
    @SkipGsonVerification Deeplink("deeplink"),
    @SkipGsonVerification UserPhone("user_phone"),
    @SkipGsonVerification Device("device"),
    @SkipGsonVerification History("history"),
    @SkipGsonVerification Fake("fake");

    companion object {
        /**
         * Converts string sources to respective enum values
         */
        internal fun fromLocationSourceString(sourceString: String) = when (sourceString) {
            // Matching is exact and case-sensitive: "gps" gives Gps, while "GPS" or any other
            // unlisted text falls to null rather than Unknown.
            UNKNOWN_SOURCE -> Unknown
            DEVICE_SOURCE -> Device
            USER_SOURCE -> User
            GPS_SOURCE -> Gps
            SMART_PICKUP_SOURCE -> SmartPickup
            ORDER_SOURCE -> Order
            DEEPLINK_SOURCE -> Deeplink
            USER_PHONE_SOURCE -> UserPhone
            HISTORY_SOURCE -> History
            FAKE_SOURCE -> Fake
            else -> null
        }
    }
}
