/*
 * Session-start fields read back from a log line, with the time kept as raw text.
 */
package eu.mirivo.client.design.smartanalytics.logger.session

data class SessionStartInfo(
  val appVersionName: String,
  val sdkInt: Int,
  val time: String,
)
