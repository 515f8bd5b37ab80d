/*
 * Maps the week day strings monday to sunday from JSON to enum constants; any other string falls
 * back to UNKNOWN.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class NotAvailableTimeIntervalFilterWeekDayNetworkModel {
    @SerializedName("monday")
    MONDAY,

    @SerializedName("tuesday")
    TUESDAY,

    @SerializedName("wednesday")
    WEDNESDAY,

    @SerializedName("thursday")
    THURSDAY,

    @SerializedName("friday")
    FRIDAY,

    @SerializedName("saturday")
    SATURDAY,

    @SerializedName("sunday")
    SUNDAY,

    @FallbackEnumValue
    UNKNOWN;
}
