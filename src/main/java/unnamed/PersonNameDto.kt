/*
 * Gson model carrying an optional last and first name, extending CorezoidResultBaseModel.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PersonNameDto(
    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null
) : CorezoidResultBaseModel()
