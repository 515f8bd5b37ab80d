/*
 * Models a filter for unavailable time intervals, decoded by its "type" field into either specific
 * dates or week days.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class NotAvailableTimeIntervalFilterNetworkModel {

    /**
     * Dates are kept as raw strings, so any date parsing happens wherever this list is read.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "date")
    data class Date(
        @SerializedName("dates")
        val dates: List<String>,
    ) : NotAvailableTimeIntervalFilterNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "week_day")
    data class WeekDay(
        @SerializedName("week_days")
        val weekDays: List<NotAvailableTimeIntervalFilterWeekDayNetworkModel>,
    ) : NotAvailableTimeIntervalFilterNetworkModel()
}
