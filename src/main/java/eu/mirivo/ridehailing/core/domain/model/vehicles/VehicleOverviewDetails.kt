/*
 * The vehicles of one category shown on the overview map, by vehicle id.
 */
package eu.mirivo.ridehailing.core.domain.model.vehicles

typealias VehicleOverviewDetails = Map<String, VehiclesPollingResult.Vehicle>
