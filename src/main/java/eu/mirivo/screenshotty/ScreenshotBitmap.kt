/*
 * A screenshot held as a Bitmap of the captured window.
 */
package eu.mirivo.screenshotty

import android.graphics.Bitmap

class ScreenshotBitmap(val bitmap: Bitmap) : Screenshot
