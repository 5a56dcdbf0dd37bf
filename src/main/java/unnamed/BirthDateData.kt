/*
 * Gson request body carrying an optional birth date under the key "birthDate".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BirthDateData(@SerializedName("birthDate") private var birthDate: String? = null) : BaseRequest()
