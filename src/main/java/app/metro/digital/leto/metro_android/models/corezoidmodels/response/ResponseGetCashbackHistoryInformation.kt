/*
 * Holds a Gson-parsed response with two lists of HistoryItemRo, their counts and a result string,
 * and is Parcelable so it can travel in Android bundles.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItemRo

import kotlinx.parcelize.Parcelize


/**
 * Every property defaults to null, so keys missing from the JSON leave it null; the counts arrive
 * as strings, not numbers.
 */
@Parcelize
data class ResponseGetCashbackHistoryInformation(

    @SerializedName("arr")
    val arr: List<HistoryItemRo>? = null,

    @SerializedName("arrHist")
    val arrHist: List<HistoryItemRo>? = null,

    @SerializedName("arrHistlength")
    val arrHistlength: String? = null,

    @SerializedName("arrLenght")
    val arrLenght: String? = null,

    @SerializedName("result")
    val result: String? = null
) : Parcelable
