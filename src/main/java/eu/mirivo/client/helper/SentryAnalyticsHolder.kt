/*
 * A contract with two calls, initSentry and reportAppLoaded; implementations supply all the
 * behaviour.
 */
package eu.mirivo.client.helper

interface SentryAnalyticsHolder {
    fun initSentry()
    fun reportAppLoaded()
}
