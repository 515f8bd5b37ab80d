/*
 * Every public request method funnels into request(), which decides at subscription time between
 * answering at once, sending the user to settings, or showing the system dialog through
 * RequestPermissionDelegate. The two overload families differ only in the denied-for-good branch.
 * A MissingPermissionAction decides synchronously, while a PermissionsHandler decides through its
 * own Single and is told at subscription that a request went out. The single-permission and
 * suspend variants delegate to requestAllPermissions. Shared preferences keep one flag per
 * manifest name saying whether the dialog has already asked for that permission: it is written
 * after a dialog answer and read by isDenied.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.f2prateek.rx.preferences2.RxSharedPreferences
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.locationcore.domain.interactor.UpdateLocationPermissionStateUseCase
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.permission.PermissionsHandler
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.permission.RequestPermissionResult
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Asks for runtime permissions from the SDK's activity. A permission the user has refused for good
 * (asked before, and the system shows no dialog any more) can only be granted in the app's
 * settings: depending on the caller, those are opened and the answer is taken when the user comes
 * back. Location answers are passed on to the location permission state.
 */
class RequestPermissionHelperImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val permissionDelegate: RequestPermissionDelegate,
    private val rxSharedPreferences: RxSharedPreferences,
    private val updateLocationPermissionStateUseCase: UpdateLocationPermissionStateUseCase,
    private val rxActivityEvents: RxActivityEvents,
) : RequestPermissionHelper {

    /**
     * Reports only the current grant state; it cannot tell a never-asked permission from a refused
     * one.
     */
    override fun isGranted(permission: Permission): Boolean =
        ContextCompat.checkSelfPermission(activity, permission.manifestName) == PackageManager.PERMISSION_GRANTED

    /**
     * The system rationale flag is false both before the first request and after a permanent
     * refusal. The stored requested flag separates the two cases, so a permission never asked is
     * not reported as denied.
     */
    override fun isDenied(permission: Permission): Boolean =
        !isGranted(permission) && wasRequested(permission) &&
            !activity.shouldShowRequestPermissionRationale(permission.manifestName)

    override fun requestAllPermissions(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult> = request(permissions, permissionDelegate.requestAllPermissions(permissions)) {
        Single.just(openSettingsIfAsked(missingPermissionAction))
    }

    /**
     * doOnSubscribe runs on every subscription, including when everything is already granted and
     * no dialog or settings screen follows.
     */
    override fun requestAllPermissions(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult> = request(permissions, permissionDelegate.requestAllPermissions(permissions)) {
        // If the handler's Single answers false, request() reports granted = false at once,
        // without waiting for a resume.
        openSettingsIfHandlerAsks(permissions, permissionHandler)
    }.doOnSubscribe { permissionHandler.onPermissionRequestSent(permissions) }

    /**
     * The system request resolves to true if any single permission was granted, and atLeastOne
     * then rechecks the live state after every branch.
     */
    override fun requestAtLeastOnePermission(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult> = request(permissions, anyGranted(permissions)) {
        Single.just(openSettingsIfAsked(missingPermissionAction))
    }.map { result -> atLeastOne(permissions, result) }

    override fun requestAtLeastOnePermission(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult> = request(permissions, anyGranted(permissions)) {
        openSettingsIfHandlerAsks(permissions, permissionHandler)
    }.map { result -> atLeastOne(permissions, result) }
        .doOnSubscribe { permissionHandler.onPermissionRequestSent(permissions) }

    override fun requestPermission(
        permission: Permission,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult> = requestAllPermissions(listOf(permission), missingPermissionAction)

    override fun requestPermission(
        permission: Permission,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult> = requestAllPermissions(listOf(permission), permissionHandler)

    override suspend fun checkOrRequestPermission(
        permission: Permission,
        missingPermissionAction: MissingPermissionAction,
    ): Boolean = checkOrRequestPermissions(listOf(permission), missingPermissionAction)

    /**
     * all() short-circuits. With every permission granted, or an empty list, true is returned
     * without building a request. Otherwise the call suspends until the Single's granted flag
     * arrives.
     */
    override suspend fun checkOrRequestPermissions(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Boolean = permissions.all(::isGranted) ||
        requestAllPermissions(permissions, missingPermissionAction).await().granted

    /**
     * Already granted permissions are answered at once, without a dialog. Permissions refused for
     * good skip the dialog and go to [onDeniedForGood], which tells whether settings were opened;
     * then the answer is read when the activity resumes.
     */
    private fun request(
        permissions: List<Permission>,
        systemRequest: Single<Boolean>,
        onDeniedForGood: () -> Single<Boolean>,
    ): Single<RequestPermissionResult> = Single.defer {
        // Computed inside defer, so grant state is read when the Single is subscribed, and a later
        // re-subscription sees fresh state.
        val missing = permissions.filterNot(::isGranted)
        // Preference flags are written only in the dialog branch: after the dialog answers, each
        // missing permission is marked as requested, whatever the answer. A later refusal with no
        // rationale then reads as denied for good.
        when {
            // Example: requesting an already granted camera permission yields granted = true and
            // fromSystemDialog = false, and the system Single is never subscribed.
            missing.isEmpty() -> Single.just(RequestPermissionResult(granted = true, fromSystemDialog = false))
            // One missing permission denied for good sends the whole request down this branch,
            // even when other missing ones could still be asked through the dialog.
            missing.any(::isDenied) -> onDeniedForGood().flatMap { settingsOpened ->
                if (settingsOpened) {
                    // Takes the first resume after subscription and then checks every requested
                    // permission, not only the missing ones, so permissions granted earlier still
                    // count.
                    rxActivityEvents.onResumeEvents().firstOrError().map { permissions.all(::isGranted) }
                } else {
                    // With settings not opened there is no way to grant now, so the answer is
                    // denied.
                    Single.just(false)
                }
            }.map { granted -> RequestPermissionResult(granted = granted, fromSystemDialog = false) }
            else -> systemRequest
                .doOnSuccess { missing.forEach(::markRequested) }
                .map { granted -> RequestPermissionResult(granted = granted, fromSystemDialog = true) }
        }
    }.doOnSuccess { if (permissions.any(::isLocation)) updateLocationPermissionState() }

    /**
     * Reduces the delegate's per-permission results: true as soon as one entry is granted, and
     * false for an empty result list.
     */
    private fun anyGranted(permissions: List<Permission>): Single<Boolean> =
        permissionDelegate.requestAllPermissionsWithResult(permissions).map { results -> results.any { it.granted } }

    /**
     * Example: precise and approximate location are requested, approximate is already granted, and
     * precise is denied for good with Ignore. request() returns granted = false, but approximate
     * is granted, so this returns granted = true with fromSystemDialog = false.
     */
    private fun atLeastOne(permissions: List<Permission>, result: RequestPermissionResult): RequestPermissionResult =
        if (result.granted || permissions.none(::isGranted)) {
            result
        } else {
            RequestPermissionResult(granted = true, fromSystemDialog = false)
        }

    /**
     * Returning true makes request() wait for the next resume before reading the grant state.
     */
    private fun openSettingsIfAsked(missingPermissionAction: MissingPermissionAction): Boolean =
        when (missingPermissionAction) {
            is MissingPermissionAction.OpenSettings -> {
                openSettings()
                Toast.makeText(activity, missingPermissionAction.settingsOpenedToastRes, Toast.LENGTH_LONG).show()
                true
            }
            // Returning false makes request() answer denied at once.
            MissingPermissionAction.Ignore -> false
        }

    private fun openSettingsIfHandlerAsks(permissions: List<Permission>, permissionHandler: PermissionsHandler): Single<Boolean> =
        permissionHandler.shouldOpenSettings(permissions).doOnSuccess { shouldOpen -> if (shouldOpen) openSettings() }

    /**
     * Opens this app's own details page in system settings, addressed by a package URI built from
     * the activity's package name.
     */
    private fun openSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
        )
    }

    /**
     * Defaults to false, so a permission with no stored flag is treated as not yet asked.
     */
    private fun wasRequested(permission: Permission): Boolean =
        rxSharedPreferences.getBoolean(REQUESTED_KEY_PREFIX + permission.manifestName, false).get()

    private fun markRequested(permission: Permission) {
        rxSharedPreferences.getBoolean(REQUESTED_KEY_PREFIX + permission.manifestName).set(true)
    }

    /**
     * Any one of these three in the request list triggers the location state update after a
     * successful answer.
     */
    private fun isLocation(permission: Permission): Boolean =
        permission == Permission.LOCATION_PRECISE || permission == Permission.LOCATION_APPROXIMATE ||
            permission == Permission.LOCATION_BACKGROUND

    /**
     * Runs after every successful request that includes a location permission, whichever branch
     * answered, and blocks until the use case completes.
     */
    private fun updateLocationPermissionState() {
        updateLocationPermissionStateUseCase.execute(UpdateLocationPermissionStateUseCase.Args.Resolve).blockingAwait()
    }

    private companion object {
        /**
         * The prefix keeps these flags apart from other keys in the same preferences. Changing it
         * makes every permission read as never requested.
         */
        const val REQUESTED_KEY_PREFIX = "verification_permission_requested_"
    }
}
