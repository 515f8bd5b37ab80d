/*
 * Combines InfoContentBlockItemAction with BaseBackendAction without declaring any member of its
 * own.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction

interface OptionDetailsInfoContentBlockItemAction : InfoContentBlockItemAction, BaseBackendAction {
}
