/*
 * Holds a Gson-mapped kind and name pair, kept private and read only through the two explicit
 * getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class Component(
    @SerializedName("kind")
    private val kind: String,
    @SerializedName("name")
    private val name: String,
) {

    public fun getKind(): String {
        return this.kind
    }

    public fun getName(): String {
        return this.name
    }
}
