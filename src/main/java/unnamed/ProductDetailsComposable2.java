/*
 * Draws one of two composables inside an image-dialog scope, depending on whether a discount
 * applies. With a discount, it shows a text tooltip built from the details' tooltip text. Without
 * one, it draws a surface with rounded corners in the current surface color. The last argument is
 * a bit field that can gain bits before n decides whether to run either branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.ds.tooltip.MetroTooltip;
import app.metro.ds.tooltip.TooltipComposables;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;

public final class ProductDetailsComposable2 implements QuadFunction {
    public final boolean hasDiscount;
    public final ProductDetailsUiState.Details details;

    @Override
    public final Object invoke(Object scope, Object state, Object composerArg, Object changedArg) {
        int i;
        DialogState2 dialogState2 = (DialogState2) scope;
        AsyncImagePainter.b.d success = (AsyncImagePainter.b.d) state;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // When both bits of mask 6 are clear, ORs in 4 or 2, chosen by composer.J on the scope.
        // For example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            if (composer.J(dialogState2)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue = i | intValue;
        }
        // The second argument is true unless the bits under mask 131 equal 130. When n returns
        // false, only composer.D() runs.
        if (composer.n(intValue & 1, (intValue & 131) != 130)) {
            if (this.hasDiscount) {
                // Each branch sits between K, with its own constant key, and E, so the two
                // branches use different keys.
                composer.K(-2080439126);
                TooltipComposables.TextTooltip(this.details.tooltipText, MetroTooltip.Style.PRIMARY, ComposableLambdas2.rememberLambda(-1730241043, new DialogContentLambda(0, dialogState2), composer), composer, 432);
                composer.E();
            } else {
                composer.K(-2079766891);
                ComposeLocals.currentLocal(composer).getClass();
                // Corners have a radius of 4.0; the shape, color and content lambda are passed to
                // SurfaceLayout.draw along with its constant flags.
                RoundedShape roundedShape = ShapeFactory.roundedCorners(4.0f);
                ComposeLocals.currentLocal(composer).getClass();
                SurfaceLayout.draw(null, roundedShape, AppColors.current(composer).surfaceColor, null, ComposableLambdas2.rememberLambda(1092259781, new MultiActionLambda(15, dialogState2), composer), composer, 1572864, 25);
                composer.E();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    public ProductDetailsComposable2(boolean hasDiscount, ProductDetailsUiState.Details details) {
        this.hasDiscount = hasDiscount;
        this.details = details;
    }
}
