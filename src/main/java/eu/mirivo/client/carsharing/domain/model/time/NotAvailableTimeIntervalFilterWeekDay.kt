/*
 * Enumerates the seven weekdays plus an UNKNOWN entry.
 */
package eu.mirivo.client.carsharing.domain.model.time

enum class NotAvailableTimeIntervalFilterWeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
    UNKNOWN,
}
