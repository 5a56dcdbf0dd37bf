/*
 * Turns subscription-status responses and cardholder data into the profile settings screen's
 * models. converterForProcess maps a raw response to one result variant. getStatusPermissions
 * wraps two flags, and getUserCardholderData joins those flags with cardholder fields, so the
 * permissions object has to exist before the cardholder model is built.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.model

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponsePhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import kotlin.Pair

class ProfileSettingsMapper {
    companion object {
        const val RESULT_SUCCESS = "success"
    }
    /**
     * Branches are checked in order, so a "success" result wins even if an error code is also set.
     * Otherwise code 208 gives WrongUserId, and any other code, including null, gives
     * UnknownError.
     */
    fun converterForProcess(response: ResponsePhoneAndEmailSubStatus): ResultPhoneAndEmailSubStatus {
        return when {
            response.result == RESULT_SUCCESS -> {
                ResultPhoneAndEmailSubStatus.Success(
                    notifyByMobile = response.notifyByMobile.orFalse(),
                    notifyByEmail = response.notifyByEmail.orFalse()
                )
            }
            response.errorCode == 208 -> {
                ResultPhoneAndEmailSubStatus.WrongUserId
            }
            else -> {
                ResultPhoneAndEmailSubStatus.UnknownError
            }
        }
    }

    /**
     * The pair is read as (email, phone): first becomes isEmailPermission, second becomes
     * isPhonePermissions.
     */
    fun getStatusPermissions(permission: Pair<Boolean, Boolean>): StatusPermissions {
        return StatusPermissions(isEmailPermission = permission.first, isPhonePermissions = permission.second)
    }

    /**
     * A missing first name, last name, birth date or email becomes an empty string, so the result
     * never holds nulls.
     */
    fun getUserCardholderData(permission: Pair<StatusPermissions, CardholderDto>): UserCardholderData {
        return UserCardholderData(
            firstName = permission.second.authPersonFirstName ?: "",
            lastName = permission.second.authPersonLastName ?: "",
            birthDay = permission.second.birthDate ?: "",
            email = permission.second.emailAddress ?: "",
            statusPermissions = permission.first
        )
    }

}
