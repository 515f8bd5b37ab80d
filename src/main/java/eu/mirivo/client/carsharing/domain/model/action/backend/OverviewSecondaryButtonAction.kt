/*
 * Type-only narrowing of BaseBackendAction with no added properties.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface OverviewSecondaryButtonAction : BaseBackendAction
