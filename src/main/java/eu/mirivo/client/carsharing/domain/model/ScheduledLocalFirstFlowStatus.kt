/*
 * Lists three flow states. Their declaration order fixes each value's ordinal and the result of
 * compareTo.
 */
package eu.mirivo.client.carsharing.domain.model

enum class ScheduledLocalFirstFlowStatus {
    Idle,
    CompletedLocal,
    Completed,
}
