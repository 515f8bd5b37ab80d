/*
 * Contract for recording session start and screen metrics as log lines.
 */
package eu.mirivo.client.design.smartanalytics.logger.session

interface SessionLogger {
  fun logSessionStart(appVersionName: String, sdkInt: Int)

  fun logScreenStartParams(density: Float, screenWidth: Int, screenHeight: Int)
}
