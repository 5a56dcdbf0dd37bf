/*
 * Turns the backend's raw response objects into the app's own result objects. Each
 * converterForProcess overload takes one response type and first checks a success marker, such as
 * a result or status string, a null message or a null error code. It then picks a success variant
 * or maps the numeric errorCode to a named failure, with UnknownError as the fallback. Missing
 * text fields are filled with empty strings by toCardholder and toCardList, and missing numbers
 * and flags go through orZero and orFalse. The converter keeps no state between calls, so calls
 * can come in any order.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.converter

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.GetCardInformationDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCard
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCheckParticipationBringFriend
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCompanyInnInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCardholderInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseInviteFriend
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponsePhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSetCardInProfile
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SignUpInnInfoDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardholderInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashbackBalance
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCompanyInnInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSetCardInProfile
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSignUpInnInfo
import app.metro.digital.leto.metro_android.profile.domain.entity.Cashback

import com.google.gson.Gson

import java.util.Locale

/**
 * Has no fields, so one instance can serve any number of calls; the card-information overload
 * builds a fresh Gson for each call that needs one.
 */
class ConverterCorezoid {

    /**
     * All status comparisons below use == on these strings, so matching is exact and
     * case-sensitive: "Success" or "OK" would take the failure path.
     */
    private companion object {
        /**
         * DEFAULT_BRANCH_ID becomes the branchId when the card holder has none. DEFAULT_USER_INFO
         * replaces every missing text field and is also the default for the card and userType
         * parameters of toCardholder.
         */
        const val DEFAULT_BRANCH_ID = -1
        const val DEFAULT_USER_INFO = ""

        const val RESULT_OK = "ok"

        /**
         * Has the same text as BRING_FRIEND_SUCCESS, but converterInviteFriend uses only the
         * BRING_FRIEND_ values, so changing one does not change the other.
         */
        const val RESULT_SUCCESS = "success"

        const val RESULT_ERROR = "error"

        const val INN_COMPANY_ACTIVE = "ACTIVE"
        const val INN_COMPANY_LIQUIDATED = "LIQUIDATED"

        /**
         * Each of these values maps to exactly one ResultInviteFriend variant; a value outside
         * this set, such as "Limit" with a capital letter, becomes UnknownError.
         */
        const val BRING_FRIEND_SUCCESS = "success"
        const val BRING_FRIEND_ALREADY_EXIST = "already_exist"
        const val BRING_FRIEND_SMS_SENT = "sms_sent"
        const val BRING_FRIEND_ALREADY_EXIST_IN_DB = "already_exist_in_DB"
        const val BRING_FRIEND_LIMIT = "limit"
        const val BRING_FRIEND_INVALID_CODE = "invalid_code"
        const val BRING_FRIEND_METRO_CUSTOMER = "metro_customer"

    }

    /**
     * Success needs result to be exactly "success"; any other result, including null, falls to the
     * errorCode mapping, where a null or unlisted code gives UnknownError.
     */
    fun converterForProcess(response: ResponseSendNewName): ResultSendNewName {

        return if (response.result == RESULT_SUCCESS) {
            ResultSendNewName.Success
        } else {
            when (response.errorCode) {
                243 -> ResultSendNewName.OperationNotAllowed
                242 -> ResultSendNewName.ErrorValidation
                227 -> ResultSendNewName.CardholderIdNotFound
                230 -> ResultSendNewName.ErrorUpdating
                208 -> ResultSendNewName.WrongUserId
                else -> ResultSendNewName.UnknownError
            }
        }
    }

    /**
     * A null message means success. The one recognised message only becomes CardLinkedToOtherPhone
     * when publicPhone has text; for example, that message with publicPhone "" gives UnknownError.
     */
    fun converterForProcess(response: ResponseSendCardHolder): ResultSendCardHolder {

        return when (response.message) {
            null -> ResultSendCardHolder.Success
            "card linked to other phone" ->
                if (response.publicPhone.isNullOrEmpty()) {
                    ResultSendCardHolder.UnknownError
                } else {
                    // isNullOrEmpty returned false, so the standard library contract lets
                    // publicPhone be passed here as non-null.
                    ResultSendCardHolder.CardLinkedToOtherPhone(response.publicPhone)
                }
            else -> ResultSendCardHolder.UnknownError
        }
    }

