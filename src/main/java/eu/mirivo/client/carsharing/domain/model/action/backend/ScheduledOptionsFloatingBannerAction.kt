/*
 * BaseBackendAction subtype that serves only to tag a category of actions.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOptionsFloatingBannerAction : BaseBackendAction
