/*
 * Shows and hides a full-screen, non-cancelable dialog used as a splash, picking its content by
 * API level, screen width and hour of day. show stores a weak reference to the activity and builds
 * the dialog on the UI thread, and hide later reads that same reference to dismiss it, so hide
 * does nothing unless show ran first and the activity is still reachable. Module-wide state holds
 * the current dialog and the first show and hide times, which getSplashTimestamps reports.
 */
package expo.modules.boltsplash

import android.app.Activity
import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import org.json.JSONObject

/**
 * Singleton manager for programmatic splash screen control.
 *
 * Uses a full-screen Dialog with a splash theme, so dynamically-loaded splash
 * images can be displayed.
 *
 * - Tablets (>=480dp width): Use static splash_screen fallback
 * - Phones (<480dp width): Use morning/afternoon/evening/night greeting images
 */
object BoltSplashScreen {

    // Phone-sized devices have screen width < 480dp, tablets >= 480dp
    private const val PHONE_WIDTH_THRESHOLD_DP = 480

    /**
     * The manifest is read from filesDir/splashes/manifest.json, and the images it lists are
     * resolved inside the same folder.
     */
    private const val SPLASHES_FOLDER = "splashes"
    private const val MANIFEST_FILE = "manifest.json"

    /**
     * Held weakly so the singleton does not keep a finished activity in memory; hide depends on
     * this reference still resolving.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Set only on the first show and never reset, so later shows keep the earliest time.
     */
    private var firstShowTimestamp: Long? = null
    private var firstHideTimestamp: Long? = null

    // Dialog-based splash screen - provides full control over visibility
    private var splashDialog: Dialog? = null

    /**
     * Shows the splash screen using a full-screen Dialog.
     * Ensures UI modifications happen on the main thread.
     */
    fun show(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        this.activity = WeakReference(activity)
        activity.runOnUiThread {
            // Checked again because the activity can start finishing between the call and the
            // moment the posted block runs.
            if (activity.isFinishing) {
                return@runOnUiThread
            }
            if (firstShowTimestamp == null) {
                firstShowTimestamp = System.currentTimeMillis()
            }

            // Any dialog from an earlier show is dismissed before the new one replaces it.
            splashDialog?.let { previous ->
                try {
                    if (previous.isShowing) previous.dismiss()
                } catch (e: IllegalArgumentException) {
                    // The earlier window may already be gone along with its activity.
                }
            }
            splashDialog = null

            // A new dialog is built on every call and only stored in splashDialog after it is
            // shown.
            val dialog = Dialog(activity, R.style.BoltSplash_SplashTheme)
            dialog.setContentView(getSplashView(activity))
            // Back presses cannot dismiss it, so the splash stays until hide runs.
            dialog.setCancelable(false)

            // Configure for full screen behind status bar
            configureFullScreen(dialog)

            if (!dialog.isShowing) {
                dialog.show()
            }
            splashDialog = dialog
        }
    }

    /**
     * Determines if the device is a phone based on screen width in dp.
     * Phones have screen width < 480dp, tablets have >= 480dp.
     */
    private fun isPhoneSizedDevice(activity: Activity): Boolean {
        val displayMetrics = activity.resources.displayMetrics
        // Uses the current width, so orientation matters: 1080 px at density 2.75 gives about 393
        // dp (phone), but 2400 px at the same density gives about 873 dp (tablet path).
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return screenWidthDp < PHONE_WIDTH_THRESHOLD_DP
    }

    /**
     * Creates the splash view based on device type.
     * - Android API 27 and below: Use fallback splash with centered logo
     * - Tablets (>= 480dp): Use fallback splash with centered logo
     * - Phones (< 480dp): Use time-based splash images
     */
    private fun getSplashView(activity: Activity): View {
        // Android API 27 and below: use static fallback splash instead of dynamic images
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // O_MR1 is API 27, so only API 28 and above reach the image logic.
            return activity.layoutInflater.inflate(R.layout.splash_screen_fallback, null)
        }

        // Tablets: Use splash_screen fallback layout
        if (!isPhoneSizedDevice(activity)) {
            return activity.layoutInflater.inflate(R.layout.splash_screen_fallback, null)
        }

        // Phones: Try to load custom splash image (morning/afternoon/evening/night)
        val customImagePath = getCustomSplashImagePath(activity)
        if (customImagePath != null) {
            return createSplashImageView(activity, customImagePath)
        }