    /**
     * Success needs all three: result "success", a cardholder and a barcode. The barcode becomes
     * the card number of the Cardholder. If either object is missing, the result is
     * EmptyCardHolder, the same variant that error code 222 produces.
     */
    fun converterForProcess(response: GetCardInformationDto): ResultCardInformation {

        return if (response.result == RESULT_SUCCESS) {
            if (response.cardholder != null && response.barcode != null) {
                ResultCardInformation.Success(
                    toCardholder(
                        responseCardholder = response.cardholder,
                        card = response.barcode,
                        userType = response.userType ?: ""
                    )
                )
            } else {
                ResultCardInformation.EmptyCardHolder(Gson().toJson(response) ?: "BAD CLASS")
            }
        } else {
            // Every error variant here carries the whole response serialized to JSON by Gson, so
            // the caller gets the full raw payload and not just the code.
            val errorString = Gson().toJson(response) ?: "BAD CLASS"
            when (response.errorCode) {
                208 -> ResultCardInformation.WrongUserId(errorString)
                220 -> ResultCardInformation.CardHolderIdNotFound(
                    errorString
                )
                221 -> ResultCardInformation.CannotGetCardHolderById(
                    errorString
                )
                222 -> ResultCardInformation.EmptyCardHolder(
                    errorString
                )
                else -> ResultCardInformation.UnknownError(errorString)
            }
        }
    }

    fun converterForProcess(response: ResponseGetCardholderInformation): ResultCardholderInformation {
        // A "success" result with a null customer is reported as UnknownError, so Success always
        // holds a customer object.
        return if (response.result == RESULT_SUCCESS && response.customer != null) {
            ResultCardholderInformation.Success(response.customer)
        } else {
            ResultCardholderInformation.UnknownError
        }
    }

    fun converterForProcess(response: ResponseGetCashbackHistoryInformation): ResultCashBackHistoryInformation {
        // Checks nothing: every history response, whatever it holds, is wrapped as Success.
        return ResultCashBackHistoryInformation.Success(historyData = response)
    }

    fun converterForProcess(response: ResponseSetCardInProfile): ResultSetCardInProfile {
        // Any non-null message, whatever its text, counts as a failure.
        return if (response.message == null) {
            ResultSetCardInProfile.Success
        } else {
            ResultSetCardInProfile.UnknownError
        }
    }

    fun converterForProcess(response: Cashback): ResultCashbackBalance {
        // Does no checks; the Cashback object is passed through unchanged as the success value.
        return ResultCashbackBalance.Success(response)
    }

    fun converterForProcess(response: ResponseEmailLKInformation): ResultEmailLKInformation {
        // The value is lowercased with the device's default locale before the match. For example,
        // "YES" gives Success(true), "No" gives Success(false), and "maybe" gives UnknownError.
        return when (response.personal_cabinet.toString().lowercase(Locale.getDefault())) {
            "yes" -> ResultEmailLKInformation.Success(true)
            "no" -> ResultEmailLKInformation.Success(false)
            else -> ResultEmailLKInformation.UnknownError
        }
    }

    fun converterForProcess(response: ResponseSendCode): ResultSendCode {

        // A null errorCode means success whatever the other fields hold. A non-null cardholders
        // list, even an empty one, gives SuccessNotSelectCard, so the caller must handle a list
        // with no cards.
        if (response.errorCode == null) {
            return if (response.cardholders == null) {
                ResultSendCode.Success
            } else {
                ResultSendCode.SuccessNotSelectCard(toCardList(response.cardholders))
            }
        }
        // Reached only with a non-null errorCode; codes outside 204–207 give UnknownError.
        return when (response.errorCode) {
            207 -> ResultSendCode.EmptyProfile
            204 -> ResultSendCode.NoActiveSessionFound
            205 -> ResultSendCode.WrongPassword
            206 -> ResultSendCode.Error404
            else -> ResultSendCode.UnknownError
        }
    }

