/*
 * Holds one shared constant: the default auto-mirrored flag for drawables.
 */
package eu.mirivo.client.design.common

object DesignTextConfig {

    const val DEFAULT_DRAWABLE_AUTO_MIRRORED: Boolean = true
}
