/*
 * Holds basket constants and a timer that delays product-count updates.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

object BasketParams {
    const val USER_CATEGORY = "b2c"

    /**
     * True gives a single emission after 700 ms, and false gives an empty Flowable that completes
     * without emitting.
     */
    fun getDebounceByUpdateCountModel(areItemsTheSame: Boolean): Flowable<out Any> {
        return if (areItemsTheSame)
            Flowable.timer(BasketParams.TIMEOUT_CHANGE_PRODUCT_COUNT, TimeUnit.MILLISECONDS)
        else
            Flowable.empty()
    }

    const val TIMEOUT_CHANGE_PRODUCT_COUNT = 700L
}
