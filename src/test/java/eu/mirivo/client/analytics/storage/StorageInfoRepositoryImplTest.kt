package eu.mirivo.client.analytics.storage

import android.app.Application
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's files count as data, its cache files as cache, and both in the total. A plain application
 * holds the folders: the app's start sets off SDKs that write their own files in the background, which
 * would land between the two measurements.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageInfoRepositoryImplTest {

    @Test
    fun filesAndCacheAreMeasuredApart() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = StorageInfoRepositoryImpl(context, DispatchersBundleImpl())
        val before = repository.getStorageInfo()

        File(context.filesDir, "data.bin").writeBytes(ByteArray(100))
        File(context.cacheDir, "cache.bin").writeBytes(ByteArray(30))
        val after = repository.getStorageInfo()

        assertEquals(100L, after.dataSize - before.dataSize)
        assertEquals(30L, after.cacheSize - before.cacheSize)
        assertEquals(130L, after.totalSize - before.totalSize)
    }
}
