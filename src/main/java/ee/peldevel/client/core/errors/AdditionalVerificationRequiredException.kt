/*
 * Verification-required exception that carries the dynamic modal parameters response for callers
 * to read.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

class AdditionalVerificationRequiredException(val dynamicModalParamsResponse: DynamicModalParamsResponse) : VerificationRequiredException()
