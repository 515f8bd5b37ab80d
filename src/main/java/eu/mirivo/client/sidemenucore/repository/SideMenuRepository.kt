/*
 * Loads the side menu from the network, maps it and publishes it to a replaying flow that
 * observers read through sideMenuFlow(); nothing appears there until fetchSideMenu runs. It also
 * fetches the become-driver response as a Result. Logout cleanup is a no-op delegate.
 */
package eu.mirivo.client.sidemenucore.repository

import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sidemenucore.di.SideMenuScope
import eu.mirivo.client.sidemenucore.data.SideMenu
import eu.mirivo.client.sidemenucore.mapper.SideMenuMapper
import eu.mirivo.client.sidemenucore.network.BecomeDriverApi
import eu.mirivo.client.sidemenucore.network.BecomeDriverResponse
import eu.mirivo.client.sidemenucore.network.SideMenuApi
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow

@SideMenuScope
class SideMenuRepository @Inject constructor(
    private val sideMenuMapper: SideMenuMapper,
    apiCreator: BoltApiCreator
) : LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    /**
     * The APIs are created lazily on first use, so constructing the repository sets up no network
     * service.
     */
    private val sideMenuApi by lazy { apiCreator.createApiForService(SideMenuApi::class.java) }
    private val becomeDriverApi by lazy { apiCreator.createApiForService(BecomeDriverApi::class.java) }

    private val sideMenuFlow = BehaviorFlow<SideMenu>()

    suspend fun fetchSideMenu() {
        // TimeoutCancellationException is a subclass of CancellationException, so its catch must
        // come first or timeouts would be rethrown and cancel the caller; after any logged failure
        // the previously published menu stays in the flow.
        try {
            sideMenuFlow.publish(sideMenuMapper.map(sideMenuApi.getSideMenu()))
        } catch (e: TimeoutCancellationException) {
            Loggers.Core.sideMenu.e(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Loggers.Core.sideMenu.e(e)
        }
    }

    /**
     * This uses the same catch order as fetchSideMenu: timeouts and other errors become
     * Result.failure, and only plain cancellation propagates.
     */
    suspend fun getBecomeDriverUrl(): Result<BecomeDriverResponse> = try {
        Result.success(becomeDriverApi.registerInterestToBecomeDriver())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    fun sideMenuFlow(): Flow<SideMenu> = sideMenuFlow
}
