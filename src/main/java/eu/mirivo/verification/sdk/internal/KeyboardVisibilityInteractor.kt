/*
 * Injectable holder of a keyboard state provider, schedulers and a keyboard controller; it
 * declares no methods beyond its constructor.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class KeyboardVisibilityInteractor @Inject constructor(
    private val keyboardStateProvider: KeyboardStateProvider,
    private val rxSchedulers: RxSchedulers,
    private val keyboardController: KeyboardController
)
