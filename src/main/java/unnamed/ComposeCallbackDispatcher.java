/*
 * Routes one Function3 call to one of four callbacks chosen by caseIndex. The first dispatches a
 * basket quantity change to the fragment's view model. The other three are composable bodies that
 * either run their content or call composer.D(). Every branch returns Unit.INSTANCE, as a
 * Unit-returning Kotlin lambda must.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;

/**
 * One Function3 serving several callbacks. The value of caseIndex fixes how captured and the
 * three arguments are cast, and a mismatch throws ClassCastException.
 */
public final class ComposeCallbackDispatcher implements Function3 {
    /**
     * Values 0, 1 and 2 pick their own branch; any other value falls to the replace-product
     * branch.
     */
    public final int caseIndex;
    /**
     * The branch's one captured object: a fragment, composable content, a details state or replace
     * actions.
     */
    public final Object captured;

    public ComposeCallbackDispatcher(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.caseIndex;
        switch (index) {
            case 0: {
                BasketFragment fragment = (BasketFragment) this.captured;
                // Arguments arrive boxed: position is unboxed from Integer and quantity from
                // Double.
                int position = ((Integer) obj).intValue();
                double quantity = ((Double) obj2).doubleValue();
                ProductInfo productInfo = (ProductInfo) obj3;
                BasketViewModel viewModel = (BasketViewModel) fragment.getViewModel();
                viewModel.dispatch(new BasketAction.Product.QuantityChanged(position, quantity), true);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.captured;
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                // scope.getClass() throws NullPointerException on a null scope before the composer
                // is touched.
                scope.getClass();
                // When the bits under mask 6 are clear, a value is or-ed in from
                // composer.J(scope). For example, i = 0 becomes 4 when J is true and 2 when it is
                // false.
                if ((i & 6) == 0) {
                    int flags;
                    if (composer.J(scope)) {
                        flags = 4;
                    } else {
                        flags = 2;
                    }
                    i |= flags;
                }
                // The second argument to n is false only when i & 19 equals 18. For example, i =
                // 18 gives false and i = 20 gives true.
                if (composer.n(i & 1, !((i & 19) == 18))) {
                    // Only the bits under mask 14 are passed on. For example, i = 22 passes 6.
                    content.invoke(scope, composer, Integer.valueOf(i & 14));
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProductDetailsUiState state = (ProductDetailsUiState) this.captured;
                ImageAnimationSpec animationSpec = (ImageAnimationSpec) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                // Throws NullPointerException on a null spec before the gate below.
                animationSpec.getClass();
                // Same gate with mask 17 and value 16: i = 16 gives false and i = 17 gives true.
                if (composer.n(i & 1, !((i & 17) == 16))) {
                    // Passes state.details with changed flags 0, under the modifier built by
                    // PaddingKt.j with the values shown.
                    DetailsSectionKt.DetailsSection(
                            PaddingKt.j(androidx.compose.ui.c.a.a, 16.0F, 0.0F, 16.0F, 0.0F, 10), state.details,
                            composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every caseIndex other than 0, 1 and 2.
                ReplaceProductActions actions = (ReplaceProductActions) this.captured;
                ImageAnimationSpec animationSpec = (ImageAnimationSpec) obj;
                Composer composer2 = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                animationSpec.getClass();
                if (composer2.n(i & 1, !((i & 17) == 16))) {
                    // Passes changed flags 0 first, then the composer, then actions.products.
                    ReplaceProductContentKt.ReplaceProductContent(0, composer2, actions.products);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
