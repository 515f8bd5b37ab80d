/*
 * Member-less subtype of BaseBackendAction, serving only as a type tag.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ActiveOrderFloatingBannerAction : BaseBackendAction
