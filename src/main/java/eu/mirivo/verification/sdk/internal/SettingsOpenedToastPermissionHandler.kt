/*
 * PermissionHandler that calls showToast with a resource given at construction.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context

import io.reactivex.Single

class SettingsOpenedToastPermissionHandler(
    private val context: Context,
    private val settingsOpenedToastRes: Int
) : PermissionHandler {
    /**
     * fromCallable defers the toast until subscription and emits true after showToast returns.
     */
    override fun showSettingsOpenedToast(permissions: List<Permission>): Single<Boolean> =
        Single.fromCallable {
            context.showToast(settingsOpenedToastRes)
            true
        }
}
