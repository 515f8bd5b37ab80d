package com.alvaria

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.ribsshared.error.ErrorDelegate
import eu.mirivo.client.ribsshared.error.ErrorDelegateFactory
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.mapper.ErrorActionButtonMapper
import eu.mirivo.client.ribsshared.error.mapper.ErrorActionMapper
import eu.mirivo.client.ribsshared.error.mapper.ErrorButtonStyleMapper
import eu.mirivo.client.ribsshared.error.mapper.ErrorImageMapper
import eu.mirivo.client.ribsshared.error.mapper.ThrowableToErrorMessageMapper
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the launcher for the tests of the RIBs attached under its root. EmojiCompat, which the text views
 * use, is configured first, as androidx.startup's EmojiCompatInitializer does in the packaged app (a loader
 * without fonts: there is no font provider here).
 */
fun startLauncher(): MainActivity {
    configureEmojiCompat()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Configures EmojiCompat with a loader without fonts (no font provider here), once. */
fun configureEmojiCompat() {
    if (!EmojiCompat.isConfigured()) {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }
}

/**
 * Runs the main looper in 50 ms steps (the network answers on its own threads) until [condition] holds; fails,
 * naming [what] it waited for, when [timeoutSeconds] of real time have passed first.
 */
fun waitUntil(what: String, timeoutSeconds: Long = 10, condition: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeoutSeconds)
    while (System.nanoTime() < deadline) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("Waited $timeoutSeconds s for $what")
}

/** The texts of [view]'s text views, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The app's ErrorDelegate for the launcher's root RIB, as a screen under it builds one; closed errors go to [closed]. */
fun launcherErrors(activity: MainActivity, closed: MutableList<ErrorRibTag>): ErrorDelegate<*, *> {
    val provider = activity.ribDependencies
    val mapper = ThrowableToErrorMessageMapper(
        ErrorImageMapper(), ErrorActionButtonMapper(ErrorActionMapper(), ErrorButtonStyleMapper()), provider.errorToText(),
    )
    return ErrorDelegateFactory(provider.fullscreenContainer(), provider.keyboardManager(), mapper).getDelegate(
        activity.rootRouter.interactor as MainRootInteractor,
        provider,
        object : ErrorRibController {
            override fun onErrorClose(errorTag: ErrorRibTag) { closed += errorTag }
        },
    )
}
