/*
 * Callbacks from home toward the logged-in layer, plus a Flow of side menu indicator strings.
 */
package eu.mirivo.client.core.home

import kotlinx.coroutines.flow.Flow

interface HomeToLoggedInRibListener {

    fun observeSideMenuIndicator(): Flow<String>

    fun onHomeHeaderSideMenuTap()

    fun onOpenRegularCarsharing()

    fun onOpenScheduledCarsharing()

    fun attachRentals()
}
