/*
 * Marker interface extending BaseBackendAction with nothing added.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOptionDetailsFloatingBannerAction : BaseBackendAction
