/*
 * Member-less tag over BaseBackendAction, inheriting analytics and serialization.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface InlineBannerAction : BaseBackendAction
