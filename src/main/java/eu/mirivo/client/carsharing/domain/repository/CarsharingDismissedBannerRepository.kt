/*
 * Tracks which carsharing banners the user has dismissed. An in-memory set of ids is published
 * through a flow for observers. Ids dismissed "forever" are also written to encrypted shared
 * preferences, which seed that set when it is first created. Floating banners follow their own
 * dismiss behaviour, while inline banners are always persisted.
 */
package eu.mirivo.client.carsharing.domain.repository

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.PreferencesCreator
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingBannerDismissBehaviour
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineBanner
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CarsharingDismissedBannerRepository @Inject constructor(context: Context) : LogoutCleanable() {

    override val tag: String = TAG

    /**
     * Each stored key is a banner id; the value is an empty string, and only the key set is ever
     * read.
     */
    private val foreverDismissedBannerIdPrefs: SharedPreferences by lazy {
        PreferencesCreator.createEncryptedSharedPreferences(context, PREF_NAME)
    }
    /**
     * Built lazily from the persisted keys, so forever-dismissed ids show up at once, while
     * session-only ids start empty each time this instance is created.
     */
    private val dismissedBannerIdsFlow: BehaviorFlow<Set<String>> by lazy {
        BehaviorFlow(foreverDismissedBannerIdPrefs.all.keys)
    }

    private val logger = Loggers.Carsharing.logger

    /**
     * Clears both the persisted ids and the in-memory set, so a later user starts with no
     * dismissed banners.
     */
    override suspend fun clean() {
        foreverDismissedBannerIdPrefs.edit().clear().apply()
        dismissedBannerIdsFlow.publish(emptySet())
    }

    fun observeDismissedBannerIds(): Flow<Set<String>> = dismissedBannerIdsFlow

    /**
     * Floating banners without an id are logged and ignored.
     */
    fun markBannerAsDismissed(banner: CarsharingFloatingBanner<*>) {
        val id = banner.id ?: run {
            logger.e("CarsharingDismissedBannerRepository. Cannot dismiss floating banner without id")
            return
        }
        // CURRENT_SESSION only updates the in-memory set. FOREVER also persists the id. Any other
        // behaviour leaves the banner undismissed.
        when (banner.dismissBehaviour) {
            CarsharingBannerDismissBehaviour.CURRENT_SESSION -> {
                addDismissedBannerId(id)
            }
            CarsharingBannerDismissBehaviour.FOREVER -> {
                addDismissedBannerId(id)
                saveForeverDismissedBannerId(id)
            }
            else -> {}
        }
    }

    /**
     * Inline banners have no dismiss behaviour here and are always treated as dismissed forever.
     */
    fun markBannerAsDismissed(banner: CarsharingInlineBanner) {
        val id = banner.id ?: run {
            logger.e("CarsharingDismissedBannerRepository. Cannot dismiss inline banner without id")
            return
        }
        addDismissedBannerId(id)
        saveForeverDismissedBannerId(id)
    }

    private fun addDismissedBannerId(bannerId: String) {
        // Adding to a Set makes repeats harmless: {"a"} + "a" is still {"a"}.
        val currentDismissedBannerIds = dismissedBannerIdsFlow.value.orEmpty()
        dismissedBannerIdsFlow.publish(currentDismissedBannerIds + bannerId)
    }

    private fun saveForeverDismissedBannerId(bannerId: String) {
        // apply() writes asynchronously, but the flow has already been updated by the caller's
        // earlier addDismissedBannerId call.
        foreverDismissedBannerIdPrefs.edit().putString(bannerId, "").apply()
    }

    private companion object {
        const val TAG = "CarsharingDismissedBannerRepository"
        const val PREF_NAME = "carsharing_forever_dismissed_banners"
    }

}
