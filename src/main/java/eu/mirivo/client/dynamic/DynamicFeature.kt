/*
 * Serializable description of something that can be installed on demand: either a DynamicKit or a
 * language identified by a RuntimeLocale.
 */
package eu.mirivo.client.dynamic

import eu.mirivo.client.core.data.constants.RuntimeLocale
import java.io.Serializable

sealed class DynamicFeature : Serializable {

    data class Kit(
        val kit: DynamicKit
    ) : DynamicFeature()

    data class Language(
        val locale: RuntimeLocale
    ) : DynamicFeature()

}
