/*
 * BaseBackendAction subtype adding no members of its own.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface UserMessageAction : BaseBackendAction
