/*
 * Launches the app through JsHost and lists the registered React Native and Expo modules. It then
 * prints and draws the visible windows. Each window's tree is printed depth-first with two more
 * spaces per level. The same windows are drawn in order onto one bitmap sized to the activity's
 * decor view, so the splash dialog lands over the activity.
 */
package com.alvaria

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the program (README: mvn -B -o -q test -Dtest=StartApp): launches the launcher Activity the manifest
 * names, prints the view trees on the screen (the Activity's window and the splash dialog over it) and writes
 * them as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val host = JsHost.start()
        val activity = host.activity
        println("Started ${activity.javaClass.name} in ${activity.application.javaClass.name}")
        println("NativeModules: ${host.reactInstanceManager.nativeModules.keys.sorted()}")
        println("Expo modules: ${host.expo.modules.keys.sorted()}")
        // listOfNotNull drops the dialog's decor view unless the latest dialog exists and is still
        // showing.
        val windows = listOfNotNull(activity.window.decorView, (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView)
        windows.forEach { print(it, "") }

        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero width or height when the decor
        // view has no size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { it.draw(canvas) }
        // This is a relative path, resolved against the directory the test runs in.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun print(view: View, indent: String) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry make getResourceEntryName throw, so runCatching prints such a
        // view without a name.
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id ${view.width}x${view.height}$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
