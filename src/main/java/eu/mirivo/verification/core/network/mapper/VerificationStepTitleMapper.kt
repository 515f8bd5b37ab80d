/*
 * Returns the step title's text as the domain title string.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

class VerificationStepTitleMapper @Inject constructor() {

    fun map(from: VerificationStepNetworkModel.Title): String = from.text
}
