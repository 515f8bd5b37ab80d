/*
 * A cross login ends in one of two outcomes; the type is Serializable so results can be
 * serialized.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

sealed interface CrossLoginResult : Serializable {
    /**
     * Only the valid outcome carries a modal page; Invalid is one shared object with no data.
     */
    data class Valid(val modal: DynamicModalParams.ModalPage) : CrossLoginResult
    data object Invalid : CrossLoginResult
}
