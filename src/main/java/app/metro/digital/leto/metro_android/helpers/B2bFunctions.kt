/*
 * Holds stateless helpers for B2B customer data. Two functions compare a customer's living address
 * with the registration address field by field. One maps a failed request to a B2bAvailability
 * value by reading the HTTP error body as JSON. One picks the new value of a Boolean flag.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException

object B2bFunctions {

    private const val ERROR_RESPONSE_MESSAGE_B2B = "no available customers"
    private const val FORBIDDEN_CODE = 403


    /**
     * True when the living address is empty, or when zip code, state, town, street and house
     * number all equal the registration address fields; any single difference gives false.
     */
    fun updateVisibleLivingAddress(customer: CustomerResponse): Boolean{
        val nullAddressLiving = isNullAddressLiving(customer)
        return if (!nullAddressLiving) customer.addressRegistration?.zipCd == customer.addressLiving?.zipCd
                && customer.addressRegistration?.state == customer.addressLiving?.state
                && customer.addressRegistration?.town == customer.addressLiving?.town
                && customer.addressRegistration?.street == customer.addressLiving?.street
                && customer.addressRegistration?.houseNo == customer.addressLiving?.houseNo
        else true
    }

    /**
     * Safe calls make a null addressLiving count as all fields null, so this returns true both for
     * a missing address and for one with all five fields null.
     */
    fun isNullAddressLiving(customer: CustomerResponse): Boolean{
        return (customer.addressLiving?.zipCd == null) && (customer.addressLiving?.state == null) && (customer.addressLiving?.town == null)
                && (customer.addressLiving?.street == null) && (customer.addressLiving?.houseNo == null)

    }

    @Throws(IOException::class)
    fun changeB2bAvailability(throwable: Throwable): B2bAvailability{
        return if (throwable is HttpException) {
            val code = throwable.code()
            // Reading the error body consumes it and can throw IOException, which is declared on
            // this function and not caught.
            val errorString = throwable.response()?.errorBody()?.string()
            val responseSmsMessage: B2bTokenResponse? =
                Gson().fromJson(
                    errorString,
                    B2bTokenResponse::class.java
                )
            val status = responseSmsMessage?.status

            when{
                code != null && code == FORBIDDEN_CODE && status == ERROR_RESPONSE_MESSAGE_B2B ->
                    B2bAvailability.UNAVAILABLE
                else -> B2bAvailability.NOT_DETERMINED
            }

        } else B2bAvailability.NOT_DETERMINED

    }

    /**
     * Both branches return a value equal to newValue: old true and new false gives false, and old
     * and new both true gives true.
     */
    fun updateB2bAvailable(oldValue: Boolean, newValue: Boolean): Boolean{
        return if (oldValue != newValue) newValue else oldValue
    }
}
