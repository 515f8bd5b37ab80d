// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): only the members the
// verification SDK calls. No system dialog is shown here; each permission is answered with whether
// the app already holds it.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /** Emits once: whether every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable { permissions.all(::isGranted) }

    /** Emits each permission with whether it is granted. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.fromIterable(permissions.map { Permission(it, isGranted(it)) })

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
