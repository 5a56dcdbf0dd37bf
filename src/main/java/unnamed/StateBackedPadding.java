/*
 * Padding values kept in a state holder: every getter reads the held value at call time and
 * forwards to it, so later calls follow whatever value the holder then contains.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final
class StateBackedPadding implements OverscrollConfig {

	/**
	 * The holder starts with a PaddingValues2 of zero on all four sides, and its value must
	 * implement OverscrollConfig for the getters' casts.
	 */
	public final MutableBooleanState paddings = 
		androidx.compose.runtime.t.f(
			new PaddingValues2(0.0F, 0.0F, 0.0F, 0.0F));

	@
	Override public final
	float calculateTopPadding() {
		return ((OverscrollConfig) paddings.getValue()).calculateTopPadding();
	}

	@
	Override public final
	float calculateLeftPadding(LayoutDirection r2) {
		return ((OverscrollConfig) paddings.getValue()).calculateLeftPadding(r2);
	}

	@
	Override public final
	float calculateRightPadding(LayoutDirection r2) {
		return ((OverscrollConfig) paddings.getValue()).calculateRightPadding(r2);
	}

	@
	Override public final
	float calculateBottomPadding() {
		return ((OverscrollConfig) paddings.getValue()).calculateBottomPadding();
	}

}
