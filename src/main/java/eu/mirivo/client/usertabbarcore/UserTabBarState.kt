/*
 * Three stateless tab bar states; the sealed class lets `when` over them be exhaustive.
 */
package eu.mirivo.client.usertabbarcore

sealed class UserTabBarState {
    data object Unavailable : UserTabBarState()

    data object Active : UserTabBarState()

    data object Inactive : UserTabBarState()
}
