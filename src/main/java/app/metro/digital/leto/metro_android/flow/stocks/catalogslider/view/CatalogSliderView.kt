/*
 * Declares the fragment's Moxy view contract, which adds no commands and uses
 * AddToEndSingleStrategy as its default strategy.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CatalogSliderView : MvpView
