/*
 * Tests that DeviceInfoRepository moves a device UUID from the legacy preference file into the
 * install store. The test seeds the legacy file and builds the repository over two named
 * SharedPreferences files. It then asserts four things: the trimmed value is returned, it is
 * copied to the install file, it is removed from the legacy file, and a DeviceUUIDMigration event
 * reaches the analytics holder.
 */
package eu.mirivo.client.deviceinfo.data

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder
import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceInfoRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each call wraps the named SharedPreferences file of the same context, so a new wrapper sees
     * what an earlier one wrote.
     */
    private fun store(name: String) = RxSharedPreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    @Test
    fun legacyDeviceUuidIsTrimmedMovedToTheInstallStoreAndReported() = runBlocking {
        // The padding spaces on the seeded value let the test see that the migration trims it.
        store("legacy").getString(DeviceInfoRepository.DEVICE_UUID_PREF_NAME).set(" device-1 ")
        val analytics = LegacyStorageMigrationAnalyticsHolder()
        val repository = DeviceInfoRepository(
            FirebaseIdProvider(DispatchersBundleImpl()),
            store("install"),
            LegacyCoroutinesPreferenceFactory(store("legacy"), Gson()),
            analytics,
        )

        assertEquals("device-1", repository.getDeviceUUID())
        assertEquals("device-1", store("install").getString(DeviceInfoRepository.DEVICE_UUID_PREF_NAME).get())
        // isSet being false shows that the key was removed from the legacy file, not merely
        // blanked.
        assertFalse(store("legacy").getString(DeviceInfoRepository.DEVICE_UUID_PREF_NAME).isSet)
        // The holder given to the repository receives the migration event, read here as the first
        // value of its flow.
        assertEquals(AnalyticsEvent.DeviceUUIDMigration, analytics.eventsFlow.first())
    }
}
