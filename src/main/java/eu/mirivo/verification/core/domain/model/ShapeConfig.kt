/*
 * Describes a frame by its form and the way it fills the available width. Both parts are sealed,
 * so every form or fill type is listed here.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

data class ShapeConfig(val form: Form, val fill: FillType) : Serializable {

    sealed class Form : Serializable {

        /**
         * Freeform has no width or height, unlike Shaped.
         */
        data object Freeform : Form()

        /**
         * @param width of the frame
         * @param height of the frame
         */
        data class Shaped(val width: Float, val height: Float) : Form()
    }

    sealed class FillType : Serializable {

        /**
         * Fills the frame by the width provided
         * @param percentage of the total width that the shape should have
         */
        data class ByWidth(val percentage: Float) : FillType()
    }
}
