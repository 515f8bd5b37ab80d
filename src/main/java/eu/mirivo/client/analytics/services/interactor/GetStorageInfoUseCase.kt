/*
 * Builds a StorageInfo snapshot by querying app storage and then device free space, one after the
 * other in the caller's coroutine. Each query is wrapped so that a timeout or ordinary exception
 * is logged and replaced by a default-constructed value, while any other cancellation is rethrown.
 * The result therefore always holds both parts unless the coroutine is cancelled.
 */
package eu.mirivo.client.analytics.services.interactor

import eu.mirivo.client.analytics.storage.AppStorageInfo
import eu.mirivo.client.analytics.storage.DeviceStorageInfo
import eu.mirivo.client.analytics.storage.StorageInfo
import eu.mirivo.client.analytics.storage.StorageInfoRepository
import eu.mirivo.client.analytics.storage.StorageTotalFreeSpaceRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException

class GetStorageInfoUseCase @Inject constructor(
    private val storageInfoRepository: StorageInfoRepository,
    private val storageTotalFreeSpaceRepository: StorageTotalFreeSpaceRepository
) : SuspendingUseCase<StorageInfo> {

    val logger: Logger = Loggers.Core.analytics

    override suspend fun execute(): StorageInfo {
        return StorageInfo(
            appStorageInfo = getAppStorageInfo(),
            deviceStorageInfo = getDeviceStorageInfo()
        )
    }

    private suspend fun getAppStorageInfo(): AppStorageInfo {
        // Timeouts are reported as failures, other cancellations propagate
        val result = try {
            Result.success(storageInfoRepository.getStorageInfo())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // On failure the error is logged and an AppStorageInfo built from its default arguments is
        // returned instead.
        return result
            .onFailure { logger.e(it) }
            .getOrDefault(AppStorageInfo())
    }

    private suspend fun getDeviceStorageInfo(): DeviceStorageInfo {
        // Timeouts are reported as failures, other cancellations propagate
        val result = try {
            Result.success(storageTotalFreeSpaceRepository.getTotalFreeSpace())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result
            .onFailure { logger.e(it) }
            .map { freeSpace -> DeviceStorageInfo(freeSpace) }
            .getOrDefault(DeviceStorageInfo())
    }
}
