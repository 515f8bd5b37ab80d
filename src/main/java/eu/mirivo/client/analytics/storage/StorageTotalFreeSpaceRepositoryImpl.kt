/*
 * Reads the free space of the device's data partition, the disk the app's data lives on.
 */
package eu.mirivo.client.analytics.storage

import android.os.Environment
import android.os.StatFs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StorageTotalFreeSpaceRepositoryImpl @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
) : StorageTotalFreeSpaceRepository {

    override suspend fun getTotalFreeSpace(): Long = withContext(dispatchersBundle.io) {
        StatFs(Environment.getDataDirectory().path).availableBytes
    }
}