    fun converterForProcess(response: ResponseSendReplaceNumberConfirmCode): ResultSendReplaceNumberConfirmCode {
        // Success depends on result being null, not on a status string. Any non-null result,
        // whatever its text, goes to the errorCode mapping.
        return if (response.result == null) {
            ResultSendReplaceNumberConfirmCode.Success
        } else {
            when (response.errorCode) {
                233 -> ResultSendReplaceNumberConfirmCode.NoSessionForSuchCard
                234 -> ResultSendReplaceNumberConfirmCode.WrongCode
                else -> ResultSendReplaceNumberConfirmCode.UnknownError
            }
        }
    }

    fun converterForProcess(response: ResponseSendNewEmail): ResultSendNewCardHolderData {
        // Codes 227 and 208 have the same meaning as in the new-name converter,
        // CardholderIdNotFound and WrongUserId; 229 appears only here.
        return if (response.result == RESULT_SUCCESS) {
            ResultSendNewCardHolderData.Success
        } else {
            when (response.errorCode) {
                227 -> ResultSendNewCardHolderData.CardholderIdNotFound
                229 -> ResultSendNewCardHolderData.BirthdayIsNotValid
                208 -> ResultSendNewCardHolderData.WrongUserId
                else -> ResultSendNewCardHolderData.UnknownError
            }
        }
    }

    fun converterForProcess(response: ResponseEmailConfirm): ResultEmailConfirm {
        // Reads status, not result. A success with a null value reports Success(false).
        return if (response.status == RESULT_SUCCESS) {
            ResultEmailConfirm.Success(response.value ?: false)
        } else {
            when (response.errorCode) {
                208 -> ResultEmailConfirm.WrongUserId
                else -> ResultEmailConfirm.UnknownError
            }
        }
    }

    fun converterForProcess(response: ResponsePhoneAndEmailSubStatus): ResultPhoneAndEmailSubStatus {
        // Missing notification flags are passed through orFalse, so Success always gets two
        // non-null booleans.
        return if (response.result == RESULT_SUCCESS) {
            ResultPhoneAndEmailSubStatus.Success(
                notifyByMobile = response.notifyByMobile.orFalse(),
                notifyByEmail = response.notifyByEmail.orFalse(),
            )
        } else {
            when (response.errorCode) {
                208 -> ResultPhoneAndEmailSubStatus.WrongUserId
                else -> ResultPhoneAndEmailSubStatus.UnknownError
            }
        }
    }

    fun converterForProcess(response: ResponseCompanyInnInfo): ResultCompanyInnInfo {
        return if (response.result == RESULT_SUCCESS) {
            // Only an explicit "not registered" answer goes on to the company state check
            if (
                response.response?.registeredMetroCustomer != false
            ) {
                // A null response object also lands here, because a null registeredMetroCustomer
                // is not equal to false.
                ResultCompanyInnInfo.CompanyAlreadyRegistered
            } else {
                val data = response.response?.data
                if (data != null) {
                    // Only the exact state strings "ACTIVE" and "LIQUIDATED" are recognised. Any
                    // other state, or a null one, gives NotFound, the same result as having no
                    // data at all.
                    when (data.stateStatus) {
                        INN_COMPANY_ACTIVE -> ResultCompanyInnInfo.Success(companyInnInfoData = data)
                        INN_COMPANY_LIQUIDATED -> ResultCompanyInnInfo.Liquidated(companyInnInfoData = data)
                        else -> ResultCompanyInnInfo.NotFound
                    }
                } else {
                    ResultCompanyInnInfo.NotFound
                }
            }
        } else {
            // Any result other than "success" is reported as UnknownError, with no errorCode
            // mapping.
            ResultCompanyInnInfo.UnknownError
        }
    }

    fun converterForProcess(response: SignUpInnInfoDto): ResultSignUpInnInfo {
        // Only an explicit "error" inside the body counts as a failure. A null body, or any other
        // result text, gives Success.
        return if (response.body?.result == RESULT_ERROR) {
            ResultSignUpInnInfo.UnknownError
        } else {
            ResultSignUpInnInfo.Success
        }
    }

