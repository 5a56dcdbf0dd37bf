/*
 * Carries a guest's contact details between feedback steps; it is Serializable so it can travel as
 * a navigation argument.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth

import java.io.Serializable

class FeedbackUnAuthRequestModel(
    var name: String? = null,
    var surname: String? = null,
    var patronymic: String? = null,
    var email: String? = null,
    var phone: String? = null,

    ) : Serializable
