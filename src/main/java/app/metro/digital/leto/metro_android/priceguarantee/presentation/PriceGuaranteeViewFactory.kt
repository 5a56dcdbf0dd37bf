/*
 * Provides stateless helpers for the price-guarantee refund form: email cleanup and checking, list
 * selection, building Order or StaffOrder from the chosen city, store and two photo files, and the
 * boolean checks behind the save buttons. Only isFileCorrectSize touches disk, by reading a file's
 * length.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation

import android.util.Patterns
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.City
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder
import java.io.File

class PriceGuaranteeViewFactory {
    private companion object {
        const val OFFLINE = "offline"
        const val MOBILE = "mobile"
        const val MAXIMUM_FILE_SIZE = 2097152
        const val EMPTY_CHAR = ' '
    }

    fun trimEmptyChars(enteringEmail: String): String {
        return enteringEmail.trim { it <= EMPTY_CHAR }
    }

    fun isValidEmail(enteringEmail: String): Boolean {
        // matches() needs the whole string to fit the pattern, so surrounding whitespace makes it
        // fail unless trimEmptyChars runs first.
        return Patterns.EMAIL_ADDRESS.matcher(enteringEmail).matches()
    }

    fun <T> chooseItem(pair: Pair<List<T>, Int>): T {
        // The Int is an index into the list; an index outside 0 until size throws
        // IndexOutOfBoundsException.
        return pair.first[pair.second]
    }

    fun createOrder(
        city: City,
        otherStore: OtherStore,
        filePhotoPriceTag: File,
        filePhotoBarcodeTag: File
    ): Order {
        // Only the ids of city and store are kept; purchaseType and source are always the fixed
        // offline and mobile values.
        return Order(
            purchaseType = OFFLINE,
            source = MOBILE,
            city = city.id,
            otherStore = otherStore.id,
            filePhotoPriceTag = filePhotoPriceTag,
            filePhotoBarcodeTag = filePhotoBarcodeTag
        )
    }

    fun createStaffOrder(
        city: City,
        otherStore: OtherStore,
        filePhotoPriceTag: File,
        filePhotoBarcodeTag: File,
        metroStore: MetroStore
    ): StaffOrder {
        // Same as createOrder plus workPlace, taken from the MetroStore id.
        return StaffOrder(
            purchaseType = OFFLINE,
            source = MOBILE,
            city = city.id,
            otherStore = otherStore.id,
            filePhotoPriceTag = filePhotoPriceTag,
            filePhotoBarcodeTag = filePhotoBarcodeTag,
            workPlace = metroStore.id
        )
    }

    fun isFileCorrectSize(file: File): Boolean {
        // Strict less-than, so a file of exactly 2097152 bytes fails; a missing file reports
        // length 0 and passes.
        return file.length() < MAXIMUM_FILE_SIZE
    }

    fun setStateSendRequestSaveButton(
        photoPriceTagIsCorrectSize: Boolean,
        photoBarcodeIsCorrectSize: Boolean,
        photoPriceTagIsCorrectFormat: Boolean,
        photoBarcodeIsCorrectFormat: Boolean,
        photoPriceTagIsDefault: Boolean,
        photoBarcodeIsDefault: Boolean,
    ): Boolean {
        // True only when both photos pass the size and format checks and neither is still the
        // default.
        return photoPriceTagIsCorrectSize &&
                photoBarcodeIsCorrectSize &&
                !photoPriceTagIsDefault &&
                !photoBarcodeIsDefault &&
                photoPriceTagIsCorrectFormat &&
                photoBarcodeIsCorrectFormat
    }

    fun validateSaveButton(
        stateAgreementWithTermsOfPromotion: Boolean,
        stateAgreementToReceiveAdvertising: Boolean,
        stateEmailConfirm: Boolean,
    ): Boolean {
        // All three flags must be true; any single false flag makes the result false.
        return stateAgreementWithTermsOfPromotion &&
                stateAgreementToReceiveAdvertising &&
                stateEmailConfirm
    }
}
