/*
 * Keeps the user tab bar's selection, height and badges in memory-held flows: setters publish or
 * update values, and the observe methods expose them as flows. Selection lives in one state flow
 * holding the last action and current tab. On logout, clean resets the action to Unselect and the
 * height to zero.
 */
package eu.mirivo.client.usertabbarcore

import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
class UserTabBarRepositoryImpl @Inject constructor() :
    LogoutCleanable(), UserTabBarRepository {

    override val tag: String = "UserTabBarBarRepositoryImpl"

    private val currentTabState = MutableStateFlow(SelectedState(action = UserTabBarAction.Unselect))
    private val userTabBarHeightFlow = BehaviorFlow<Int>(0)
    private val tabBadgeState = BehaviorFlow<UserTabBadge>()

    override fun performUserTabBarAction(action: UserTabBarAction) {
        // Select replaces the current tab, while any other action keeps the previous tab, so after
        // Unselect getSelectedFlow still returns the last selected tab.
        currentTabState.update {
            when (action) {
                is UserTabBarAction.Select -> SelectedState(action, action.userTab)
                else -> SelectedState(action, it.currentTab)
            }
        }
    }

    override fun setUserTabBarHeight(height: Int) {
        userTabBarHeightFlow.publish(height)
    }

    override fun observeUserTabBarHeight(): Flow<Int> = userTabBarHeightFlow

    override fun observeUserTabBarAction(): Flow<UserTabBarAction> = currentTabState.map { it.action }

    override fun updateUserTabBadge(badge: UserTabBadge) {
        tabBadgeState.publish(badge)
    }

    /**
     * All tabs share one badge stream; each observer sees only badges whose tabId equals its own.
     */
    override fun observeUserTabBadge(tabId: Int): Flow<UserTabBadge> = tabBadgeState.filter { it.tabId == tabId }

    /**
     * Badges are not reset here, only selection and height.
     */
    override suspend fun clean() {
        performUserTabBarAction(UserTabBarAction.Unselect)
        userTabBarHeightFlow.publish(0)
    }

    override val selectedTab: UserTab
        get() = currentTabState.value.currentTab
}
