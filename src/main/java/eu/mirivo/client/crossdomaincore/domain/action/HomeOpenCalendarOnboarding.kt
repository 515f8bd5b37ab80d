/*
 * A parameterless home action; as a data object, every reference is one equal instance.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data object HomeOpenCalendarOnboarding : HomeAction
