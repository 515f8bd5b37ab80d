/*
 * Pairs the latest tab bar action with the current tab, which defaults to Home.
 */
package eu.mirivo.client.usertabbarcore

internal data class SelectedState(val action: UserTabBarAction, val currentTab: UserTab = UserTab.Home)
