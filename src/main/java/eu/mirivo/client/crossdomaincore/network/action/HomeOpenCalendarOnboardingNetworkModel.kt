/*
 * Payload-free home action that carries only its fixed calendar-onboarding type string.
 */
package eu.mirivo.client.crossdomaincore.network.action

class HomeOpenCalendarOnboardingNetworkModel : HomeActionNetworkModel("ridehailing.home.open_calendar_integration_onboarding")
