/*
 * Runs UpdateProfileUseCase against a local stub backend with real repositories. A user is saved
 * first, and the use case then sends a new first name and email. The test checks that the backend
 * account and the saved user both have the new values while keeping the last name set earlier. It
 * also checks that the last user event carries the saved user. Saved users live in Robolectric
 * shared preferences wrapped for Rx, and HTTP calls go through a client that adds a Basic
 * Authorization header.
 */
package eu.mirivo.client.user.domain.interactor

import android.content.Context
import com.alvaria.di.appDependencies
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.UserAccountRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.mapper.PickupConfirmationCodePreferenceMapper
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.stubs.backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateProfileUseCaseTest {

    /**
     * Starts when the test instance is built and is stopped after each test.
     */
    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun profileUpdateReachesTheBackendAndTheSavedUserKeepsTheOtherFields() = runBlocking {
        // The backend account gets a last name up front, so the test can show that the profile
        // update leaves it in place.
        val account = backend.login.signedUp("+37255500002").apply { lastName = "Tamm" }
        val context = RuntimeEnvironment.getApplication()
        fun store(name: String) = RxSharedPreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        // Reports that no legacy user is stored, so the saved-user repository finds nothing to
        // migrate.
        val noLegacyUser = object : StorageMigrationUtil<User> {
            override fun getSavedValue() = User.emptyUser
            override fun hasSavedValue() = false
            override fun clear() = Unit
        }
        // Every call on this proxy does nothing and returns null.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        val savedUsers = SavedUserRepository(
            CoroutinesPreferenceFactory(store("user"), store("device"), Gson()), DispatchersBundleImpl(), { analytics }, noLegacyUser,
        )
        // The app's HTTP client signs each call with the user's Basic header.
        val basic = "Basic " + Base64.getEncoder().encodeToString("${account.phone}:device-uuid".toByteArray())
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", basic).build()) }
            .build()
        val retrofit = backend.appDependencies().retrofit().client(client)
        val userEvents = UserEventRepository(ProductionSchedulers())
        // The save and get use cases share one saved-user repository, so a value written by one is
        // read back by the other.
        val saveUser = SaveUserUseCase(savedUsers, NormaliseUserUseCase())
        val getSavedUser = GetSavedUserUseCase(savedUsers, NormaliseUserUseCase())
        // Seeds the saved user with the account's id, phone and last name before the update runs.
        saveUser.execute(User.emptyUser.copy(id = NumericId(account.id.toString(), NumericId.Type.NUMERIC), phone = account.phone, lastName = "Tamm"))

        UpdateProfileUseCase(
            UserAccountRepository(BoltApiCreator(backend.baseUrl, retrofit), PickupConfirmationCodePreferenceMapper()),
            saveUser, getSavedUser, userEvents,
        ).execute(UpdateProfileUseCase.Args(firstName = "Mari", email = "mari@example.com"))

        // The account object is the stub backend's own record, so its fields show what the request
        // changed there.
        assertEquals(listOf("Mari", "Tamm", "mari@example.com"), listOf(account.firstName, account.lastName, account.email))
        val saved = getSavedUser.execute()
        assertEquals(listOf("Mari", "Tamm", "mari@example.com"), listOf(saved.firstName, saved.lastName, saved.email))
        // The last user event is expected to carry a user equal to the one read back from storage.
        assertEquals(saved, userEvents.getLastUserEventOrNull()!!.user)
    }
}
