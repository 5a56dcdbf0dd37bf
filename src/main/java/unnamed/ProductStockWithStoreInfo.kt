/*
 * Holds one store's stock entry for a product, with value equality over all five fields;
 * storeWorkingHours is the only nullable one.
 */
package unnamed

class ProductStockWithStoreInfo(
  val storeName: String,
  val storeContactNumber: String,
  val id: Int,
  val storeWorkingHours: String?,
  val availability: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductStockWithStoreInfo) return false
    val that = other as ProductStockWithStoreInfo?
    return this.id == that!!.id
            && this.storeName == that.storeName
            && this.storeContactNumber == that.storeContactNumber
            && this.storeWorkingHours == that.storeWorkingHours
            && this.availability == that.availability
  }

  /**
   * Starts from id, the first field that equals compares.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + storeName.hashCode()
    result = 31 * result + storeContactNumber.hashCode()
    // A null storeWorkingHours contributes 0, which keeps hashCode consistent with equals treating
    // two nulls as equal.
    result = 31 * result + (storeWorkingHours?.hashCode() ?: 0)
    result = 31 * result + availability.hashCode()
    return result
  }

  override fun toString(): String {
    return "ProductStockWithStoreInfo(id=${id}, storeName=${storeName}, storeContactNumber=${storeContactNumber}, storeWorkingHours=${storeWorkingHours}, availability=${availability})"
  }
}