        // Phone fallback: Use time-based static splash image
        return createDefaultSplashView(activity)
    }

    /**
     * Attempts to load the custom splash image path from the manifest.
     * Returns null if no custom image is available.
     */
    private fun getCustomSplashImagePath(activity: Activity): String? {
        val splashesDir = File(activity.filesDir, SPLASHES_FOLDER)
        val manifestFile = File(splashesDir, MANIFEST_FILE)

        // A missing manifest yields null, which sends phones to the hour-based layouts.
        if (!manifestFile.exists()) return null

        return try {
            // getJSONObject throws if "splashes" is absent, and the catch below turns that into
            // null.
            val manifestJson = JSONObject(manifestFile.readText())
            val splashes = manifestJson.getJSONObject("splashes")

            // Determine time of day based on hour
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val timeOfDay = when {
                // Example: hour 15 gives "afternoon" and hour 3 falls through to "night".
                hour in 4..11 -> "morning"    // 4am - 12pm
                hour in 12..15 -> "afternoon" // 12pm - 4pm
                hour in 16..19 -> "evening"   // 4pm - 8pm
                else -> "night"               // 8pm - 4am (20:00 - 3:59)
            }

            val splashData = splashes.optJSONObject(timeOfDay)
            if (splashData != null) {
                val localUri = splashData.optString("localUri")
                if (localUri.isNotEmpty()) {
                    // Only the file name of localUri is kept, so the image is always looked up
                    // directly in the splashes folder. The file's existence is not checked here.
                    val imageFile = File(splashesDir, File(localUri).name)
                    imageFile.absolutePath
                } else null
            } else null
        } catch (e: Exception) {
            // Any read or parse failure returns null, so the default view is used.
            e.printStackTrace()
            null
        }
    }

    /**
     * Creates an ImageView with the custom splash image.
     * Uses CENTER_CROP so the image fills the screen without stretching.
     */
    private fun createSplashImageView(activity: Activity, imagePath: String): View {
        val imageView = ImageView(activity)
        imageView.setBackgroundColor(activity.getColor(R.color.splash_background))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // decodeFile returns null for a missing or undecodable file, which leaves only the
        // background color visible.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        imageView.setImageBitmap(bitmap)

        return imageView
    }

    /**
     * Creates the default time-based splash view.
     * Uses different layouts based on time of day (morning, day, night).
     */
    private fun createDefaultSplashView(activity: Activity): View {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val layoutRes = when {
            // These bands differ from the manifest ones. For example, hour 5 selects "morning"
            // there but splash_screen_0 here.
            hour >= 22 || hour < 6 -> R.layout.splash_screen_0  // 10pm - 6am
            hour in 6..13 -> R.layout.splash_screen_1           // 6am - 2pm
            else -> R.layout.splash_screen_2                     // 2pm - 10pm
        }
        return activity.layoutInflater.inflate(layoutRes, null)
    }

    /**
     * Configures the dialog window for full-screen mode.
     */
    private fun configureFullScreen(dialog: Dialog) {
        // If the dialog has no window, no full-screen setup is applied.
        dialog.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Let content extend into cutout area
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                // The attributes are changed and then assigned back, so the window applies the
                // cutout mode.
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }.let { params ->
                    window.attributes = params
                }
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Hides the splash screen.
     * Ensures UI modifications happen on the main thread.
     */
    fun hide() {
        // Nothing happens if show was never called or the activity has been collected.
        activity?.get()?.runOnUiThread {
            // Safely dismiss dialog
            if (splashDialog?.isShowing == true) {
                // Only dismiss while the activity is still alive
                val currentActivity = activity?.get()
                // If the activity is finishing or destroyed, the dialog and splashDialog are left
                // untouched.
                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                    splashDialog?.dismiss()
                    splashDialog = null
                    // A value of zero is also treated as unset, so only the first successful
                    // dismissal is recorded.
                    if (firstHideTimestamp == null || firstHideTimestamp == 0L) {
                        firstHideTimestamp = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    /**
     * Returns the splash timestamps.
     * @return Map with showTimestamp and hideTimestamp; a value is null if not yet captured.
     */
    fun getSplashTimestamps(): Map<String, Long?> {
        // Either value is null until the matching event has happened at least once.
        return mapOf(
            "showTimestamp" to firstShowTimestamp,
            "hideTimestamp" to firstHideTimestamp
        )
    }

    /**
     * Checks if the splash screen is currently showing.
     * @return true if the splash screen is visible.
     */
    fun isVisible(): Boolean {
        // Returns false after a successful hide, because splashDialog is cleared then.
        return splashDialog?.isShowing == true
    }
}
