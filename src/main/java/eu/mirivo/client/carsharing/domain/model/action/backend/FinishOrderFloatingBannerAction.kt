/*
 * Empty marker over BaseBackendAction that sets one action category apart by type.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface FinishOrderFloatingBannerAction : BaseBackendAction
