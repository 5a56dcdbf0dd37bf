/*
 * Declares the calls made on the Fasol screen for user fields, address suggestions, service data,
 * form sending and errors. Marking both the interface and each method with @AddToEndSingle makes
 * its view state keep only the latest call of each method for replay.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.home.map.AddressSuggestModel
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The interface-level annotation is the default for any method declared here without its own
 * strategy.
 */
@AddToEndSingle
interface FasolView : BaseMvpView {
    @AddToEndSingle
    fun initFieldsInfo(userEntityOptional: Optional<UserEntity>)

    @AddToEndSingle
    fun showError(error: String)

    @AddToEndSingle
    fun showAddressesList(items: List<AddressSuggestModel>)

    @AddToEndSingle
    fun clearAddress()

    @AddToEndSingle
    fun finishSendForm()

    @AddToEndSingle
    fun startSendForm()

    @AddToEndSingle
    fun setServiceData(serviceData: GetServiceDataResponse)

    @AddToEndSingle
    fun failGetServiceData()

    @AddToEndSingle
    fun successGetServiceData()

    @AddToEndSingle
    fun successFormRequestResult()

    @AddToEndSingle
    fun showMessageError(errorType: ValidationErrors)
}
