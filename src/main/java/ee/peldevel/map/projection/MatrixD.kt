/*
 * Holds a 3x3 double-precision affine transform in a Multik array and mirrors part of Android's
 * Matrix with more precision. Callers reset it or set a translation, add pivoted scales with
 * prescale, then map points or invert the matrix to map them back. Each operation edits or
 * replaces the single internal array, so the order of calls decides the combined transform.
 * toAndroidMatrix copies the result out as floats.
 */
package ee.peldevel.map.projection

import android.graphics.Matrix
import ee.peldevel.map.internal.model.Point
import org.jetbrains.kotlinx.multik.api.Multik
import org.jetbrains.kotlinx.multik.api.identity
import org.jetbrains.kotlinx.multik.api.linalg.inv
import org.jetbrains.kotlinx.multik.ndarray.data.D2
import org.jetbrains.kotlinx.multik.ndarray.data.NDArray
import org.jetbrains.kotlinx.multik.ndarray.data.get
import org.jetbrains.kotlinx.multik.ndarray.data.set
import org.jetbrains.kotlinx.multik.ndarray.operations.toDoubleArray

/**
 * Similar to Matrix and declared mutable for simplicity.
 */
internal class MatrixD(private var internal: NDArray<Double, D2> = identity()) {

    /**
     * @see Matrix.reset
     */
    fun reset() {
        internal = identity()
    }
    /**
     * @see Matrix.setTranslate
     */
    fun setTranslate(x: Double, y: Double) {
        // Overwrites only the translation column, so any scale entries set earlier keep their
        // values.
        internal[0, 2] = x
        internal[1, 2] = y
    }

    /**
     * @see Matrix.preScale
     */
    fun prescale(
        sx: Double,
        sy: Double,
        px: Double,
        py: Double
    ) {
        // multiply(a, b) returns b·a, so this stores internal·scale. That is the same order as
        // Android's preScale: the scale acts on points before the existing transform does.
        internal = multiply(getScale(sx, sy, px, py), internal)
    }

    private fun getScale(
        sx: Double,
        sy: Double,
        px: Double,
        py: Double
    ): NDArray<Double, D2> {
        // Builds T(px,py)·S·T(-px,-py), which moves the pivot to the origin, scales, then moves it
        // back. For example, with sx=2 and px=10, x=12 becomes (12-10)*2+10=14, while x=10 stays
        // fixed.
        return multiply(multiply(getTranslate(-px, -py), getScale(sx, sy)), getTranslate(px, py))
    }

    private fun getScale(
        sx: Double,
        sy: Double
    ): NDArray<Double, D2> {
        val scaleMatrix = identity()
        scaleMatrix[0, 0] = sx
        scaleMatrix[1, 1] = sy
        return scaleMatrix
    }

    private fun getTranslate(px: Double, py: Double): NDArray<Double, D2> {
        val translateMatrix = identity()
        translateMatrix[0, 2] = px
        translateMatrix[1, 2] = py
        return translateMatrix
    }

    /**
     * @see Matrix.invert
     */
    fun invert(): MatrixD {
        // Returns a new instance and leaves this one unchanged.
        return MatrixD(Multik.linalg.inv(internal))
    }

    /**
     * @see Matrix.mapPoints
     */
    fun mapPoints(points: DoubleArray): Point<Double> {
        // Reads only the first two entries of points and ignores the bottom row of the matrix. For
        // example, after setTranslate(10,5) on the identity, the point (1,2) maps to (11,7).
        val x = internal[0, 0] * points[0] + internal[0, 1] * points[1] + internal[0, 2]
        val y = internal[1, 0] * points[0] + internal[1, 1] * points[1] + internal[1, 2]

        return Point(x, y)
    }

    private fun multiply(a: NDArray<Double, D2>, b: NDArray<Double, D2>): NDArray<Double, D2> {
        // Every entry is overwritten below, so starting from identity only allocates a 3x3 array.
        // Each entry is result[i][j] = sum over k of b[i][k]·a[k][j], which makes the result b
        // times a.
        val matrix = identity()
        matrix[0, 0] =
            b[0, 0] * a[0, 0] + b[0, 1] * a[1, 0] + b[0, 2] * a[2, 0]
        matrix[0, 1] =
            b[0, 0] * a[0, 1] + b[0, 1] * a[1, 1] + b[0, 2] * a[2, 1]
        matrix[0, 2] =
            b[0, 0] * a[0, 2] + b[0, 1] * a[1, 2] + b[0, 2] * a[2, 2]
        matrix[1, 0] =
            b[1, 0] * a[0, 0] + b[1, 1] * a[1, 0] + b[1, 2] * a[2, 0]
        matrix[1, 1] =
            b[1, 0] * a[0, 1] + b[1, 1] * a[1, 1] + b[1, 2] * a[2, 1]
        matrix[1, 2] =
            b[1, 0] * a[0, 2] + b[1, 1] * a[1, 2] + b[1, 2] * a[2, 2]
        matrix[2, 0] =
            b[2, 0] * a[0, 0] + b[2, 1] * a[1, 0] + b[2, 2] * a[2, 0]
        matrix[2, 1] =
            b[2, 0] * a[0, 1] + b[2, 1] * a[1, 1] + b[2, 2] * a[2, 1]
        matrix[2, 2] =
            b[2, 0] * a[0, 2] + b[2, 1] * a[1, 2] + b[2, 2] * a[2, 2]
        return matrix
    }

    companion object {
        private const val DEF_SIZE = 3

        /**
         * Builds a fresh array on each call, so instances never share storage when they are
         * mutated.
         */
        private fun identity(): NDArray<Double, D2> = Multik.identity<Double>(DEF_SIZE)
    }

    /**
     * Warning: this function is not optimal as it creates a lot of intermediate objects
     */
    @Suppress("MagicNumber")
    fun toAndroidMatrix(): Matrix {
        // Flattens the matrix row by row into nine floats, the layout that setValues expects.
        // Narrowing the values to float loses precision.
        val m = internal.toDoubleArray().map { it.toFloat() }.toFloatArray()

        return Matrix().apply {
            setValues(m)
        }
    }
}
