/*
 * Converts a raw meter reading into a Distance in meters or kilometers, and converts a Distance
 * back into meters.
 */
package app.metro.digital.leto.metro_android.shop.domain

import app.metro.digital.leto.metro_android.shop.data.model.Distance
import app.metro.digital.leto.metro_android.shop.data.model.DistanceMeasureUnit

object DistanceFunctions {

    private const val METERS_IN_KILOMETER = 1000

    fun calculate(distanceInMeters: Float): Distance {
        // 850f gives 850.0 meters, while 1500f gives 1.5 kilometers. Exactly 1000 crosses over to
        // 1.0 kilometer.
        return if (distanceInMeters < METERS_IN_KILOMETER) {
            Distance(distanceInMeters.toDouble(), DistanceMeasureUnit.METER)
        } else {
            Distance(distanceInMeters.toDouble() / METERS_IN_KILOMETER, DistanceMeasureUnit.KILOMETER)
        }

    }

    /**
     * Always returns meters whatever the unit, for example 1.5 kilometers gives 1500.0.
     */
    fun getFlatten(distance: Distance): Double {
        return when (distance.measureUnit) {
            DistanceMeasureUnit.METER -> distance.value.toDouble()
            DistanceMeasureUnit.KILOMETER -> (distance.value * METERS_IN_KILOMETER).toDouble()
        }
    }
}
