/*
 * Makes an action usable both as InfoContentBlockItemAction and as BaseBackendAction.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction

interface RefuelSessionCardInfoBlockAction : InfoContentBlockItemAction, BaseBackendAction {
}
