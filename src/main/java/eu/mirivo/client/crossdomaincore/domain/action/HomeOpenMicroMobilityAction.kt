/*
 * A home action with no parameters, declared as a data object singleton.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data object HomeOpenMicroMobilityAction : HomeAction
