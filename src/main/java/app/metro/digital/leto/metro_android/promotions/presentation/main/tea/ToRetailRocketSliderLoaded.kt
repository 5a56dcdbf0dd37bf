package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.ExtResource

/**
 * Same wrapping as the other mappers, written with an explicit return type.
 */
internal object ToRetailRocketSliderLoaded: (ExtResource<List<String>>) -> TeaMessage.DataUpdate.RetailRocketSliderLoaded {
    override fun invoke(result: ExtResource<List<String>>): TeaMessage.DataUpdate.RetailRocketSliderLoaded {
        return TeaMessage.DataUpdate.RetailRocketSliderLoaded(result)
    }
}
