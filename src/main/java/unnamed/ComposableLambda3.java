/*
 * Runs one of four composable bodies chosen by kind, each taking a scope object, a Composer and a
 * changed-bits Integer. Kind 0 draws a basket products header, 1 a basket nav-bar clear chip, 2 a
 * delivery option section, and any other value an order summary. Each branch rejects a null scope
 * with checkNotNullParameter. When composer.n returns false, the branch calls composer.D() instead
 * of drawing its content.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambda3 implements Function3 {
	/**
	 * Selects the branch in invoke; each branch casts arg2 and arg1 to its own types, so a kind
	 * paired with other objects fails with ClassCastException.
	 */
	public final int kind;
	public final Object arg2;
	public final Object arg1;

	public ComposableLambda3(int kind, Object first, Object second) {
		this.kind = kind;
		// arg2 stores the constructor's first argument and arg1 its second; every branch reads
		// arg2 as state and arg1 as listener or actions.
		this.arg2 = first;
		this.arg1 = second;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		switch (this.kind) {
			case 0:
				BasketUiState.ProductsListHeader productsListHeader = (BasketUiState.ProductsListHeader) this.arg2;
				BasketListeners.ProductsListener productsListener = (BasketListeners.ProductsListener) this.arg1;
				ImageAnimationSpec imageAnimationSpec = (ImageAnimationSpec) scopeArg;
				Composer composer = (Composer) composerArg;
				int intValue = ((Integer) changedArg).intValue();
				Intrinsics.checkNotNullParameter(imageAnimationSpec, "it");
				// When bits 1 and 2 of the incoming flags are both clear, 4 is ORed in if
				// composer.J returns true for the scope, else 2; for example an incoming 0 becomes
				// 4 or 2.
				int flags = intValue & 6;
				if ((flags & 14) == 0) {
					intValue |= composer.J(imageAnimationSpec) ? 4 : 2;
				}
				// The second argument is false only when bits 1 and 4 are set and bit 0 is clear,
				// as with 18; bit 0 is passed separately.
				if (composer.n(intValue & 1, (intValue & 19) != 18)) {
					androidx.compose.ui.c fullWidth = o.b(androidx.compose.ui.c.a.a, 1.0f);
					BasketComposables.prepareHeader(composer);
					androidx.compose.ui.c animatedModifier = ImageAnimationSpec.applyDefaultSpring(imageAnimationSpec, PaddingKt.h(fullWidth, 16.0f, 0.0f, 2));
					BasketProductsListItems.ProductsRangeItem(animatedModifier, productsListHeader, productsListener, composer, 0);
				} else {
					composer.D();
				}
				return Unit.INSTANCE;
			case 1:
				BasketUiState.NavBar navBar = (BasketUiState.NavBar) this.arg2;
				BasketListeners.NavBarListener navBarListener = (BasketListeners.NavBarListener) this.arg1;
				ModifierFactory modifierFactory = (ModifierFactory) scopeArg;
				Composer composer2 = (Composer) composerArg;
				int navBarChanged = ((Integer) changedArg).intValue();
				Intrinsics.checkNotNullParameter(modifierFactory, "it");
				if (composer2.n(navBarChanged & 1, (navBarChanged & 17) != 16)) {
					// Both branches call K with their own constant and then E(); only the visible
					// branch emits the chip, wired to onClearClick.
					if (navBar.isClearIconVisible) {
						composer2.K(1729031366);
						DeliveryUiUtils deliveryUiUtils = DeliveryUiUtils.INSTANCE;
						deliveryUiUtils.SelectableChip(www.metro.com.R.drawable.ic_delete_24, www.metro.com.R.string.desc_clear_basket, navBarListener.onClearClick, composer2, 3072, 0);
						composer2.E();
					} else {
						composer2.K(1729275460);
						composer2.E();
					}
				} else {
					composer2.D();
				}
				return Unit.INSTANCE;
			case 2:
				DeliveryOption deliveryOption = (DeliveryOption) this.arg2;
				CheckoutActions.AddressActions conflictActions = (CheckoutActions.AddressActions) this.arg1;
				ContentScope it = (ContentScope) scopeArg;
				Composer $composer = (Composer) composerArg;
				int $dirty = ((Integer) changedArg).intValue();
				Intrinsics.checkNotNullParameter(it, "it");
				// The content is skipped only when bit 4 is set and bit 0 is clear, for example a
				// changed value of 16.
				if ($composer.n($dirty & 1, ($dirty & 17) != 16)) {
					DeliveryOptionSection.Content(null, deliveryOption, conflictActions, $composer, 0);
				} else {
					$composer.D();
				}
				return Unit.INSTANCE;
			// Any kind other than 0, 1 or 2 lands here, so arg2 must hold order details and arg1
			// order actions; only onCopyOrderNumberClick is handed on.
			default:
				OrderDetailsUiState.Details details = (OrderDetailsUiState.Details) this.arg2;
				OrderDetailsActions orderDetailsActions = (OrderDetailsActions) this.arg1;
				ContentScope scope = (ContentScope) scopeArg;
				Composer composer3 = (Composer) composerArg;
				int detailsChanged = ((Integer) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "it");
				if (composer3.n(detailsChanged & 1, (detailsChanged & 17) != 16)) {
					OrderDetailsComposablesKt.OrderSummary(null, details, orderDetailsActions.onCopyOrderNumberClick, composer3, 0);
				} else {
					composer3.D();
				}
				return Unit.INSTANCE;
		}
	}
}
