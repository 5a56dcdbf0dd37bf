/*
 * Function object that wraps a Resource holding a list of strings in a RetailRocketSliderLoaded
 * message and returns that message unchanged.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToRetailRocketSliderLoaded: (Resource<List<String>>) -> TeaMessage.DataUpdate.RetailRocketSliderLoaded {
    override fun invoke(result: Resource<List<String>>): TeaMessage.DataUpdate.RetailRocketSliderLoaded {
        return TeaMessage.DataUpdate.RetailRocketSliderLoaded(result)
    }
}
