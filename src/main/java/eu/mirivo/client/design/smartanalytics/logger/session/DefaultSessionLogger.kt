/*
 * Writes session-start and screen-parameter lines to the core smart-report logger at verbose
 * level. The text of each line is left entirely to SessionsAdapter, so changing the format there
 * changes what is logged here.
 */
package eu.mirivo.client.design.smartanalytics.logger.session

import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class DefaultSessionLogger @Inject constructor(
  private val sessionsAdapter: SessionsAdapter,
) : SessionLogger {

  /**
   * Taken from Loggers.Core rather than injected, so every instance writes to the same channel.
   */
  private val logger: Logger = Loggers.Core.smartReport

  override fun logSessionStart(appVersionName: String, sdkInt: Int) {
    logger.v(sessionsAdapter.serializeSessionStart(appVersionName, sdkInt))
  }

  override fun logScreenStartParams(density: Float, screenWidth: Int, screenHeight: Int) {
    logger.v(sessionsAdapter.serializeScreenStartParams(density, screenWidth, screenHeight))
  }
}
