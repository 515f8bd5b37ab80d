/*
 * Interpolates a Location linearly in latitude and longitude. Longitude is treated as a plain
 * number, so animating from 179 to -179 passes through 0.
 */
package ee.peldevel.map.utils

import android.animation.TypeEvaluator
import ee.peldevel.map.api.model.Location

internal object LocationAnimationEvaluator : TypeEvaluator<Location> {

    override fun evaluate(fraction: Float, startValue: Location, endValue: Location): Location {
        return Location(
            latitude = startValue.latitude + (endValue.latitude - startValue.latitude) * fraction,
            longitude = startValue.longitude + (endValue.longitude - startValue.longitude) * fraction
        )
    }
}
