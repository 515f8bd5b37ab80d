/*
 * A single-instance home action with no fields; its equality and toString come from data object.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data object HomeOpenCarSharingAction : HomeAction
