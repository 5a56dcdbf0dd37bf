package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the loyalty programme enrollment: the customer's consent to take part.
 */
class MetropoliaRegistrationRequest(
    @SerializedName("agreement")
    val agreement: Boolean?
)
