/*
 * A navigation action that carries a sign-up error type and message. b() gives the action resource
 * id, and a() packs both values into a Bundle under the keys "errorFragmentType" and
 * "errorMessage".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import java.io.Serializable
import www.metro.com.R

data class ActionIndividualEmailFragmentToSignUpErrorFragment(
    val errorFragmentType: SignUpErrorFragmentType,
    val errorMessage: String
) : qt6 {
    override fun b(): Int = R.id.action_individualEmailFragment_to_signUpErrorFragment

    override fun a(): Bundle? {

        val bundle = Bundle()
        // The error type is stored as Parcelable if its class implements that interface, otherwise
        // as Serializable. If it is neither, ResultFactory.throwError is called and a() returns
        // null.
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
            bundle.putParcelable(
                "errorFragmentType", this.errorFragmentType as? Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
            bundle.putSerializable(
                "errorFragmentType", this.errorFragmentType as? Serializable
            )
        } else ResultFactory.throwError(SignUpErrorFragmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.").let { return null }
        bundle.putString("errorMessage", this.errorMessage)
        return bundle

    }
}
