/*
 * Declares a suspending use case contract that takes LocalNotificationData and returns Unit.
 */
package ee.peldevel.client.core.interactors.notifications

import ee.peldevel.client.core.data.models.notifications.LocalNotificationData
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs

interface ScheduleNotificationUseCase : SuspendingUseCaseWithArgs<LocalNotificationData, Unit>
