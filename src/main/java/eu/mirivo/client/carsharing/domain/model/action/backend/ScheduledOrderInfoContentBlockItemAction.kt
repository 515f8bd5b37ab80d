/*
 * Unites InfoContentBlockItemAction with BaseBackendAction, adding no properties or methods.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction

interface ScheduledOrderInfoContentBlockItemAction : InfoContentBlockItemAction, BaseBackendAction {
}
