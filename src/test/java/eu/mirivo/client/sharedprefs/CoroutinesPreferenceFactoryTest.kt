/*
 * Checks object preferences made by CoroutinesPreferenceFactory over "user" and "device"
 * shared-preference files, with values serialized by Gson. A value written through one preference
 * reaches another instance's changesFlow and is read back by a third factory. A key that differs
 * only in scope, USER instead of DEVICE, is not set.
 */
package eu.mirivo.client.sharedprefs

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoroutinesPreferenceFactoryTest {

    data class Place(val name: String, val zoom: Int)

    private fun factory(): CoroutinesPreferenceFactory {
        val context = RuntimeEnvironment.getApplication()
        /**
         * Local helper: one named preferences file per scope.
         */
        fun store(name: String) = RxSharedPreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        return CoroutinesPreferenceFactory(store("user"), store("device"), Gson())
    }

    @Test
    fun objectPreferenceIsStoredAsJsonInItsScopeAndItsChangesAreObserved() = runBlocking {
        val key = PreferenceKey("place", Place("home", 1), PreferenceKey.Scope.DEVICE)
        val preference = factory().createObjectPreference(key)
        // A separate factory observes, so the change has to travel through the shared-preferences
        // file, not a shared object.
        val changes = factory().createObjectPreference(key).changesFlow()

        // take(2) expects the current value first (the key's default Place("home", 1)) and then
        // the written one; 5 s caps the wait.
        val observed = async { withTimeout(5_000) { changes.take(2).toList() } }
        // Gives the collector time to subscribe before the write.
        delay(200)
        preference.setAndCommit(Place("work", 7))

        assertEquals(listOf(Place("home", 1), Place("work", 7)), observed.await())
        // A fresh factory reads the value from storage.
        assertEquals(Place("work", 7), factory().createObjectPreference(key).get())
        // Same name in USER scope is a separate store, so nothing is set there.
        assertFalse(factory().createObjectPreference(key.copy(scope = PreferenceKey.Scope.USER)).isSet())
    }
}
