/*
 * A size is Intrinsic, Fill or Exact, and only Exact carries a Double value.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import java.io.Serializable

sealed class Dimensions : Serializable {

    data object Intrinsic : Dimensions()

    data object Fill : Dimensions()

    data class Exact(val value: Double) : Dimensions()
}
