/*
 * Composable body for the product reviews part of a product details grid, invoked with a scope, a
 * composer and a change mask. It looks at the two resource states: if either is loading it adds a
 * product info shimmer to the grid state, and if either is an error it renders nothing. Otherwise
 * it remembers a visibility callback built from the reviews actions and renders a
 * VisibilityTracker whose content lambda receives both states and the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTrackerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContentComposable2 implements Function3 {
    public final Resource2 state;
    public final Resource2 otherState;
    public final androidx.compose.foundation.lazy.grid.f gridState;
    public final ProductDetailsActions.ReviewsActions callback;

    public GridContentComposable2(Resource2 state, Resource2 otherState, androidx.compose.foundation.lazy.grid.f gridState, ProductDetailsActions.ReviewsActions callback) {
        this.state = state;
        this.otherState = otherState;
        this.gridState = gridState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ImageAnimationSpec scope = (ImageAnimationSpec) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();

        boolean parametersChanged;
        // Bits 0 and 4 of the change mask are tested together. For example, changed = 16 gives
        // false, while 17 or 0 gives true.
        if ((changed & 17) != 16) {
            parametersChanged = true;
        } else {
            parametersChanged = false;
        }

        if (composer.n(changed & 1, parametersChanged)) {
            Resource2 state = this.state;
            // Loading in the first state takes priority; the second state is checked only when the
            // first is not loading.
            if (state instanceof Resource2.Loading) {
                ProductDetailsSections.addProductInfoShimmer(this.gridState);
                return Unit.INSTANCE;
            }

            Resource2 otherState = this.otherState;
            if (otherState instanceof Resource2.Loading) {
                ProductDetailsSections.addProductInfoShimmer(this.gridState);
                return Unit.INSTANCE;
            }

            // An error in either state ends the body without output, even when the other state
            // holds data.
            if (state instanceof Resource2.Error || otherState instanceof Resource2.Error) {
                return Unit.INSTANCE;
            }

            ProductDetailsActions.ReviewsActions callback = this.callback;
            boolean callbackChanged = composer.J(callback);
            Object remembered = composer.v();
            // The visibility function is rebuilt and stored again only when composer.J reports the
            // callback as changed or when the remembered slot holds Composer.a.a. Otherwise the
            // stored instance is reused.
            if (callbackChanged || remembered == Composer.a.a) {
                remembered = new MultiCaseFunction2(21, callback);
                composer.o(remembered);
            }

            // The content lambda is created through rememberLambda with a fixed key and captures
            // both states and the callback.
            VisibilityTrackerKt.VisibilityTracker(null, (Function1) remembered, false,
                    ComposableLambdas2.rememberLambda(-943892152, new ComposeLambda11(state, otherState, callback), composer), composer, 3456);
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
