/*
 * Reports whether WhatsApp is available and keeps the answer in memory until logout cleanup clears
 * it. The first call checks a targeting flag, then asks the package manager for the regular and
 * the business package, and stores the combined result for later calls. A failed lookup counts as
 * not installed, but a cancellation other than a timeout is rethrown.
 */
package eu.mirivo.client.deviceinfo.data

import android.content.Context
import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

internal class AppsInfoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val targetingManager: TargetingManager,
) : LogoutCleanable(), AppsInfoRepository {

    override val tag: String
        get() = "AppsInfoRepositoryImpl"

    /**
     * Null means not yet computed; a cached false is kept too, so a later install is not seen
     * until clean runs.
     */
    private var isWhatsAppInstalled: Boolean? = null

    override suspend fun clean() {
        isWhatsAppInstalled = null
    }

    /**
     * The || chain stops early, so a true targeting flag skips both package lookups.
     */
    override fun isWhatsAppInstalled(): Boolean =
        isWhatsAppInstalled ?: ((targetingManager[Experiment.BoolExperiment.WhatsAppInstalled] ||
            isWhatsAppInstalled(WHATS_APP_PACKAGE) || isWhatsAppInstalled(WHATS_APP_BUSINESS_PACKAGE))
            .also { isWhatsAppInstalled = it })

    /**
     * The timeout catch must come before the CancellationException catch because
     * TimeoutCancellationException is a subclass of it, so it would otherwise be rethrown.
     */
    private fun isWhatsAppInstalled(packageName: String): Boolean = try {
        Result.success(context.packageManager.getPackageInfo(packageName, 0))
    } catch (e: TimeoutCancellationException) {
        // A timeout counts as a failed lookup, any other cancellation propagates
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }.isSuccess

    companion object {
        private const val WHATS_APP_PACKAGE = "com.whatsapp"
        private const val WHATS_APP_BUSINESS_PACKAGE = "com.whatsapp.w4b"
    }
}
