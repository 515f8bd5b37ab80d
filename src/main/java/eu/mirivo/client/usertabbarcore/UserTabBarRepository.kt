/*
 * Shared state hub for the tab bar. Selection actions go in through performUserTabBarAction and
 * come out of observeUserTabBarAction. The bar's height flows through setUserTabBarHeight and
 * observeUserTabBarHeight, and badges flow through updateUserTabBadge and observeUserTabBadge.
 */
package eu.mirivo.client.usertabbarcore

import kotlinx.coroutines.flow.Flow

/**
 * Contract for getting user tab bar actions.
 */
interface UserTabBarRepository {
    /**
     * A way to get the selected user tab bar tab.
     * @return selected user tab bar tab.
     */
    val selectedTab: UserTab

    /**
     * Sets the user tab bar action.
     * @param action the given action to be performed.
     */
    fun performUserTabBarAction(action: UserTabBarAction)

    /**
     * A way to observe the user tab bar actions.
     * @return the given action wrapped as a [Flow].
     */
    fun observeUserTabBarAction(): Flow<UserTabBarAction>

    /**
     * A way to observe when the height of user tab bar changes.
     * @return [Flow] with the updated height.
     */
    fun observeUserTabBarHeight(): Flow<Int>

    /**
     * Sets the height of the user tab bar.
     * @param height of the user tab bar
     */
    fun setUserTabBarHeight(height: Int)

    /**
     * The tab id is a parameter, so each subscriber asks for the badges of a single tab.
     */
    fun observeUserTabBadge(tabId: Int): Flow<UserTabBadge>

    /**
     * The badge carries its own tabId, so this one method serves every tab.
     */
    fun updateUserTabBadge(badge: UserTabBadge)
}
