/*
 * BaseBackendAction subtype adding no members, used as a type tag.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface PricingItemAction : BaseBackendAction
