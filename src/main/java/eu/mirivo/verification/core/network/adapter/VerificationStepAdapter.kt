/*
 * Reads each verification step as a form or a camera step, chosen by its "type"; any other type
 * fails the parse.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel

class VerificationStepAdapter : TypeDiscriminatedAdapter<VerificationStepNetworkModel>(
    mapOf(
        "form" to VerificationStepNetworkModel.Form::class.java,
        "camera" to VerificationStepNetworkModel.Camera::class.java,
    )
)
