/*
 * Interface through which a dependency graph hands out Android-bound helpers: image and Lottie
 * loading, Rx and coroutine preference factories, raw RxSharedPreferences, permission checks,
 * clipboard and calendar access.
 */
package eu.mirivo.client.di

import com.f2prateek.rx.preferences2.RxSharedPreferences
import eu.mirivo.client.calendar.CalendarDao
import eu.mirivo.client.helper.ClipboardHelper
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory

/**
 * Provides reusable data and operation handlers specifically related to an Android environment
 */
interface AndroidUtilsDependencyProvider {

    fun imageLoader(): ImageLoader

    fun lottieImageLoader(): LottieImageLoader

    /**
     * Rx and coroutine preference factories sit side by side, so callers pick the one that matches
     * their async style, and raw RxSharedPreferences stays available for direct use.
     */
    fun rxPreferenceFactory(): RxPreferenceFactory

    fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory

    fun rxSharedPreferences(): RxSharedPreferences

    fun permissionHelper(): PermissionHelper

    fun clipboardHelper(): ClipboardHelper

    fun calendarDao(): CalendarDao
}
