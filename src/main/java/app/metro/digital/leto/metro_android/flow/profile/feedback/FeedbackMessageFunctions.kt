/*
 * Formats feedback as JSON-shaped text holding a timestamp, contact details, device name, app
 * version and a shop id. It also reads that id back out so a FeedbackModel can be given the
 * matching shop's name and address. Both create functions end with "shopId" : followed by the
 * number and a closing brace, which is the exact form getShopId parses.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback

import android.os.Build

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.SendFeedbackArgs
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import java.util.Calendar
import java.util.Locale

object FeedbackMessageFunctions {

    private const val SHOP_ID_KEY = "\"shopId\""

    fun addShopInfo(
        feedback: FeedbackModel,
        shops: List<ShopModel>
    ): FeedbackModel {
        val message = feedback.text.orEmpty()

        // The feedback comes back unchanged when the key is absent, no id parses, or no shop has
        // that storeId. Only the first matching shop is used.
        if (message.contains(SHOP_ID_KEY)) {
            return getShopId(message)?.let { shopId ->

                shops.find { shop ->
                    shopId == shop.storeId
                }?.let { shop ->
                    feedback.copy(
                        shopName = shop.name.orEmpty(),
                        shopAddress = shop.address.orEmpty()
                    )
                } ?: feedback
            } ?: feedback
        }
        return feedback
    }

    fun createTextForAuthFeedback(
        text: String,
        user: UserEntity,
        shopId: Int,
        appVersion: String
    ): String {
        val time = "[${getDateFormatted()}, "
        val name = "${user.firstName} ${user.lastName}, \n"
        val email = "${user.email}, \n"
        val phone = "${user.phone}, \n"
        val deviceInfo = "${Build.MANUFACTURER} ${Build.PRODUCT}, "
        // For shopId 42, the message ends with "shopId" :42 followed by a newline and a closing
        // brace.
        val shop = "${shopId}\n}"

        return """{
"text":"$time$name$email$phone$deviceInfo$appVersion] $text",
"shopId" :$shop"""
    }

    fun createTextForUnAuthFeedback(
        args: SendFeedbackArgs
    ): String {
        val name = "${args.requestModel.name} ${args.requestModel.surname}, "
        val email = "${args.requestModel.email}, "
        val time = "[${getDateFormatted()}, "
        val phone = "${args.requestModel.phone}, "
        val deviceInfo = "${Build.MANUFACTURER} ${Build.PRODUCT}, "
        val version = args.appVersion
        val textMessage = args.text
        val shop = "${args.shopId}\n}"

        return """{
"text":"$time$name$email$phone$deviceInfo$version] $textMessage",
"shopId" :$shop"""
    }

    private fun getDateFormatted(): String {
        val calendar = Calendar.getInstance()

        return DateHelper.convertDateToStringUseFormat(
            calendar.time,
            "yyyy-MM-dd HH:mm:ssZ",
            Locale.getDefault(),
            false
        ).orEmpty()
    }

    private fun getShopId(message: String): Int? {
      // Takes the text after the last "shopId" : marker, up to the first comma, and keeps only its
      // digits, so "42\n}" gives 42. With no marker the fallback is empty, and the result is null.
      return message.substringAfterLast("$SHOP_ID_KEY :", "")
            .substringBefore(",")
            .filter { it.isDigit() }
            .toIntOrNull()
    }
}
