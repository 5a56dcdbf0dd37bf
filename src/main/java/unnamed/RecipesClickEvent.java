/*
 * Analytics event "recipes_click" that carries a fixed promo name and screen type, plus the user
 * type given by the caller.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class RecipesClickEvent extends ECommerceEventSource.ParametrizedEvent {
	public final String promoName;
	public final String scType;
	public final String userType;

	public RecipesClickEvent(String userType) {
		super("recipes_click");
		this.promoName = "Каталог рецептов";
		this.scType = "Main";
		this.userType = userType;
	}

	@Override
	public Map<String, Object> parameters() {
		// The keys are the analytics parameter names; userType is the only value that differs
		// between instances.
		return CommonHelpers.toNonNullMap(
				new Pair<>("promo_name", promoName),
				new Pair<>("sc_type", scType),
				new Pair<>("user_type", userType)
		);
	}
}
