/*
 * Maps invite_friend_agreement_accepted to a mutable flag that is false unless set; @JvmField
 * exposes it as a plain Java field.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

class BringAFriendResponse (
   @JvmField
   @SerializedName("invite_friend_agreement_accepted")
    var inviteFriendAgreementAccepted: Boolean = false
)
