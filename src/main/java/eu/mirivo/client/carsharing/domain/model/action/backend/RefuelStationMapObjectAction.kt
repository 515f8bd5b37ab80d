/*
 * Tag over BaseBackendAction, so implementers inherit analytics and Serializable.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface RefuelStationMapObjectAction : BaseBackendAction
