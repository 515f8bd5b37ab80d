/*
 * Exposes what one activity shares with the code it starts: the activity under three types, its
 * FragmentManager, and helpers for runtime permissions, keyboard, snackbar, dialogs, navigation
 * bar, window insets and in-app update checks. It also exposes lifecycle events. Because it
 * extends SingletonDependencyProvider, one implementation serves every app-wide member as well.
 */
package eu.mirivo.client.commondeps

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tbruyelle.rxpermissions2.RxPermissions
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.client.commondeps.ribs.RibActivityController
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.commondeps.ui.ShowDialogDelegate
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.commondeps.utils.KeyboardController
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.utils.ResourcesProvider

interface EntryPointActivityDependencyProvider : SingletonDependencyProvider {

    /**
     * Three getters expose an activity as Activity, FragmentActivity and AppCompatActivity; in the
     * platform libraries AppCompatActivity extends FragmentActivity, which extends Activity.
     */
    fun appCompatActivity(): AppCompatActivity

    fun activity(): Activity

    fun requestPermissionHelper(): RequestPermissionHelper

    fun navigationBarController(): NavigationBarController

    fun coActivityEvents(): CoActivityEvents

    /**
     * The name mentions fits insets, but the declared type is WindowInsetsViewDelegate.
     */
    fun fitsInsetsViewDelegate(): WindowInsetsViewDelegate

    /**
     * resourcesProvider(), coActivityEvents(), rxActivityEvents() and windowController() are also
     * declared in BasicRibDependencyProvider. RibDependencyProvider inherits both copies as one
     * member, so keep their return types matching.
     */
    fun resourcesProvider(): ResourcesProvider

    fun rxActivityEvents(): RxActivityEvents

    fun fragmentActivity(): FragmentActivity

    fun fragmentManager(): FragmentManager

    fun rxPermissions(): RxPermissions

    fun snackbarHelper(): SnackbarHelper

    fun inAppUpdateChecker(): InAppUpdateCheckerDelegate

    fun ribActivityController(): RibActivityController

    fun keyboardManager(): KeyboardManager

    fun keyboardController(): KeyboardController

    fun showDialogDelegate(): ShowDialogDelegate

    fun windowController(): RibWindowController
}
