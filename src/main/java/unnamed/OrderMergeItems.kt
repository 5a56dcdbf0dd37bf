/*
 * Apollo input value of three Optional fields defaulting to Absent, with value equality and a
 * toString that lists all fields.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class OrderMergeItemsInput (
    val metro_order_id: Optional<String> = Optional.Absent,
    val store_id: Optional<String> = Optional.Absent,
    val products: Optional<List<BasketProductInput>> = Optional.Absent,
) {
	/**
	 * Absent differs from Present, so an input that omits store_id is not equal to one that sends
	 * it; hashCode uses the same three fields.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OrderMergeItemsInput) return false

		if (metro_order_id != other.metro_order_id) return false
		if (store_id != other.store_id) return false
		if (products != other.products) return false

		return true
	}

	override fun hashCode(): Int {
		var result = metro_order_id.hashCode()
		result = 31 * result + store_id.hashCode()
		result = 31 * result + products.hashCode()
		return result
	}

	override fun toString(): String {
		return "OrderMergeItemsInput(" +
			"metro_order_id=$metro_order_id, " +
			"store_id=$store_id, " +
			"products=$products" +
			")"
	}
}