    /**
     * Builds one Card per response entry, in the same order, so an empty input gives an empty
     * list. Missing text fields become "" and a missing cardholderId goes through orZero.
     */
    private fun toCardList(responseCardList: List<ResponseCard>): List<Card> {
        val cardList = mutableListOf<Card>()
        responseCardList.forEach { responseCard ->
            cardList.add(
                Card(
                    authPersonFirstName = responseCard.authPersonFirstName ?: "",
                    authPersonLastName = responseCard.authPersonLastName ?: "",
                    birthDate = responseCard.birthDate ?: "",
                    card = responseCard.card ?: "",
                    cardholderId = responseCard.cardholderId.orZero(),
                    emailAddress = responseCard.emailAddress ?: "",
                )
            )
        }
        return cardList
    }

    /**
     * The one call in this converter always passes both card and userType, so those defaults apply
     * only to other callers. Every nullable text field of the DTO is replaced with
     * DEFAULT_USER_INFO.
     */
    private fun toCardholder(
        responseCardholder: CardholderDto,
        card: String = DEFAULT_USER_INFO,
        userType: String = DEFAULT_USER_INFO,
    ): Cardholder {
        return Cardholder(
            cardholderId = responseCardholder.cardholderId ?: DEFAULT_USER_INFO,
            card = card,
            authPersonId = responseCardholder.authPersonId.orZero(),
            authPersonLastName = responseCardholder.authPersonLastName ?: DEFAULT_USER_INFO,
            authPersonFirstName = responseCardholder.authPersonFirstName ?: DEFAULT_USER_INFO,
            cardVersion = responseCardholder.cardVersion.orZero(),
            birthDate = responseCardholder.birthDate ?: DEFAULT_USER_INFO,
            phone2No = responseCardholder.phone2No ?: DEFAULT_USER_INFO,
            mobilePhoneNo = responseCardholder.mobilePhoneNo ?: DEFAULT_USER_INFO,
            emailAddress = responseCardholder.emailAddress ?: DEFAULT_USER_INFO,
            blockingReasonCd = responseCardholder.blockingReasonCd ?: DEFAULT_USER_INFO,
            customerBlockingReasonCd = responseCardholder.customerBlockingReasonCd ?: DEFAULT_USER_INFO,
            storeKey = responseCardholder.storeKey.orZero(),
            custNo = responseCardholder.custNo?.toString() ?: DEFAULT_USER_INFO,
            updatedAt = responseCardholder.updatedAt ?: DEFAULT_USER_INFO,
            createdAt = responseCardholder.createdAt ?: DEFAULT_USER_INFO,
            dateLastChange = responseCardholder.dateLastChange ?: DEFAULT_USER_INFO,
            updateSource = responseCardholder.updateSource ?: DEFAULT_USER_INFO,
            branchId = responseCardholder.branchId ?: DEFAULT_BRANCH_ID,
            isCompany = responseCardholder.isCompany.orFalse(),
            userType = userType,
        )
    }

    /**
     * Matches the result string exactly against the BRING_FRIEND_ constants; a null or unlisted
     * value gives UnknownError.
     */
    fun converterInviteFriend(data: ResponseInviteFriend): ResultInviteFriend {
        return when (data.result) {
            BRING_FRIEND_SUCCESS -> ResultInviteFriend.Success
            BRING_FRIEND_ALREADY_EXIST -> ResultInviteFriend.AlreadyExist
            BRING_FRIEND_SMS_SENT -> ResultInviteFriend.SmsSent
            BRING_FRIEND_ALREADY_EXIST_IN_DB -> ResultInviteFriend.AlreadyExistInDB
            BRING_FRIEND_LIMIT -> ResultInviteFriend.Limit
            BRING_FRIEND_INVALID_CODE -> ResultInviteFriend.InvalidCode
            BRING_FRIEND_METRO_CUSTOMER -> ResultInviteFriend.MetroCustomer
            else -> ResultInviteFriend.UnknownError
        }
    }

    fun converterCheckParticipationBringFriend(data: ResponseCheckParticipationBringFriend): ResultParticipationBring {
        // Checks for "ok", not "success" as most other converters do. A result of "success" here
        // gives UnknownError.
        return if (data.result == RESULT_OK) {
            ResultParticipationBring.Success
        } else {
            ResultParticipationBring.UnknownError
        }
    }

}
