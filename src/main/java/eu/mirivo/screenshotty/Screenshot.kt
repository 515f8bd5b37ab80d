/*
 * What a ScreenshotManager captures.
 */
package eu.mirivo.screenshotty

interface Screenshot
