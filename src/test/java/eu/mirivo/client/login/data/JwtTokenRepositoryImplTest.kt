/*
 * Runs JwtTokenRepositoryImpl against the login stub of a LocalBackend for a signed-up account. An
 * authenticator over two named SharedPreferences files is given the user. An api for
 * GetJwtTokenApi is then created from the app dependencies. The repository fetches tokens, rotates
 * the refresh token and is finally cleared through the sign-out use cases. Each step reads the
 * tokens stored by the step before, so the order matters.
 */
package eu.mirivo.client.login.data

import com.alvaria.di.appDependencies
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.login.data.network.api.GetJwtTokenApi
import eu.mirivo.client.login.domain.interactor.ClearAuthenticationUseCase
import eu.mirivo.client.login.domain.interactor.ClearJwtTokensUseCase
import eu.mirivo.client.login.data.network.mapper.AccessJwtTokenResponseMapper
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.tools.uniqueid.IdGenerator
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.stubs.backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JwtTokenRepositoryImplTest {

    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun signedInUserGetsJwtsRotatingTheRefreshTokenRetiresTheOldOneAndSignOutDropsThem() = runBlocking {
        // The account is registered on the stub first, so the token requests below are made for a
        // known user.
        backend.login.signedUp("+37255500001")
        val context = RuntimeEnvironment.getApplication()
        fun store(name: String) = RxSharedPreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        // The preference factory and the authenticator share these stores, so the user set below
        // is visible to the repository.
        val preferences = CoroutinesPreferenceFactory(store("user"), store("device"), Gson())
        // A migration util with no saved value, so the authenticator finds nothing to migrate.
        val noLegacyValue = object : StorageMigrationUtil<String> {
            override fun getSavedValue() = ""
            override fun hasSavedValue() = false
            override fun clear() = Unit
        }
        // A dynamic proxy answers every AnalyticsManager call with null; a method with a primitive
        // return type would throw on that null.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        // The id generator returns a new random UUID string on each call.
        val authenticator = LoginAuthenticatorImpl(
            object : IdGenerator { override fun generateId() = UUID.randomUUID().toString() },
            preferences,
            noLegacyValue,
            analytics,
        )
        // The user gets an id, a locale and the phone that the stub account was created with.
        authenticator.setUser(User.emptyUser.copy(id = NumericId("1001", NumericId.Type.NUMERIC), phone = "+37255500001", userLocale = RuntimeLocale.ENGLISH_US))
        // As RefreshJwtTokenModule builds the api: the "user-auth/profile" service of the server URL.
        val api = backend.appDependencies().apiCreator().createApiForService(GetJwtTokenApi::class.java, GetJwtTokenApi.SERVICE_NAME)
        val repository = JwtTokenRepositoryImpl(preferences, api, authenticator, AccessJwtTokenResponseMapper())

        // fetchJwtTokens must store both tokens; the !! on the getters below fails the test if
        // either is missing.
        repository.fetchJwtTokens()
        val firstRefresh = repository.getRefreshJwt()!!
        val firstAccess = repository.getAccessJwtConfig()!!.accessToken
        // rotateRefreshToken returns a new access token and replaces both stored tokens, as the
        // next three assertions check.
        val rotatedAccess = repository.rotateRefreshToken()

        assertNotEquals(firstRefresh, repository.getRefreshJwt())
        assertNotEquals(firstAccess, rotatedAccess)
        assertEquals(rotatedAccess, repository.getAccessJwtConfig()!!.accessToken)
        // runCatching keeps the failure from reusing the pre-rotation refresh token, so its type
        // can be checked, with its text as the assertion message.
        val error = runCatching { repository.fetchAccessToken(firstRefresh) }.exceptionOrNull()
        assertTrue("$error", error is TaxifyException)

        // Signing out on the device drops the auth header and both tokens.
        ClearAuthenticationUseCase(ClearJwtTokensUseCase(repository), authenticator).execute()
        assertEquals(listOf(null, null, ""), listOf(repository.getRefreshJwt(), repository.getAccessJwtConfig(), authenticator.getBase64AuthHeader()))
    }
}
