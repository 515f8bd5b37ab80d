package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * One element of a form step; answers are kept under its id.
 */
interface LayoutElement : Serializable {
    val id: String
}
