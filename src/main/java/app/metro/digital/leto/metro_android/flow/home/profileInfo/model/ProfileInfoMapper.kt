/*
 * Converts cardholder-profile data into domain values. It pairs cardholder and email data, masks a
 * cardholder's mobile number, and turns name or email update responses into result objects based
 * on the status string and error code.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.model

import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewName

class ProfileInfoMapper(
    private val creditCardWithBonusesMapper: CreditCardWithBonusesMapper,
) {

    companion object {
        const val DEFAULT_NUMBER = ""
        const val RESULT_SUCCESS = "success"
    }

    fun createLegalEntityInfo(legalEntityInfo: Pair<CardholderDto, ResultEmailLKInformation?>): LegalEntityInfo {
        return LegalEntityInfo(
            responseCardholder = legalEntityInfo.first,
            resultEmailLKInformation = legalEntityInfo.second,
        )
    }

    /**
     * Returns a copy with only mobilePhoneNo changed: a present number goes through the card
     * mapper's maskMobilePhoneNo, and a null number or null mask result becomes DEFAULT_NUMBER, so
     * the field is never null afterwards.
     */
    fun changeMobilePhone(entityInfo: CardholderDto): CardholderDto {
        return entityInfo.copy(
            mobilePhoneNo = entityInfo.mobilePhoneNo?.let(creditCardWithBonusesMapper::maskMobilePhoneNo)
                ?: DEFAULT_NUMBER,
        )
    }

    /**
     * A result exactly equal to RESULT_SUCCESS wins whatever the errorCode is; otherwise the code
     * picks the failure, for example errorCode 243 gives OperationNotAllowed and any unlisted code
     * gives UnknownError.
     */
    fun converterForProcess(response: ResponseSendNewName): ResultSendNewName = when {
        response.result == RESULT_SUCCESS -> ResultSendNewName.Success
        else -> when (response.errorCode) {
            242 -> ResultSendNewName.ErrorValidation
            208 -> ResultSendNewName.WrongUserId
            227 -> ResultSendNewName.CardholderIdNotFound
            230 -> ResultSendNewName.ErrorUpdating
            243 -> ResultSendNewName.OperationNotAllowed
            else -> ResultSendNewName.UnknownError
        }
    }

    /**
     * Email updates share codes 208 and 227 with name updates and add 229; codes 242, 230 or 243
     * here fall through to UnknownError.
     */
    fun converterForProcess(response: ResponseSendNewEmail): ResultSendNewCardHolderData = when {
        response.result == RESULT_SUCCESS -> ResultSendNewCardHolderData.Success
        else -> when (response.errorCode) {
            208 -> ResultSendNewCardHolderData.WrongUserId
            227 -> ResultSendNewCardHolderData.CardholderIdNotFound
            229 -> ResultSendNewCardHolderData.BirthdayIsNotValid
            else -> ResultSendNewCardHolderData.UnknownError
        }
    }
}
