/*
 * Supplies the injected 3DS activity class and extra keys prefixed with its full name, so a class
 * com.example.ChallengeActivity gives "com.example.ChallengeActivity.ARG_URL"; the keys are
 * rebuilt on each access.
 */
package eu.mirivo.client.threeds.domain.helper

import javax.inject.Inject

class ThreeDSIntentHelper @Inject constructor(
    private val threeDSActivityClass: Class<*>
) {
    val activityClass: Class<*>
        get() = threeDSActivityClass

    val urlExtraKey: String
        get() = "${threeDSActivityClass.name}.ARG_URL"

    val dataExtraKey: String
        get() = "${threeDSActivityClass.name}.ARG_DATA"
}
