/*
 * Declares the shop details screen's commands for Moxy. AddToEndSingle is the interface default
 * for replayable state, and OneExecution marks the one-off actions.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.view

import android.content.Intent

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ShopDetailsView: MvpView {

    @OneExecution
    fun startIntent(intent: Intent)

    @OneExecution
    fun showChoiceAlertDialog(shopModel: ShopModel, gpsModel: GPSModel)

    @AddToEndSingle
    fun showProgress(flagVisible: Boolean)

    @AddToEndSingle
    fun toEnableSpinner(isEnable: Boolean?)
}
