/*
 * Marks the actions an info content block item can carry.
 */
package eu.mirivo.client.carsharing.domain.model.content

interface InfoContentBlockItemAction
