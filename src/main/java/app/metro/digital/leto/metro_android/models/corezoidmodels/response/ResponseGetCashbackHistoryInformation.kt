package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItemRo

import kotlinx.parcelize.Parcelize

import unnamed.rr9

/**
 * Every field is nullable and defaults to null, so a missing key leaves null. Both length fields
 * are Strings, so they are not parsed here.
 */
@Parcelize
data class ResponseGetCashbackHistoryInformation(

    @rr9("arr")
    val arr: List<HistoryItemRo>? = null,

    @rr9("arrHist")
    val arrHist: List<HistoryItemRo>? = null,

    @rr9("arrHistlength")
    val arrHistlength: String? = null,

    @rr9("arrLenght")
    val arrLenght: String? = null,

    @rr9("result")
    val result: String? = null
) : Parcelable
