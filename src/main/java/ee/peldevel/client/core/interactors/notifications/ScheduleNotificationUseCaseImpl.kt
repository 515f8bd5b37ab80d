package ee.peldevel.client.core.interactors.notifications

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ee.peldevel.client.core.data.models.notifications.LocalNotificationData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * Schedules the local notification [LocalNotificationData.amount] times through WorkManager: the n-th on the day
 * n × intervalDays from today (today itself for an interval of 0) at its local time ("HH:mm"), each shown by
 * [LocalNotificationWorker]. Scheduling the same tag again replaces the earlier schedule.
 */
class ScheduleNotificationUseCaseImpl(private val workManager: WorkManager) : ScheduleNotificationUseCase {

    override suspend fun execute(args: LocalNotificationData) {
        val time = LocalTime.parse(args.localTime, DateTimeFormatter.ofPattern(TIME_FORMAT))
        val now = LocalDateTime.now()
        workManager.cancelAllWorkByTag(args.tag)
        for (number in 1..args.amount) {
            val at = LocalDate.now().plusDays(number * args.intervalDays).atTime(time)
            val delayMs = java.time.Duration.between(now, at).toMillis().coerceAtLeast(0)
            val request = OneTimeWorkRequestBuilder<LocalNotificationWorker>()
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .addTag(args.tag)
                .setInputData(
                    workDataOf(
                        LocalNotificationWorker.KEY_TAG to args.tag,
                        LocalNotificationWorker.KEY_TITLE to args.title,
                        LocalNotificationWorker.KEY_BODY to args.body,
                        LocalNotificationWorker.KEY_URL to args.url,
                        LocalNotificationWorker.KEY_SOUND to args.sound,
                    )
                )
                .build()
            workManager.enqueueUniqueWork("${args.tag}_$number", ExistingWorkPolicy.REPLACE, request)
        }
    }

    private companion object {
        const val TIME_FORMAT = "HH:mm"
    }
}
