/*
 * Gson model of the email resend reply: a message and an optional block_expired_after value that
 * defaults to null.
 */
package app.metro.digital.leto.metro_android.profile.data.model

import com.google.gson.annotations.SerializedName

data class EmailResendDto(@SerializedName("message")
                          var message: String,

                          @SerializedName("block_expired_after")
                          var blockExpiredAfter: Int? = null)
