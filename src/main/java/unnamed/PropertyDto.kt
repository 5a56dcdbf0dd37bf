/*
 * Maps a property record from JSON through Gson. Every field is nullable and stays null when its
 * key is absent, and equality, hashing and text cover all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PropertyDto(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("type")
  val type: TypeDto? = null,
  @SerializedName("value")
  val value: String? = null
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PropertyDto) {
      return false
    }
    // Fields are compared with ==, so two nulls match and the nested type is compared with its own
    // equals.
    if (this.id != other.id) {
      return false
    }
    if (this.name != other.name) {
      return false
    }
    if (this.type != other.type) {
      return false
    }
    if (this.value != other.value) {
      return false
    }
    return true
  }

  /**
   * Combines the four field hashes in declaration order with the factor 31, with null counted as
   * 0. For example, id=1 with all other fields null gives 1, then 31, then 961, then 29791.
   */
  public override fun hashCode(): Int {
    var result : Int = this.id?.hashCode() ?: 0
    result = 31 * result + (this.name?.hashCode() ?: 0)
    result = 31 * result + (this.type?.hashCode() ?: 0)
    result = 31 * result + (this.value?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "PropertyDto(id=${this.id}, name=${this.name}, type=${this.type}, value=${this.value})"
}
