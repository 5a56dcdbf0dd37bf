/*
 * Holds the acquiring section of a configuration read through Gson; equality, hashing and text
 * output all depend on that one nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AppConfiguration(
  @SerializedName("acquiring")
  val acquiring: ResponseItem? = null
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AppConfiguration) {
      return false
    }
    if (this.acquiring != other.acquiring) {
      return false
    }
    return true
  }

  /**
   * A missing acquiring section hashes to 0, so two empty configurations are equal and share a
   * hash.
   */
  public override fun hashCode(): Int = this.acquiring?.hashCode() ?: 0

  public override fun toString(): String = "AppConfiguration(acquiring=${this.acquiring})"
}
