/*
 * Formats session-start and screen-parameter lines and parses session-start lines back into
 * SessionStartInfo. Parsing uses a lazily compiled regex over the whole line and returns null on
 * any mismatch or bad number.
 */
package eu.mirivo.client.design.smartanalytics.logger.session

import javax.inject.Inject

class SessionsAdapter @Inject constructor() {

  private companion object {
    const val SESSION_START_PREFIX = "Session start"

    const val SCREEN_START_PREFIX = "Screen start"

    /**
     * Group 1 is whatever precedes the prefix, so a parsable line needs leading text. For example,
     * "12:00 Session start appVersionName=5.1 sdkInt=33" gives time 12:00, version 5.1 and sdkInt
     * 33.
     */
    val SESSION_PATTERN by lazy { "(.+) $SESSION_START_PREFIX appVersionName=(.+) sdkInt=(\\d+)".toPattern() }
  }

  fun serializeSessionStart(appVersionName: String, sdkInt: Int): String {
    return "$SESSION_START_PREFIX appVersionName=${appVersionName} sdkInt=${sdkInt}"
  }

  fun deserializeSessionStart(log: String): SessionStartInfo? {
    val matcher = SESSION_PATTERN.matcher(log)
    if (matcher.matches()) {
      val appVersionName = matcher.group(2) ?: return null
      // Digits too large for an Int make toIntOrNull return null, so the whole parse yields null.
      val sdkInt = matcher.group(3)?.toIntOrNull() ?: return null
      val time = matcher.group(1) ?: return null
      return SessionStartInfo(appVersionName = appVersionName, sdkInt = sdkInt, time = time)
    }
    return null
  }

  fun serializeScreenStartParams(density: Float, screenWidth: Int, screenHeight: Int): String {
    return "$SCREEN_START_PREFIX density=${density}, width=${screenWidth}, height=${screenHeight}"
  }
}
