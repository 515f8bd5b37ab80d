/*
 * Marker extending BaseBackendAction, so implementers stay Serializable and carry analytics.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface CityMapObjectAction : BaseBackendAction
