/*
 * Interpolates an Anchor linearly for animators, so fraction 0.5 from x 0 to x 1 gives x 0.5, and
 * y works the same way.
 */
package ee.peldevel.map.utils

import android.animation.TypeEvaluator
import ee.peldevel.map.internal.model.Anchor

internal object AnchorAnimationEvaluator : TypeEvaluator<Anchor> {

    override fun evaluate(fraction: Float, startValue: Anchor, endValue: Anchor): Anchor {
        return Anchor(
            x = startValue.x + (endValue.x - startValue.x) * fraction,
            y = startValue.y + (endValue.y - startValue.y) * fraction
        )
    }
}
