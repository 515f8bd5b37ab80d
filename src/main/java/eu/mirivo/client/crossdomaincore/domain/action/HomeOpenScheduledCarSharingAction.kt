/*
 * A home action without parameters; data object gives it a readable toString and singleton
 * equality.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data object HomeOpenScheduledCarSharingAction : HomeAction
