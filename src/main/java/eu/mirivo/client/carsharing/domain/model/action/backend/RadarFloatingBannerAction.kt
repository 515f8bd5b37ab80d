/*
 * Empty tag interface extending BaseBackendAction and therefore also Serializable.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface RadarFloatingBannerAction : BaseBackendAction
