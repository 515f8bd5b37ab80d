/*
 * Launches a 3DS challenge link in an external banking app and reports the outcome.
 * registerForActivityResult must run first to create the launcher. tryToLaunchApp then starts a
 * browsable intent built from the link, or falls back to the app market for a package named in it.
 * The returned result code becomes Success or Failure on the shared result provider, with the
 * stored payload, and the host activity finishes.
 */
package eu.mirivo.client.threeds.domain.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate
import eu.mirivo.client.threeds.di.ThreeDSComponentProvider
import eu.mirivo.client.threeds.domain.ThreeDSUtils
import eu.mirivo.client.utils.R
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

@PerActivity
class ThreeDSBankingAppHelper @Inject constructor(
    private val openAppMarketDelegate: OpenAppMarketDelegate
) {

    companion object {
        private const val PACKAGE_KEY = "package="
        private const val SEPARATOR_KEY = ";"
    }

    private lateinit var getActivityResult: ActivityResultLauncher<Intent>
    private lateinit var payload: Bundle

    private val logger: Logger = Loggers.Services.payments
    private val resultProvider by lazy { ThreeDSComponentProvider.get().run { threeDSResultProvider() } }

    /**
     * Returns true when the banking app was launched or the market was opened, and false only when
     * launching failed and the link has no package marker.
     */
    fun tryToLaunchApp(url: String, payload: Bundle = Bundle()): Boolean {
        return tryToLaunchBankingApp(url, payload) || tryToOpenAppMarket(url)
    }

    /**
     * Must run before tryToLaunchApp and before the activity is started. Otherwise the launch
     * throws on the uninitialized launcher, the error is caught, and only the market fallback
     * runs.
     */
    fun registerForActivityResult(activity: AppCompatActivity) {
        getActivityResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.onActivityResult(activity, it, payload)
        }
    }

    private fun tryToLaunchBankingApp(url: String, payload: Bundle): Boolean {
        try {
            // The payload is stored before parsing so that the result callback, which reads this
            // field, gets the payload of the latest launch.
            this.payload = payload
            val viewIntent = Intent.parseUri(url, 0).apply {
                // The link comes from a web page, so it may open only browsable activities and
                // names no component or selector of its own.
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
            getActivityResult.launch(viewIntent)
            return true
        } catch (throwable: Throwable) {
            logger.e(throwable, "Failed to launch banking app")
        }
        return false
    }

    private fun onActivityResult(activity: AppCompatActivity, result: ActivityResult, payload: Bundle) {
        logger.i("3DS challenge payload: $payload")
        // Any code other than RESULT_OK, including a cancelled challenge, is reported as Failure.
        if (result.resultCode == Activity.RESULT_OK) {
            logger.i("3DS challenge SUCCESS")
            resultProvider.run { setValue(ThreeDSResultProvider.Result.Success(payload)) }
        } else {
            logger.e("3DS challenge FAILURE")
            resultProvider.run { setValue(ThreeDSResultProvider.Result.Failure(ThreeDSUtils.build3DS1Error(activity), payload)) }
        }
        with(activity) {
            finish()
            overridePendingTransition(0, R.anim.exit_to_bottom)
        }
    }

    private fun tryToOpenAppMarket(url: String): Boolean {
        // For example, "...;package=com.example.bank;end" yields "com.example.bank"; with no
        // separator after the marker, the rest of the link is taken.
        if (url.contains(PACKAGE_KEY)) {
            url.substringAfter(PACKAGE_KEY).substringBefore(SEPARATOR_KEY)
                .also { openAppMarketDelegate.openAppMarket(it) }
            return true
        }
        return false
    }
}
