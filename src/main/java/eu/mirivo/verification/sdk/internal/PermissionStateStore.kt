/*
 * Keeps the current location permission and precision state in a ValueSubject. It starts from the
 * helper's values at construction. A permission request resets both flags to false, and a
 * precision change marks permission as granted with the reported precision.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.internal.PermissionListener.PermissionState

import javax.inject.Inject

class PermissionStateStore @Inject constructor(
    permissionHelper: PermissionHelper,
    rxSchedulers: RxSchedulers
) : PermissionListener {
    private val permissionStateSubject = ValueSubject<PermissionState>(
        rxSchedulers.main,
        PermissionState(
            permissionHelper.isPermissionGranted(),
            permissionHelper.isPrecisionGranted()
        )
    )

    private fun updateState(permissionState: PermissionState) {
        permissionStateSubject.accept(permissionState)
    }

    /**
     * While a request is pending, both permission and precision count as not granted.
     */
    override fun onPermissionRequested() {
        updateState(
            PermissionState(
                false,
                false
            )
        )
    }

    override fun onPrecisionChanged(isPrecisionGranted: Boolean) {
        // A precision callback means permission was granted, so the first flag is always true
        // here.
        updateState(
            PermissionState(
                true,
                isPrecisionGranted
            )
        )
    }
}
