/*
 * Lists the 3DS helpers that other features can get from the built component: the result provider,
 * the auth helper, the activity delegate, and the intent and banking-app helpers. The component
 * implements this interface, and ThreeDSComponentProvider returns it.
 */
package eu.mirivo.client.threeds.di

import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSBankingAppHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSIntentHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider

interface ThreeDSOutputDependencyProvider {
    fun threeDSHelper(): ThreeDSHelper
    fun threeDSAuthHelper(): ThreeDSAuthHelper
    fun threeDSResultProvider(): ThreeDSResultProvider
    fun threeDSBankAppHelper(): ThreeDSBankingAppHelper
    fun threeDSActivityDelegate(): ThreeDSActivityDelegate
    fun threeDSIntentHelper(): ThreeDSIntentHelper
}
