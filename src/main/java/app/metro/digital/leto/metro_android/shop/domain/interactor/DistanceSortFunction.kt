/*
 * Pairs each shop with its straight-line distance from the given location, then sorts the pairs
 * with DistanceComparator(2). Location.distanceTo gives meters, and a shop without coordinates
 * gets a null distance, which orZero turns into a Float before the unit is chosen.
 */
package app.metro.digital.leto.metro_android.shop.domain.interactor

import android.location.Location
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.Distance
import app.metro.digital.leto.metro_android.shop.data.model.DistanceMeasureUnit
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import unnamed.DistanceComparator
import unnamed.orZero

internal class DistanceSortFunction : (Pair<Location, List<ShopModel>>) -> List<ShopWithDistance> {

    override fun invoke(pair: Pair<Location, List<ShopModel>>): List<ShopWithDistance> =
        pair.let { (location, shops) ->
            shops.map { shop ->
                val distanceMeters =
                    shop.coordinates?.location?.let { location.distanceTo(it) }
            ShopWithDistance(
                shop,
                // Below one kilometer the distance stays in meters
                distanceMeters.orZero.let { distance ->
                    if (distance < 1_000f) {
                        Distance(
                            distance,
                            DistanceMeasureUnit.METER
                        )
                    } else {
                        // At 1 000 m or more the value is divided into kilometers: 1 500 m becomes
                        // Distance(1.5, KILOMETER), and exactly 1 000 m already lands here as 1
                        // km.
                        Distance(
                            distance / 1_000f,
                            DistanceMeasureUnit.KILOMETER
                        )
                    }
                })
            }.sortedWith(DistanceComparator(2))
        }
}
