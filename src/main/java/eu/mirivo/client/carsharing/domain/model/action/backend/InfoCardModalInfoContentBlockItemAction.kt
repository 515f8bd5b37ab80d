/*
 * Bridges InfoContentBlockItemAction and BaseBackendAction, so one object satisfies both types.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction

interface InfoCardModalInfoContentBlockItemAction : InfoContentBlockItemAction, BaseBackendAction {
}
