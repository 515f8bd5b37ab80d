/*
 * A listener implements this pair of callbacks for app start and app stop.
 */
package eu.mirivo.client.helper.lifecycle

interface AppCallback {
    fun onAppStart()
    fun onAppStop()
}
