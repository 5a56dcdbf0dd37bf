/*
 * Declares the closed set of age-limit messages: updates that carry a Resource<Boolean>
 * confirmation status, and user actions for a click and for a verification ResultCode.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.rx.Resource

sealed interface AgeLimitMessage {

    sealed interface AgeLimitUpdate : AgeLimitMessage {

        data class ConfirmationStatusReceived(val resource: Resource<Boolean>) : AgeLimitUpdate {

            /**
             * Replaces the generated data-class text, so the printed name differs from the class
             * name.
             */
            override fun toString() = "OnAgeLimitConfirmationStatusReceived(status=$resource)"
        }
    }

    sealed interface AgeLimitUserAction : AgeLimitMessage {

        data object AgeLimitClicked : AgeLimitUserAction {

            override fun toString() = "OnAgeLimitClicked"
        }

        data class AgeLimitVerified(val resultCode: ResultCode) : AgeLimitUserAction {

            override fun toString() = "OnAgeLimitVerified(resultCode=$resultCode)"
        }
    }
}
