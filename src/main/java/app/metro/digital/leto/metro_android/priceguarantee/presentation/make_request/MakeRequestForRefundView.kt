/*
 * Declares what a presenter can ask this screen to do: toggle a spinner, fill the city, shop and
 * workplace lists, show two photos with their error and file format states, set the send button
 * and open the sent confirmation. Each annotation picks a Moxy strategy: AddToEndSingle calls are
 * replayed to a view that attaches again, and OneExecution calls are delivered once.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import java.io.File
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MakeRequestForRefundView : BaseMvpView {

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @AddToEndSingle
    fun setMetroEmployer()

    @AddToEndSingle
    fun setCitiesList(cities: List<String>)

    @AddToEndSingle
    fun setShopsList(shops: List<String>)

    @AddToEndSingle
    fun setPlaceWorkList(placesWork: List<String>)

    @AddToEndSingle
    fun showPhotoPriceTag(filePhotoPriceTag: File)

    @AddToEndSingle
    fun showErrorPhotoPriceTag()

    @AddToEndSingle
    fun hideErrorPhotoPriceTag()

    @AddToEndSingle
    fun showPhotoBarcode(filePhotoBarcode: File)

    @AddToEndSingle
    fun showErrorPhotoBarcode()

    @AddToEndSingle
    fun hideErrorPhotoBarcode()

    /**
     * This is delivered once, so the confirmation with its ticket number does not reopen when the
     * view is recreated.
     */
    @OneExecution
    fun showApplicationSentFragment(ticketNumber: String)

    @AddToEndSingle
    fun setStateSendRequestSaveButton(isEnable: Boolean)

    @AddToEndSingle
    fun showInvalidFileFormatPhotoPrice()

    @AddToEndSingle
    fun showInvalidFileFormatPhotoBarcode()

    @OneExecution
    fun showErrorMessage()
}
