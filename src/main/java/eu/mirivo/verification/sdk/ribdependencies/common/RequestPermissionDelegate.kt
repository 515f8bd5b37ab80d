/*
 * Wraps RxPermissions to request Android runtime permissions given as Permission objects. Each
 * permission is converted to its manifest name, and the outcome is exposed as a Single. Both
 * requests are subscribed on the main scheduler.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import com.tbruyelle.rxpermissions2.RxPermissions
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.permission.RequestPermissionResult
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

/**
 * Delegate used for requesting runtime permissions through [RxPermissions]
 */
class RequestPermissionDelegate @Inject constructor(
    private val rxPermissions: RxPermissions,
    private val rxSchedulers: RxSchedulers,
) {
    // Returns if permissions were granted or not
    fun requestAllPermissions(permissions: List<Permission>): Single<Boolean> {
        // RxPermissions emits one combined value, which is true only when every listed permission
        // is granted; firstOrError turns it into a Single. Subscribing on main is needed because
        // RxPermissions must be called from the main thread.
        return rxPermissions
            .request(*permissions.map { permission -> permission.manifestName }.toTypedArray())
            .firstOrError()
            .subscribeOn(rxSchedulers.main)
    }

    /**
     * requestEach emits one result per permission. Each result becomes a RequestPermissionResult
     * carrying its granted flag, and toList emits the filled list once the stream completes.
     */
    fun requestAllPermissionsWithResult(permissions: List<Permission>): Single<List<RequestPermissionResult>> {
        return rxPermissions
            .requestEach(*permissions.map { permission -> permission.manifestName }.toTypedArray())
            .map { permission ->
                RequestPermissionResult(
                    permission.granted,
                    true
                )
            }
            .toList()
            .subscribeOn(rxSchedulers.main)
    }
}
