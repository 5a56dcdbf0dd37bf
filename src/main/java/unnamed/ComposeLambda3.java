/*
 * Kotlin Function2 that Compose calls with a Composer and an Integer of changed flags. The kind
 * field picks which composable runs with the three captured arguments: kind 0 renders the
 * delivery-comment fragment content, kind 1 the notification settings content, and any other kind
 * the product details top bar. The second constructor fixes kind to 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.ui.DeliveryCommentInputBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The fourth int is not stored. Each argument must match the type its kind's branch casts it
     * to, or invoke throws ClassCastException.
     */
    public ComposeLambda3(Object arg1, Object arg2, Object arg3, int ignored, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public ComposeLambda3(ProductDetailsUiState arg1, ProductDetailsActions arg2, MutableBooleanState arg3) {
        kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int kind = this.kind;
        Object arg3 = this.arg3;
        // The field is read into arg2Obj because the parameter arg2 holds the Integer flags.
        Object arg2Obj = this.arg2;
        Object arg1 = this.arg1;

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                DeliveryCommentInputBottomSheetDialogFragment fragment = (DeliveryCommentInputBottomSheetDialogFragment) arg1;
                DeliveryCommentInputUiState uiState = (DeliveryCommentInputUiState) arg2Obj;
                Function2 function = (Function2) arg3;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();

                // The incoming Integer is only cast and null-checked, and the child always
                // receives updateChangedFlags(1) as its flags.
                fragment.Content(uiState, function, composer, NumberUtils.updateChangedFlags(1));

                return unit;
            case 1:
                Composer composer2;
                NotificationSettingsUiState settingsState = (NotificationSettingsUiState) arg1;
                NotificationSettingsActions settingsActions = (NotificationSettingsActions) arg2Obj;
                androidx.compose.ui.c c2 = (androidx.compose.ui.c) arg3;
                composer2 = (Composer) arg;
                ((Integer) arg2).getClass();

                NotificationSettingsComposables.notificationSettingsContent(settingsState, settingsActions, c2, composer2, NumberUtils.updateChangedFlags(1));

                return unit;
            // Covers kind 2 and any other value.
            default:
                Composer composer4;
                ProductDetailsUiState state = (ProductDetailsUiState) arg1;
                ProductDetailsActions actions = (ProductDetailsActions) arg2Obj;
                BooleanState booleanState = (MutableBooleanState) arg3;
                composer4 = (Composer) arg;
                int intValue = ((Integer) arg2).intValue();

                // The low two bits of the flags feed the check: flags 2 give (0, false) and flags
                // 3 give (1, true). When it returns false, composer.D runs instead of the top bar.
                if (composer4.n(intValue & 1, (intValue & 3) != 2)) {
                    ProductDetailsUiState.NavBar navBar = state.navBar;
                    ProductInfo productInfo = state.productInfo;
                    // Article and price are passed as null when the state has no product info.
                    ProductDetailsTopBar.render(navBar, actions.navBarActions,
                            (productInfo != null) ? Integer.valueOf(productInfo.getArticle()) : null,
                            (productInfo != null) ? Double.valueOf(productInfo.getPrice()) : null,
                            state.navBarOptions, (Boolean) booleanState.getValue(), composer4, 0);
                } else {
                    composer4.D();
                }

                return unit;
        }
    }
}
