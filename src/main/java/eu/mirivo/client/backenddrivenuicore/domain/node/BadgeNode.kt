/*
 * Immutable data for a badge: optional leading and trailing child nodes around optional text, plus
 * size, colors, border style and two shape flags, implementing Node.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle
import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

data class BadgeNode(
    override val type: String,
    val leadingAssets: List<Node>?,
    val text: String?,
    val trailingAssets: List<Node>?,
    val size: BadgeSize,
    val contentColor: BoltColor?,
    val backgroundColor : BadgeBackgroundColor?,
    val borderStyle: BorderStyle?,
    val halfHeightRoundedCorners : Boolean,
    val isSquareSize : Boolean
) : Node {

    /**
     * Type defines backgroundColor
     *
     * If Solid is selected, a color int should be provided
     *
     * If Gradient is selected, a gradient should be provided -> GradientReferenceKey
     * */
    sealed class BadgeBackgroundColor : Serializable {
        /**
         * Solid holds a raw color Int rather than a BoltColor, unlike contentColor.
         */
        data class Solid(
            val color: Int,
        ) : BadgeBackgroundColor()

        /**
         * Gradient names a key from a fixed enum instead of holding colors itself, and that enum
         * has only one entry.
         */
        data class Gradient(
            val gradient: GradientReferenceKey,
        ) : BadgeBackgroundColor() {

            /**
             *  List of the available Gradients.
             * */
            enum class GradientReferenceKey {
                CORE_BOLT_PLUS,
            }
        }
    }

    enum class BadgeSize {
        XS,
        S,
        M,
        L,
        XL,
    }
}
