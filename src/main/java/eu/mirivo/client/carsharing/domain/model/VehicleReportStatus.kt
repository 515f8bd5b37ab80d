/*
 * Three states of a vehicle report: pending, submit or deny.
 */
package eu.mirivo.client.carsharing.domain.model

enum class VehicleReportStatus { Pending, Submit, Deny }
