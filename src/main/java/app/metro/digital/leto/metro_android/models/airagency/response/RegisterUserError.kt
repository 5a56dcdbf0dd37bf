/*
 * Error body for user registration: field-level validation_errors, when present, alongside the
 * usual code and untyped ERROR value.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class RegisterUserError (
    @SerializedName("validation_errors") var validationErrors: ValidationFields? = null,
    @SerializedName("code") var code: Int,
    @SerializedName("ERROR") var error: Any?
)
