/*
 * Enumerates the on-demand kits, each paired with a fixed module name string.
 */
package eu.mirivo.client.dynamic

import java.io.Serializable

enum class DynamicKit(
    val moduleName: String,
) : Serializable {

    VOIP(moduleName = "voip_ui"),
    VERIFF(moduleName = "veriff_dynamic"),
    VERIFICATION_FACE(moduleName = "face_dynamic"),

}
