/*
 * Maps integer XML attribute values to button shapes, and throws IllegalStateException for any
 * unknown value.
 */
package eu.mirivo.uikit.components.button.attrs

enum class BoltButtonShape(val xmlValue: Int) {
    DEFAULT(0),
    EQUILATERAL(1);

    companion object {
        fun fromXmlValue(xmlValue: Int): BoltButtonShape = values().find { it.xmlValue == xmlValue }
            ?: error("Button shape not found for xmlValue: $xmlValue")
    }
}
