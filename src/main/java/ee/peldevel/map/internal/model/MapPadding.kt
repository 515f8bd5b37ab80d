/*
 * The map padding in pixels, one value per side.
 */
package ee.peldevel.map.internal.model

typealias MapPadding = Alignment<Int>
