/*
 * Joins InfoContentBlockItemAction and BaseBackendAction into one type with no added members.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction

interface PricingOptionModalInfoContentBlockItemAction : InfoContentBlockItemAction, BaseBackendAction
