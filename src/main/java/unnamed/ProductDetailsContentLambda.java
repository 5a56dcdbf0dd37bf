/*
 * Compose restart lambda shared by three composables and chosen by id. Id 0 renders
 * InputFieldText, id 1 renders ProductDetailsContent for the images slider, and any other id
 * renders ProductAvailabilityContent. The two captured objects become the composable's arguments.
 * The stored changed flags are forwarded with the low bit set. Each invoke reruns the chosen
 * composable with the Composer supplied by the runtime and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsImagesSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsContentLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    /**
     * The changed flags from the original call, reused on every rerun.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        int i2 = this.changedFlags;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                androidx.compose.ui.c it = (androidx.compose.ui.c) obj4;
                String text = (String) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the low force bit before updateChangedFlags; for example,
                // stored flags 6 become 7.
                InputFieldComponentsKt.InputFieldText(NumberUtils.updateChangedFlags(i2 | 1), composer, it, text);
                return Unit.INSTANCE;
            case 1:
                ProductDetailsUiState.ImagesState imagesSliderState = (ProductDetailsUiState.ImagesState) obj4;
                ProductDetailsActions.ProductImagesActions productImagesActionsHandler = (ProductDetailsActions.ProductImagesActions) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductDetailsImagesSliderKt.ProductDetailsContent(imagesSliderState, productImagesActionsHandler, composer2, NumberUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) obj4;
                ProductDetailsUiState.ProductReviewState data = (ProductDetailsUiState.ProductReviewState) obj3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductAvailabilityKt.ProductAvailabilityContent(modifier, data, composer3, NumberUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: the first int is the changed flags and the
     * second is the id.
     */
    public ProductDetailsContentLambda(int i, int i2, Object obj, Object obj2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }
}
