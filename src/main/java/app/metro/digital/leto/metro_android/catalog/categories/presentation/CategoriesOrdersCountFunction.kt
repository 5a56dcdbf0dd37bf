/*
 * Maps an orders count to optional text: a positive count becomes its decimal string, and any
 * other count becomes None.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional

internal class CategoriesOrdersCountFunction : ((Int) -> Optional<String>) {
	override fun invoke(it: Int): Optional<String> {
		// For example, 3 gives "3", while 0 and -5 both give None.
		return when (it > 0) {
			true -> it.toString().toOptional()
			false -> None
		}
	}
}
