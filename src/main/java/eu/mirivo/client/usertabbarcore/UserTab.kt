/*
 * A fixed set of bottom tab bar tabs, each tying a view id to its label string and icon drawable.
 */
package eu.mirivo.client.usertabbarcore

import eu.mirivo.client.resources.R as RCore

/**
 * id comes from this module's R, while text and icon come from the shared resources module; all
 * three are Android resource ids.
 */
sealed class UserTab(val id: Int, val text: Int, val icon: Int) {
    data object Home : UserTab(
        id = R.id.view_navigation_home,
        text = RCore.string.user_tab_bar_home,
        icon = RCore.drawable.home_tab_icon,
    )

    data object Trips : UserTab(
        id = R.id.view_navigation_trips,
        text = RCore.string.user_tab_bar_trips_v2,
        icon = RCore.drawable.trips_tab_icon,
    )

    data object Account : UserTab(
        id = R.id.view_navigation_account,
        text = RCore.string.user_tab_bar_account,
        icon = RCore.drawable.account_tab_icon,
    )
}
