/*
 * Supplies an Android Matrix; MercatorTransformCalculator returns its Mercator-to-screen
 * transform.
 */
package ee.peldevel.map.projection

import android.graphics.Matrix

interface TransformMatrixProvider {
    fun getTransformMatrix(): Matrix
}
