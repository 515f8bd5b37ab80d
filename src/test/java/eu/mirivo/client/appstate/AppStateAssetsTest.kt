/*
 * Sets icon values on the local app-state backend, then lets the AppState component build afresh
 * so it reads them. It checks the first profile assets that the component's repository emits. The
 * component provider is held statically, so it is cleaned before the fetch and again after each
 * case.
 */
package eu.mirivo.client.appstate

import com.alvaria.di.appDependencies
import eu.mirivo.client.appstate.di.AppStateComponentProvider
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's AppState component fetches the asset overrides from the app-state backend for the profile and side menu. */
@RunWith(RobolectricTestRunner::class)
class AppStateAssetsTest {

    private val backend = LocalBackend().start()

    @After
    fun stopBackend() {
        backend.stop()
        AppStateComponentProvider.clean()
    }

    @Test
    fun profileAndSubscriptionIconsComeFromTheAssetOverrides() = runBlocking {
        // The dependencies are built only for their side effects, and the returned value is
        // discarded.
        backend.appDependencies()
        // Drops any component built while the dependencies were set up, so get() below builds a
        // new one after the overrides are set.
        AppStateComponentProvider.clean()
        // The accessory is a pair whose second item is the URL that is expected back as a
        // Drawable.
        backend.appState.profileIconAccessory = "image" to "https://assets.example/crown.png"
        backend.appState.subscriptionIconUrl = "https://assets.example/plus.png"

        // Takes the first emission, and the 10 s timeout fails the case if none comes.
        val assets = withTimeout(10_000) { AppStateComponentProvider.get().assetsRepository().observeProfileAssets().first() }

        assertEquals(ImageDataModel.Drawable("https://assets.example/crown.png"), assets.profileAvatarIconAsset)
        assertEquals(ImageDataModel.Drawable("https://assets.example/plus.png"), assets.subscriptionItemIcon)
    }
}
