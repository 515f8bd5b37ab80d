/*
 * Marker extending BaseBackendAction without adding properties or methods.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface VehicleInspectionAction : BaseBackendAction
