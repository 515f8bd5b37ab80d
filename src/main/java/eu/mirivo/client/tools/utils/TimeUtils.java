/*
 * Converts an ETA in seconds to whole minutes, never below one.
 */
package eu.mirivo.client.tools.utils;

import java.util.concurrent.TimeUnit;

public class TimeUtils {

  private static final int MIN_ALLOWED_ETA = 1; // minutes

  public static final int SECONDS_IN_MINUTE = 60;
  public static final int DAYS_IN_WEEK = 7;

  public static int etaSecondsToMinutes(Integer etaInSeconds) {
    if (etaInSeconds != null) {
      // toMinutes truncates: 119 s gives 1, and 59 s gives 0, which is raised to 1.
      return Math.max((int) TimeUnit.SECONDS.toMinutes(etaInSeconds), MIN_ALLOWED_ETA);
    } else {
      return MIN_ALLOWED_ETA;
    }
  }
}
