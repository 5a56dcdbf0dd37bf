/*
 * Builds the profile-edit models sent to GalveNor from local user records, cardholder data and
 * settings data, and refreshes them with new values. The createEditProfileModel overloads make a
 * first model from a UserEntity or a Cardholder, in one case paired with a ticket. The update
 * functions take a Triple of new data, ticket and current EditProfileUserGalveNor. They return the
 * ticket with a copy of the model built through copy, so the input model is left as it was. The
 * ticket is never changed and always comes back as the first element of the result pair.
 */
package app.metro.digital.leto.metro_android.galvenor.factory

import app.metro.digital.leto.metro_android.flow.home.profilesettings.model.UserCardholderData
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.Subscriptions
import app.metro.digital.leto.metro_android.galvenor.model.UserProfileInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

object GalveNorMapper {
    /**
     * Only first name, last name, birthday and email are taken from the UserEntity. The two flags
     * are wrapped in a Subscriptions object by name, so their differing order in this signature
     * cannot swap them.
     */
    fun createEditProfileModel(shopId: Int, userModel: UserEntity, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean): EditProfileUserGalveNor {
        return EditProfileUserGalveNor(
            userModel = UserProfileInfo(userModel.firstName, userModel.lastName, userModel.birthday, userModel.email),
            shopId = shopId,
            subscriptions = Subscriptions(isMobileSubscribed = isMobileSubscribed, isEmailSubscribed = isEmailSubscribed)
        )
    }

    /**
     * Unlike the UserEntity overload, this keeps the whole Cardholder and stores the flags flat
     * rather than in Subscriptions, and it returns EditProfileGalveNor.
     */
    fun createEditProfileModel(shopId: Int, cardholder: Cardholder, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean): EditProfileGalveNor {
        return EditProfileGalveNor(
            cardholder = cardholder, shopId = shopId,
            isEmailSubscribed = isEmailSubscribed, isMobileSubscribed = isMobileSubscribed
        )
    }

    /**
     * Builds the same model as the Cardholder overload but carries a ticket through. The result
     * puts the ticket first, the reverse of the input pair's order.
     */
    fun createEditProfileModel(shopId: Int, userInfo: Pair<Cardholder, GalveNorTicket>, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean): Pair<GalveNorTicket, EditProfileGalveNor> {
        val (cardholder, ticket) = userInfo
        return ticket to EditProfileGalveNor(
            cardholder = cardholder,
            shopId = shopId,
            isMobileSubscribed = isMobileSubscribed,
            isEmailSubscribed = isEmailSubscribed
        )
    }

    /**
     * Only the email changes here; names, birth date, shopId and both subscription flags carry
     * over from userGalveNor.
     */
    fun updateUsersEmail(userInfo: Triple<String, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (email, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(email = email))
    }

    /**
     * Replaces all four profile fields from the cardholder: email, first name, last name and birth
     * date. shopId and subscriptions carry over. updateUsersName and updateUserGender use the same
     * mapping, so all three give equal results for the same input.
     */
    fun updateUserEmail(userInfo: Triple<Cardholder, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (cardholder, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(
            email = cardholder.emailAddress, firstName = cardholder.authPersonFirstName,
            lastName = cardholder.authPersonLastName, birthDate = cardholder.birthDate)
        )
    }

    /**
     * Despite the name, email and birth date are overwritten from the cardholder as well as both
     * names.
     */
    fun updateUsersName(userInfo: Triple<Cardholder, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (cardholder, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(
            firstName = cardholder.authPersonFirstName, lastName = cardholder.authPersonLastName,
            birthDate = cardholder.birthDate, email = cardholder.emailAddress)
        )
    }

    fun updateUsersGender(userInfo: Triple<String, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (gender, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(birthDate = gender))
    }

    fun updateUserGender(userInfo: Triple<Cardholder, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (cardholder, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(
            firstName = cardholder.authPersonFirstName, lastName = cardholder.authPersonLastName,
            birthDate = cardholder.birthDate, email = cardholder.emailAddress)
        )
    }

    /**
     * This is the only updater that also rebuilds subscriptions, replacing the old flags entirely.
     * For example, isPhonePermissions = true and isEmailPermission = false give
     * Subscriptions(isMobileSubscribed = true, isEmailSubscribed = false). The profile fields come
     * from userInfoData, and shopId carries over.
     */
    fun updatePermissions(userInfo: Triple<UserCardholderData, GalveNorTicket, EditProfileUserGalveNor>): Pair<GalveNorTicket, EditProfileUserGalveNor> {
        val (userInfoData, ticket, userGalveNor) = userInfo
        return ticket to userGalveNor.copy(userModel = userGalveNor.userModel.copy(
            firstName = userInfoData.firstName, lastName = userInfoData.lastName,
            birthDate = userInfoData.birthDay, email = userInfoData.email)
            , subscriptions = Subscriptions(
                isMobileSubscribed = userInfoData.statusPermissions.isPhonePermissions,
                isEmailSubscribed = userInfoData.statusPermissions.isEmailPermission
            )
        )
    }
}
