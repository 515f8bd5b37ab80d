/*
 * ScreenshotManager as a Single: each subscription makes one screenshot.
 */
package eu.mirivo.screenshotty.rx

import android.content.Intent
import eu.mirivo.screenshotty.Screenshot
import eu.mirivo.screenshotty.ScreenshotManager
import io.reactivex.Single

interface RxScreenshotManager {

    fun makeScreenshot(): Single<Screenshot>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

fun ScreenshotManager.asRxScreenshotManager(): RxScreenshotManager {
    val screenshotManager = this
    return object : RxScreenshotManager {
        /**
         * Single.create runs this block once per subscriber, so each subscription starts its own
         * capture. tryOnError drops an error that arrives after disposal rather than passing it to
         * the global RxJavaPlugins handler.
         */
        override fun makeScreenshot(): Single<Screenshot> = Single.create { emitter ->
            screenshotManager.makeScreenshot(emitter::onSuccess) { error -> emitter.tryOnError(error) }
        }

        /**
         * Forwarded unchanged to the wrapped manager, so the host must keep routing its results
         * here.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            screenshotManager.onActivityResult(requestCode, resultCode, data)
    }
}
