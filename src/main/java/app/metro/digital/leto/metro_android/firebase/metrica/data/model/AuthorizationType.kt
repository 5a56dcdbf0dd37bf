/*
 * Restricts annotated String values to the authorization kinds "sms" and "call"; runtime retention
 * keeps the annotation visible through reflection.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data.model

import androidx.annotation.StringDef
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
@StringDef(
        AuthorizationType.TYPE_SMS,
        AuthorizationType.TYPE_CALL
)
annotation class AuthorizationType {

    companion object {
        const val TYPE_SMS = "sms"
        const val TYPE_CALL = "call"
    }
}
