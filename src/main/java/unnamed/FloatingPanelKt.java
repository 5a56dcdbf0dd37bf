/*
 * Draws a product tile for a floating panel and a shimmering placeholder of the same shape.
 * FloatingPanel builds five callbacks bound to the product and the replace actions, caches each in
 * a composer slot, and hands them to ProductActionButton. The placeholder's padding comes from
 * floatingPanelPadding, where even indices sit at the start side and indices 0 and 1 form the top
 * row. Both composables register a restart scope, so Compose can re-run them later with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatingPanelKt {

    public static final void FloatingPanel(androidx.compose.ui.c modifier, ProductUi productUi, ReplaceProductActions replaceProductActions, Composer composer, int changed) {
        androidx.compose.runtime.b composerImpl = composer.g(-2063275645);
        // Each parameter gets two bits: 4, 32 or 256 when J reports the argument changed since the
        // last composition, and 2, 16 or 128 when it did not. The masks 14, 112 and 896 pick out
        // modifier, productUi and replaceProductActions in that order.
        int dirty = changed | (composerImpl.J(modifier) ? 4 : 2) | (composerImpl.J(productUi) ? 32 : 16) | (composerImpl.J(replaceProductActions) ? 256 : 128);
        // 146 means all three parameters reported unchanged, and that result together with the low
        // bit decides in n whether the body runs; otherwise D skips it and keeps what was composed
        // before.
        if (!composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.D();
        } else {
            Function1<ProductUi, Unit> onProductClick = replaceProductActions.productsActions.onProductClick;
            AppDimensions.current(composerImpl);
            androidx.compose.ui.c fillModifier = androidx.compose.foundation.layout.c.a(androidx.compose.ui.c.a.a, 1.0F);
            int actionsChanged = dirty & 896;
            int productChanged = dirty & 112;
            // Each callback sits in the next composer slot: v() reads the cached one, and a new
            // instance is stored with o() only when actions or product changed or the slot is
            // still empty. Otherwise the same lambda object is reused across recompositions. The
            // five reads must stay in this order so each reads its own slot.
            boolean z = (actionsChanged == 256) | (productChanged == 32);
            Object v = composerImpl.v();
            Composer$a$a empty = Composer.a.a;
            if (z || v == empty) {
                v = new CapturedAction(3, replaceProductActions, productUi);
                composerImpl.o(v);
            }
            Function0 function0 = (Function0) v;
            boolean z2 = (actionsChanged == 256) | (productChanged == 32);
            Object v2 = composerImpl.v();
            if (z2 || v2 == empty) {
                v2 = new CapturedConsumer(7, replaceProductActions, productUi);
                composerImpl.o(v2);
            }
            Function1 function1Var = (Function1) v2;
            boolean z3 = (actionsChanged == 256) | (productChanged == 32);
            Object v3 = composerImpl.v();
            if (z3 || v3 == empty) {
                v3 = new CapturedHandler(6, replaceProductActions, productUi);
                composerImpl.o(v3);
            }
            Function1 function1Var2 = (Function1) v3;
            // This handler captures only the actions, so only a change of actions rebuilds it.
            boolean z4 = actionsChanged == 256;
            Object v4 = composerImpl.v();
            if (z4 || v4 == empty) {
                v4 = new SingleCapturedHandler(14, replaceProductActions);
                composerImpl.o(v4);
            }
            Function1 function1Var3 = (Function1) v4;
            boolean z5 = (actionsChanged == 256) | (productChanged == 32);
            Object v5 = composerImpl.v();
            if (z5 || v5 == empty) {
                v5 = new CapturedCallback(2, replaceProductActions, productUi);
                composerImpl.o(v5);
            }
            // The packed flags carry modifier's bits (dirty & 14), the constant 48, and
            // productUi's bits shifted by 3 into the 896 position. For example, product-changed 32
            // becomes 256.
            ProductDetailSectionsKt.ProductActionButton(modifier, fillModifier, productUi, function0, function1Var, function1Var2, function1Var3, (Function1) v5, onProductClick, 8.0F, Scales.companion.fit, Alignments.companion.center, composerImpl, dirty & 14 | 48 | dirty << 3 & 896, 432, 512);
        }
        // W() yields a scope only when this call recorded one. The stored ComposableRestartScope
        // re-invokes FloatingPanel with the original changed value.
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ComposableRestartScope(modifier, productUi, replaceProductActions, changed, 5);
        }
    }

    /**
     * Even indices get start 16 and end 0, odd get start 0 and end 16; indices 0 and 1 get top 0,
     * the rest top 8, and bottom is always 0. For example, index 3 yields start 0, top 8, end 16.
     * A negative odd index gives a remainder of -1, so it is handled as odd and never as the first
     * row. Every branch opens and closes its own K/E group, which keeps the composer's group
     * structure consistent whichever branch runs.
     */
    public static final PaddingValues2 floatingPanelPadding(Composer composer, int index) {
        boolean even = index % 2 == 0;
        boolean firstRow = index >= 0 && index < 2;
        float end = 16.0f;
        float start;
        if (even) {
            composer.K(395340387);
            AppDimensions.current(composer);
            composer.E();
            start = 16.0f;
        } else {
            composer.K(395340893);
            composer.E();
            start = 0.0f;
        }
        if (even) {
            composer.K(395342077);
            composer.E();
            end = 0.0f;
        } else {
            composer.K(395342563);
            AppDimensions.current(composer);
            composer.E();
        }
        float top;
        if (firstRow) {
            composer.K(395343837);
            composer.E();
            top = 0.0f;
        } else {
            composer.K(395344323);
            AppDimensions.current(composer);
            composer.E();
            top = 8.0f;
        }
        return PaddingKt.b(start, top, end, 0.0f, 8);
    }

    public static final void FloatingPanelPreview(int index, int changed, Composer composer) {
        androidx.compose.runtime.b composerImpl = composer.g(-1369075710);
        int dirty;
        // When the caller passed no state for index (bits 6 clear), c(index) compares it with the
        // last composition to fill those bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (!composerImpl.n(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.D();
        } else {
            // Builds the placeholder with panel padding, shimmer, clipping to an 8-rounded shape,
            // full width and a 288 scaled height, then fills it with the placeholder color.
            androidx.compose.ui.c shimmer = ShimmerKt.shimmer(PaddingKt.e(androidx.compose.ui.c.a.a, floatingPanelPadding(composerImpl, index)), composerImpl, 0);
            AppDimensions.current(composerImpl);
            BoxKt.a(androidx.compose.foundation.a.b(ScaledSizeKt.height(288.0F, composerImpl, o.b(ClipModifiers.clip(shimmer, RoundedShapes.create(8.0F)), 1.0F)), AppColors.current(composerImpl).placeholderColor, androidx.compose.ui.graphics.f.a), composerImpl, 0);
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new IndexedRestartScope(index, changed);
        }
    }
}
