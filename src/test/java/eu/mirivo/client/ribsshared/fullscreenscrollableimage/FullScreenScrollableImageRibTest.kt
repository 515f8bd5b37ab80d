/*
 * Attaches the full-screen scrollable image RIB to the launcher root's fullscreen container and
 * counts close clicks. The parent component delegates every RibDependencyProvider member to the
 * activity's ribDependencies and adds only a listener that counts onCloseClick calls. The first
 * test checks a drawable image is shown and that one close is reported after the clock moves a
 * second. The attach helper repeats that setup for any image, and the other tests use it for a
 * Lottie image and for a double tap. Each case expects exactly one close.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import com.alvaria.startLauncher
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.core.domain.model.ImageDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FullScreenScrollableImageRibTest {

    @Test
    fun imageUnderTheLauncherRootShowsAndReportsItsClose() {
        val activity = startLauncher()
        var closes = 0
        // Delegation via `by` supplies the dependencies; only the listener is written here.
        val parent = object : FullScreenScrollableImageRibBuilder.ParentComponent, RibDependencyProvider by activity.ribDependencies {
            override fun fullScreenScrollableImageRibListener() = object : FullScreenScrollableImageRibListener {
                override fun onCloseClick() { closes++ }
            }
        }
        // The shared-element info gives a 40×40 start box at (10, 10).
        val args = FullScreenScrollableImageRibArgs(
            ImageDataModel.Drawable(url = "http://127.0.0.1/driver.png"),
            FullScreenScrollableImageFlow.CHAT_PHOTO,
            SharedElementInfo(positionX = 10f, positionY = 10f, width = 40, height = 40),
        )
        // The router is built against fullscreenContainer and must then be attached with
        // attachFullscreen; building alone does not attach it.
        val router = FullScreenScrollableImageRibBuilder(parent).build(activity.rootRouter.fullscreenContainer, args)
        activity.rootRouter.attachFullscreen(router)
        ShadowLooper.idleMainLooper()

        assertTrue(router.view.binding.fullScreenImage.isShown)
        router.view.binding.closeIcon.performClick()
        // The clock is moved one second so delayed close work runs before the count is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, closes)
    }

    @Test
    fun closeWithoutAPlaceholderReportsOneClose() {
        var closes = 0
        // With a Lottie image a plain idle is enough for the close to be counted.
        val router = attach(ImageDataModel.Lottie(url = "http://127.0.0.1/driver.json", repeatCount = 0)) { closes++ }

        router.view.binding.closeIcon.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, closes)
    }

    @Test
    fun secondTapDuringTheCollapseStillReportsOneClose() {
        var closes = 0
        val router = attach(ImageDataModel.Drawable(url = "http://127.0.0.1/driver.png")) { closes++ }

        router.view.binding.closeIcon.performClick()
        // The second tap comes before any time passes, while the first close is still in progress.
        router.view.binding.closeIcon.performClick()
        // One second lets the close finish; a count of 2 would mean the second tap was reported
        // too.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, closes)
    }

    /**
     * Starts a new launcher on each call, so counts never mix between tests.
     */
    private fun attach(image: ImageDataModel, onClose: () -> Unit): FullScreenScrollableImageRibRouter {
        val activity = startLauncher()
        val parent = object : FullScreenScrollableImageRibBuilder.ParentComponent, RibDependencyProvider by activity.ribDependencies {
            override fun fullScreenScrollableImageRibListener() = object : FullScreenScrollableImageRibListener {
                override fun onCloseClick() = onClose()
            }
        }
        val args = FullScreenScrollableImageRibArgs(
            image, FullScreenScrollableImageFlow.CHAT_PHOTO, SharedElementInfo(positionX = 10f, positionY = 10f, width = 40, height = 40),
        )
        val router = FullScreenScrollableImageRibBuilder(parent).build(activity.rootRouter.fullscreenContainer, args)
        activity.rootRouter.attachFullscreen(router)
        ShadowLooper.idleMainLooper()
        return router
    }
}
