/*
 * Called by the install state listener once an in-app update has finished downloading.
 */
package eu.mirivo.client.updateapp.util

interface InAppInstallCallback {
    fun onInAppUpdateDownloaded()
}
