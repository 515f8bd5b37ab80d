/*
 * Synchronously reports one SendErrorAnalyticsArgs and returns nothing.
 */
package eu.mirivo.client.analytics.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs

interface SendErrorAnalyticsUseCase : SynchronousUseCaseWithArgs<SendErrorAnalyticsArgs, Unit>
