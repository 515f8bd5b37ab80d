/*
 * A marker anchor: the point of the icon, as fractions of its width and height, that sits on the
 * marker's location.
 */
package ee.peldevel.map.internal.model

data class Anchor(val x: Float, val y: Float)
