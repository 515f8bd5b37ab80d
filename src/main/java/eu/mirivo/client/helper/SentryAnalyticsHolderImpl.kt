package eu.mirivo.client.helper

/**
 * Sentry's state for the app, in memory: the app carries no Sentry DSN, so nothing is sent; the app-loaded report
 * is kept (its time) once Sentry is initialised, and only the first one.
 */
class SentryAnalyticsHolderImpl : SentryAnalyticsHolder {

    var isInitialised = false
        private set
    var appLoadedAtMs: Long? = null
        private set

    override fun initSentry() {
        isInitialised = true
    }

    override fun reportAppLoaded() {
        if (isInitialised && appLoadedAtMs == null) appLoadedAtMs = System.currentTimeMillis()
    }
}
