/*
 * Type tag extending BaseBackendAction without declaring members.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface StickyBannerAction : BaseBackendAction
