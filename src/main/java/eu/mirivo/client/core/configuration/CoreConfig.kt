/*
 * Holds app-wide build settings given at construction, fixed constants, and flags derived from
 * those settings.
 */
package eu.mirivo.client.core.configuration

data class CoreConfig(
    val applicationId: String,
    val buildEnvironment: BuildEnvironment,
    val distributionChannel: String,
    val distribution: Distribution,
    val brandName: String,
    val mixPanelToken: String,
    val smsVerificationAppHash: String,
    val hmsAppId: String,
    val appsFlyerLink: String,
) {

    companion object {
        const val GEOCODER_CACHE_SIZE = 25
        const val APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        const val BUSINESS_PROFILES_ID = "business"
    }

    enum class BuildEnvironment {
        LIVE,
        PRELIVE
    }

    enum class Distribution {
        GOOGLE_PLAY,
        HUAWEI
    }

    @JvmField
    val isPreLive: Boolean = buildEnvironment == BuildEnvironment.PRELIVE

    /**
     * Recomputed on every read by an exact, case-sensitive match, so "Bolt" gives false.
     */
    val isBoltBrand: Boolean
        get() = brandName == "bolt"
}
