/*
 * Tests LoginRepository's phone sign-up, social log-in and logout, and the effect of
 * SaveAuthorizationUseCase, against the login stub of a LocalBackend. graph() builds a small
 * reflective injector on each call. It has fixed bindings for the context, an api creator whose
 * OkHttp client can add an Authorization header, and the app's authenticator, token repository and
 * targeting manager. Any other type comes from a no-argument getter on the app dependencies or
 * from its @Inject constructor. Objects built in one graph are not shared with another, so state
 * across calls lives only in the app dependencies and the backend stub.
 */
package eu.mirivo.client.login.data

import android.content.Context
import com.alvaria.di.appDependencies
import com.alvaria.waitUntil
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import eu.mirivo.client.appstate.data.pref.model.SavedAppState
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCase
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.login.domain.interactor.SaveAuthorizationUseCase
import eu.mirivo.client.login.domain.model.PendingExternalLoginBundle
import eu.mirivo.client.login.domain.model.SignupArgs
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.stubs.backend.LocalBackend
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Phone sign-up, social log-in and sign-out through LoginRepository against the login backend. The repository's
 * host graph (the ride client's component) is not in the build, so its @Inject graph is built here as Dagger would,
 * from the app's dependencies.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Each call builds a new graph, so an Authorization header passed here applies only to this
     * repository.
     */
    private fun repository(authorization: String? = null): LoginRepository = graph(authorization).get(LoginRepository::class.java)

    private fun graph(authorization: String? = null): InjectGraph {
        val app = backend.appDependencies()
        // The interceptor sets the Authorization header on each request only when one was passed;
        // with null the request goes out unchanged.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().apply { authorization?.let { header("Authorization", it) } }.build()) }
            .build()
        // InjectGraph looks bindings up by exact Class, so only these keys match here; any other
        // type falls through to the app's getters or to @Inject.
        val bindings = mapOf<Class<*>, Any>(
            Context::class.java to app.context(),
            BoltApiCreator::class.java to BoltApiCreator(backend.baseUrl, app.retrofit().client(client)),
            Authenticator::class.java to app.authenticator(),
            JwtTokenRepository::class.java to app.jwtTokenRepository(),
            TargetingManager::class.java to app.targetingManager(),
        )
        // Everything else the app's dependency provider gives (Gson, schedulers, dispatchers …), asked for when needed.
        val provided = app.javaClass.methods.filter { it.parameterCount == 0 && it.declaringClass != Any::class.java }
            .associateBy { it.returnType }
        // For a requested class, the fallback invokes the app getter with that exact return type;
        // an unknown type gives null, and InjectGraph then builds it through @Inject. If two
        // getters share a return type, associateBy keeps the last one.
        return InjectGraph(bindings) { type -> provided[type]?.invoke(app) }
    }

    /**
     * Saved app state in taxi mode with null in the other two fields, passed to sign-up and to
     * external log-in.
     */
    private val savedAppState = SavedAppState(AppMode.TAXI, null, null)

    @Test
    fun phoneSignUpSignsTheUserInAndSignOutEndsIt() = runBlocking {
        val bundle = repository().signupRegistration(
            SignupArgs(
                "+37255500020", "device-uuid", "rider@example.com", "Europe/Tallinn", savedAppState,
                PendingExternalLoginBundle(ExternalLoginProvider.NONE), emptyList(),
            ),
        )
        // The stub's account record is read after sign-up; the !! fails the test if sign-up did
        // not create it.
        val account = backend.login.account("+37255500020")!!
        assertEquals(listOf("+37255500020", "rider@example.com", true), listOf(bundle.authInfo.user.phone, bundle.authInfo.user.email, account.signedIn))

        val app = backend.appDependencies()
        // Saving the returned auth info is what gives the app's authenticator the phone, as the
        // next assertion checks.
        graph().get(SaveAuthorizationUseCase::class.java).execute(SaveAuthorizationUseCase.Args(bundle.authInfo))
        assertEquals("+37255500020", app.authenticator().getUserPhone())

        // Logout is sent with an HTTP Basic header made from the account's phone and the device
        // id.
        repository("Basic " + Base64.getEncoder().encodeToString("+37255500020:device-uuid".toByteArray())).logout("device-uuid")
        // Firebase's tasks answer on the main looper, as on a device: sign out off it and run it meanwhile.
        val signOut = CoroutineScope(Dispatchers.IO).async { app.resetUserUseCase().execute(ResetUserUseCase.Args.Logout()) }
        waitUntil("the sign-out", timeoutSeconds = 60) { signOut.isCompleted }
        // The wait has already seen completion, so await here only rethrows any failure from the
        // reset.
        signOut.await()
        // Both the stub account and the app's authenticator should show the user as signed out.
        assertEquals(listOf(false, null), listOf(account.signedIn, app.authenticator().getUserPhone()))
    }

    @Test
    fun signInDropsAFacebookTokenTheUserDoesNotHold() = runBlocking {
        val facebook = SocialComponentProvider.get().facebookLoginDelegate()
        // A current Facebook token is set with every optional field null, so the delegate reports
        // a logged-in user before authorization is saved.
        AccessToken.setCurrentAccessToken(
            AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user", null, null, null, null, null, null, null),
        )
        assertTrue(facebook.isLoggedIn())

        // Saving authorization for the empty user, with no external login data, is expected to end
        // the Facebook session.
        graph().get(SaveAuthorizationUseCase::class.java).execute(SaveAuthorizationUseCase.Args(User.emptyUser, null, null, null))

        assertFalse(facebook.isLoggedIn())
    }

    @Test
    fun socialLogInFindsTheAccountItsProviderIsBoundTo() = runBlocking {
        // Sign-up with a pending Google login binds that subject to the new account, which the
        // external log-in then looks up.
        repository().signupRegistration(
            SignupArgs(
                "+37255500021", "device-uuid", "social@example.com", "Europe/Tallinn", savedAppState,
                PendingExternalLoginBundle(ExternalLoginProvider.GOOGLE, "google-subject-21"), emptyList(),
            ),
        )

        // The log-in uses a new graph, so only the backend links it to the sign-up.
        val bundle = repository().loginExternal(ExternalLoginProvider.GOOGLE, "google-subject-21", "device-uuid", savedAppState)

        assertEquals("+37255500021", bundle.authInfo.user.phone)
    }

    /** Builds a class through its @Inject constructor, as Dagger's factories do, from the given bindings. */
    private class InjectGraph(private val bindings: Map<Class<*>, Any>, private val provided: (Class<*>) -> Any?) {
        private val made = HashMap<Class<*>, Any>()

        fun <T> get(type: Class<T>): T = type.cast(bindings[type] ?: made.getOrPut(type) { provided(type) ?: create(type) })

        private fun create(type: Class<*>): Any {
            // Only public constructors are considered; a class with no @Inject constructor, or
            // with several, fails with the No binding error.
            val constructor = type.constructors.singleOrNull { it.isAnnotationPresent(Inject::class.java) }
                ?: error("No binding for $type")
            // Generic parameter types are read so that a Lazy<T> parameter keeps its type
            // argument.
            return constructor.newInstance(*constructor.genericParameterTypes.map(::argument).toTypedArray())
        }

        private fun argument(type: Type): Any = when {
            // A dagger.Lazy parameter gets a Lazy that resolves T through this graph only when its
            // get() is called, and the graph's cache returns the same object on later calls; the
            // cast requires T to be a plain class.
            type is ParameterizedType && type.rawType == dagger.Lazy::class.java ->
                dagger.Lazy { get(type.actualTypeArguments[0] as Class<*>) }
            // Any other generic parameter is resolved by its raw class, ignoring its type
            // arguments.
            type is ParameterizedType -> get(type.rawType as Class<*>)
            else -> get(type as Class<*>)
        }
    }
}
