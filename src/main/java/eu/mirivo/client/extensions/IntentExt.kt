/*
 * Launches URLs and activities without crashing when no app can handle them, and provides
 * chainable intent flag setters. The launch helpers catch only ActivityNotFoundException and
 * report it through an optional fallback, a Boolean result or a log line. The flag setters add to
 * the same Intent and return it, so they can be chained before a start call.
 */
package eu.mirivo.client.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import eu.mirivo.logger.StaticLogger

fun CustomTabsIntent.tryLaunchUrl(
    context: Context,
    uri: Uri,
    fallbackAction: (() -> Unit)? = null
): CustomTabsIntent {
    try {
        launchUrl(context, uri)
    } catch (anfe: ActivityNotFoundException) {
        // The fallback runs only when no activity matches; other exceptions propagate, and the
        // intent is returned in either case for chaining.
        fallbackAction?.invoke()
    }
    return this
}

fun Intent.tryStartActivity(
    context: Context,
    fallbackAction: (() -> Unit)? = null
): Intent {
    try {
        context.startActivity(this)
    } catch (anfe: ActivityNotFoundException) {
        fallbackAction?.invoke()
    }
    return this
}

/**
 * Try to start activity and return [Boolean]
 * @return true when [ActivityNotFoundException] is not thrown,
 * false when [ActivityNotFoundException] is thrown
 *
 * @param context - Context to start the activity on
 */
fun Intent.tryStartActivity(
    context: Context,
): Boolean {
    // Returns false only for ActivityNotFoundException; other exceptions from startActivity still
    // propagate.
    var result: Boolean
    try {
        context.startActivity(this)
        result = true
    } catch (anfe: ActivityNotFoundException) {
        result = false
    }
    return result
}

fun Intent.withNewInstanceClearTopFlags(): Intent {
    // Clear-top together with single-top brings back an existing instance of the target activity
    // instead of creating a new one on top.
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    return this
}

fun Intent.withClearTaskFlags(): Intent {
    // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are set.
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    return this
}

fun Intent.withNewTaskFlags(): Intent {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return this
}

fun Intent.withClearTopFlag(): Intent {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    return this
}

/**
 * Only a missing handler for the URL is caught, and it is logged with that URL.
 */
fun Context.startUrlActivity(url: String) {
    try {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.also(this::startActivity)
    } catch (exception: ActivityNotFoundException) {
        StaticLogger.e(exception, "Could not show $url")
    }
}
