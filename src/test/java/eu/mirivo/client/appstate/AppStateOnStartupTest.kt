/*
 * Builds GetAppStateUseCase by hand from mappers resolved through AppGraph plus a few constructed
 * here, then runs it against the local backend for a signed-up account. The backend, the app's
 * dependencies and the graph are created per test instance in that order, because each is built
 * from the one before. The case reads the login state and the app start state out of the result.
 */
package eu.mirivo.client.appstate

import com.alvaria.di.appDependencies
import eu.mirivo.client.appstate.data.AppStateRepository
import eu.mirivo.client.appstate.data.network.mapper.AuthDataResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.CommonAppStateMapper
import eu.mirivo.client.appstate.data.network.mapper.GetAppStateOnStartupResponseMapper
import eu.mirivo.client.appstate.data.network.mapper.LoginStateMapper
import eu.mirivo.client.appstate.domain.interactor.GetAppStateUseCase
import eu.mirivo.client.appstate.domain.model.LoginStateBundle
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import com.alvaria.di.AppGraph
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The startup app state, fetched through GetAppStateUseCase as the app's graph creates it, from core.AppStateBackend. */
@RunWith(RobolectricTestRunner::class)
class AppStateOnStartupTest {

    private val backend = LocalBackend().start()
    private val app = backend.appDependencies()
    private val graph = AppGraph(app)

    /**
     * Stops this instance's backend after each case.
     */
    @After
    fun stopBackend() = backend.stop()

    /**
     * Each untyped graph.get() resolves a constructor parameter by its declared type. The auth
     * data mapper is one shared instance, passed on its own and inside LoginStateMapper.
     */
    private fun getAppState(): GetAppStateUseCase {
        val authDataMapper = graph.get<AuthDataResponseMapper>()
        // The auth header use case is built from the authenticator, JWT token repository and
        // targeting manager that the app holds.
        val commonMapper = CommonAppStateMapper(GetAuthHeaderUseCase(app.authenticator(), app.jwtTokenRepository(), app.targetingManager()), graph.get())
        val responseMapper = GetAppStateOnStartupResponseMapper(
            graph.get(), graph.get(), commonMapper, graph.get(), graph.get(), graph.get(), graph.get(), graph.get(), graph.get(),
            graph.get(), LoginStateMapper(authDataMapper), authDataMapper,
        )
        val repository = AppStateRepository(app.context(), app.boltApiCreator(), graph.get(), responseMapper)
        return GetAppStateUseCase(repository, graph.get(), graph.get(), app.featureProviderDelegate())
    }

    /**
     * The phone goes into two Args slots, next to fixed uuid and token strings and a null.
     */
    private fun args(phone: String, lastAppMode: AppMode?) =
        GetAppStateUseCase.Args(phone, "uuid-1", lastAppMode, null, "token-1", phone)

    @Test
    fun aSignedInUserGetsACompletedLoginAndTheProductLastOpened() = runBlocking {
        // firstName is set on the stored account after sign-up, and that name is expected back in
        // the auth info.
        val account = backend.login.signedUp("+37255500001").apply { firstName = "Mari" }

        // RENTAL is passed as the last app mode and is expected back as the start mode.
        val state = getAppState().execute(args(account.phone, AppMode.RENTAL))

        // The cast fails the case unless the login state is a completed login.
        val authInfo = (state.loginStateBundle as LoginStateBundle.CompletedLoginState).authInfo
        assertEquals("+37255500001", authInfo.user.phone)
        assertEquals("Mari", authInfo.user.firstName)
        assertEquals(AppMode.RENTAL, state.appStartState.appMode)
    }
}
