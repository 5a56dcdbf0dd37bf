/*
 * Serves as an RxJava BiFunction that merges an Int and a Cardholder into an
 * EditProfileUserGalveNor, mapping in two steps through the injected mapper.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import io.reactivex.functions.BiFunction

import mindboxmapper.GalveNorMapper

internal class ProfileInfoCombiner(private val galveNorMapper: GalveNorMapper) : BiFunction<Int, Cardholder, EditProfileUserGalveNor> {

    override fun apply(t1: Int, t2: Cardholder): EditProfileUserGalveNor {
        val user = galveNorMapper.mapCardholderToUserProfileInfo(t2)

        // The Int is used only in this second step; the first step maps the cardholder alone.
        val map = galveNorMapper.mapCardholderToEditProfileUserGalveNor(t1, user)

        return map
    }
}
