/*
 * The rider's account is suspended for bad behaviour; response is the modal that explains it.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

class BadRiderSuspendedException(val response: DynamicModalParamsResponse?) : Exception("Rider is suspended")
