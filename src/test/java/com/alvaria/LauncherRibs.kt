package com.alvaria

import androidx.emoji2.text.EmojiCompat
import org.robolectric.Robolectric

/**
 * Starts the launcher for the tests of the RIBs attached under its root. EmojiCompat, which the text views
 * use, is configured first, as androidx.startup's EmojiCompatInitializer does in the packaged app (a loader
 * without fonts: there is no font provider here).
 */
fun startLauncher(): MainActivity {
    if (!EmojiCompat.isConfigured()) {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
