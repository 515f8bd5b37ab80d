/*
 * Tag type over BaseBackendAction with no members of its own.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface FinishOrderConfirmationAction : BaseBackendAction
