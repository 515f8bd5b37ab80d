/*
 * Posts one notification through the notification manager wrapper. It then reads Robolectric's
 * shadow of the system NotificationManager to check the channel that was created and the
 * notification that was posted. The image loader is a dynamic proxy that throws on every call, so
 * the test fails if a plain notification tries to load an image.
 */
package ee.peldevel.client.core.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import eu.mirivo.client.helper.image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BoltNotificationManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // Only the big-picture path loads images; a plain notification never reaches the loader.
    private val imageLoader = Proxy.newProxyInstance(
        ImageLoader::class.java.classLoader, arrayOf(ImageLoader::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ImageLoader

    @Test
    fun notifyCreatesTheDefaultChannelAndPostsTheNotification() {
        BoltNotificationManager(context, imageLoader)
            .notify("Your driver is here", "Grey Toyota, 123 ABC", Intent(Intent.ACTION_VIEW), id = 7)

        // single() requires exactly one channel, so notify must have created the default channel
        // itself. The title is read from the standard android.title extras key.
        val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val channel = notificationManager.notificationChannels.single()
        assertEquals("default" to "General", channel.id to channel.name.toString())
        val notification = notificationManager.getNotification(7)
        assertEquals("default", notification.channelId)
        assertEquals("Your driver is here", notification.extras.getString("android.title"))
    }
}
