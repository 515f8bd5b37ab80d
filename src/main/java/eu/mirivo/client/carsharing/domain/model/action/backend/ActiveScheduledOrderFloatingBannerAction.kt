/*
 * Empty subtype of BaseBackendAction that narrows the accepted action type only.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ActiveScheduledOrderFloatingBannerAction : BaseBackendAction
