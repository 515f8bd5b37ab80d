/*
 * A background is either one solid BoltColor or a named gradient, and sealed so a when can cover
 * both cases.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

sealed class BackgroundColor : Serializable {

    data class Solid(val color: BoltColor) : BackgroundColor()

    data class Gradient(val gradient: GradientKey) : BackgroundColor() {

        /**
         * Gradients are picked by key, and only one key exists.
         */
        enum class GradientKey {
            CORE_BOLT_PLUS;
        }
    }
}
