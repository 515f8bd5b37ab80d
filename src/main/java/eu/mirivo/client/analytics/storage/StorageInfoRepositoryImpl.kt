/*
 * Measures the app's storage from its own folders: data is everything under the app's data folder
 * and external files folder except the caches, cache is the internal, code and external caches, and
 * the total adds the installed APKs.
 */
package eu.mirivo.client.analytics.storage

import android.content.Context
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StorageInfoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dispatchersBundle: DispatchersBundle,
) : StorageInfoRepository {

    override suspend fun getStorageInfo(): AppStorageInfo = withContext(dispatchersBundle.io) {
        val cacheDirs = listOfNotNull(context.cacheDir, context.codeCacheDir, context.externalCacheDir)
        val cacheSize = cacheDirs.sumOf { it.sizeOfTree() }
        val internalData = File(context.applicationInfo.dataDir)
        val dataSize = internalData.sizeOfTree(excluded = cacheDirs) + (context.getExternalFilesDir(null)?.sizeOfTree() ?: 0L)
        val apkSize = listOfNotNull(context.applicationInfo.sourceDir, *context.applicationInfo.splitSourceDirs.orEmpty())
            .sumOf { File(it).length() }
        AppStorageInfo(dataSize = dataSize, cacheSize = cacheSize, totalSize = apkSize + dataSize + cacheSize)
    }

    private fun File.sizeOfTree(excluded: List<File> = emptyList()): Long =
        walkTopDown()
            .onEnter { dir -> excluded.none { it.absolutePath == dir.absolutePath } }
            .filter { it.isFile }
            .sumOf { it.length() }
}
