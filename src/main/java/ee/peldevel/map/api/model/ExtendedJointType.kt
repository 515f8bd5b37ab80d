/*
 * Three ways to join two line segments: miter, round or bevel.
 */
package ee.peldevel.map.api.model

enum class ExtendedJointType {
    MITER, ROUND, BEVEL
}
