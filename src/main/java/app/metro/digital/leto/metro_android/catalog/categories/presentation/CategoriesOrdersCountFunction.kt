package app.metro.digital.leto.metro_android.catalog.categories.presentation

import unnamed.NoneOption
import unnamed.Optional
import unnamed.toOptional

internal class CategoriesOrdersCountFunction : ((Int) -> Optional<String>) {
	override fun invoke(it: Int): Optional<String> {
		// Positive counts become text, so 3 gives "3"; zero or negative hides the badge.
		return when (it > 0) {
			true -> it.toString().toOptional()
			false -> NoneOption
		}
	}
}
