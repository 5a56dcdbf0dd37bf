/*
 * Bundles three Compose content callbacks into one TripleArgFunction, chosen by id. They render a
 * save button for address editing, a recipient card for checkout and an image section for product
 * details. first and second carry the state and actions each branch needs. invoke receives a
 * scope, the Composer and an int of change flags. Each branch null-checks the scope, then either
 * renders or calls composer.D(), and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsImagesSliderKt;

import kotlin.Unit;

public final class ComposeContentLambda6 implements TripleArgFunction {
    /**
     * Values 0 and 1 select their own branches, and any other value selects the product-details
     * branch. first and second must hold the types the selected branch casts to.
     */
    public final int id;
    /**
     * The state object: CheckoutAddressEditUiState, CheckoutUiState.Recipient or
     * ProductDetailsUiState, depending on id.
     */
    public final Object first;
    /**
     * The matching actions object, whose callbacks are handed to the rendered component.
     */
    public final Object second;

    public ComposeContentLambda6(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        boolean z = false;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                CheckoutAddressEditUiState checkoutAddressEditUiState = (CheckoutAddressEditUiState) first;
                CheckoutAddressEditActions checkoutAddressEditActions = (CheckoutAddressEditActions) second;
                TextScope textScope = (TextScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                textScope.getClass();
                // Because z is false, this is just (flags & 17) != 16. For example, flags 16 gives
                // false and flags 17 gives true, which composer.n receives along with bit 0.
                if (composer.n(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // The button shows saveButtonState and the localized save label, and it is
                    // wired to onSaveClick from the actions.
                    MetroButtonKt.LabeledButton(o.b(androidx.compose.ui.c.a.a, 1.0f), null, null, false, checkoutAddressEditUiState.saveButtonState, ComposeStrings.getString(composer, www.metro.com.R.string.save), checkoutAddressEditActions.onSaveClick, composer, 6, 206);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                CheckoutUiState.Recipient recipient = (CheckoutUiState.Recipient) first;
                CheckoutActions checkoutActions = (CheckoutActions) second;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer2.n(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The card gets the recipient state and onRecipientClick; flags 0 are passed
                    // to it.
                    ReceiverCardKt.ReceiverCard(recipient, checkoutActions.onRecipientClick, composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                ProductDetailsUiState productDetailsUiState = (ProductDetailsUiState) first;
                ProductDetailsActions productDetailsActions = (ProductDetailsActions) second;
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                sectionScope.getClass();
                if (composer3.n(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposeLocals.currentLocal(composer3).getClass();
                    // The images come from the UI state, and their callbacks come from
                    // productImagesActions.
                    ProductDetailsImagesSliderKt.ImagesSection(PaddingKt.j(androidx.compose.ui.c.a.a, 0.0f, 0.0f, 0.0f, 16.0f, 7), productDetailsUiState.images, productDetailsActions.productImagesActions, composer3, 0);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
        }
    }
}
