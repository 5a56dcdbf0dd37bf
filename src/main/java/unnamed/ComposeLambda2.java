/*
 * A single Function2 class holds two captured values and picks its body by variant. Variants 0 to
 * 2 are composable bodies called with a Composer and an int flags value. Variant 0 hands a padded
 * modifier and remembered content to androidx.compose.foundation.lazy.a.a, 1 shows a disclaimer
 * with its close callback, and 2 shows the order details toolbar. Variant 3 forwards a PDF catalog
 * checked change. Any other variant sends product count-change messages to the product details
 * view model.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketMsg;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel;
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMsg;
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
   /**
    * Selects the switch branch in invoke, and it fixes how first, second and both invoke arguments
    * are cast.
    */
   public final int variant;
   public final Object first;
   public final Object second;

   public ComposeLambda2(int variant, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   /**
    * Always builds variant 0, with the edit-cards state as first and the click callback as second.
    */
   public ComposeLambda2(CheckoutEditCardsUiState state, Function1 second) {
      this.variant = 0;
      this.first = state;
      this.second = second;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      boolean enabled = false;
      Object arg2 = this.second;
      Object arg1 = this.first;
      switch (variant) {
         case 0: {
            CheckoutEditCardsUiState state = (CheckoutEditCardsUiState) arg1;
            Function1 onClick = (Function1) arg2;
            Composer composer = (Composer) o;
            int flags = (Integer) o1;
            // Only flags whose low two bits equal 2 leave enabled false. For example, flags 2
            // gives false, while 0, 1 or 3 give true. enabled and flags & 1 go to composer.n, and
            // a false result leads to composer.D instead of the body.
            if ((flags & 3) != 2) {
               enabled = true;
            }

            if (composer.n(flags & 1, enabled)) {
               ComposeLocals.currentLocal(composer);
               ComposeLocals.currentLocal(composer);
               ComposeLocals.currentLocal(composer);
               androidx.compose.ui.c modifier = PaddingKt.j(androidx.compose.ui.c.a.a, 16.0F, 0.0F, 16.0F, 12.0F, 2);
               // The content lambda is rebuilt and stored through composer.o only if composer.x or
               // composer.J reports a change, or if the slot read by composer.v holds
               // Composer.a.a. Otherwise the stored lambda is reused across recompositions.
               boolean changed = composer.x(state) | composer.J(onClick);
               Object content = composer.v();
               if (changed || content == Composer.a.a) {
                  content = new BasketContentLambda(2, state, onClick);
                  composer.o(content);
               }

               androidx.compose.foundation.lazy.a.a(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 0, 510);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String) arg1;
            DisclaimerAction disclaimerAction = (DisclaimerAction) arg2;
            Composer composer = (Composer) o;
            int flags = (Integer) o1;
            // Same flags rule as variant 0: flags 2 skips to composer.D, other low-bit values run
            // the body.
            if ((flags & 3) != 2) {
               enabled = true;
            }

            if (composer.n(flags & 1, enabled)) {
               composer.K(-270829286);
               composer.E();
               DisclaimerComposables.Disclaimer(text, disclaimerAction.onCloseClick, composer, 0);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            OrderDetailsUiState state = (OrderDetailsUiState) arg1;
            OrderDetailsActions actions = (OrderDetailsActions) arg2;
            Composer composer = (Composer) o;
            int flags = (Integer) o1;
            if ((flags & 3) != 2) {
               enabled = true;
            }

            if (composer.n(flags & 1, enabled)) {
               // The toolbar receives the state's header and the actions' back-click callback; the
               // other actions are not used here.
               OrderDetailsToolbar.Toolbar(null, state.header, actions.onBackClick, composer, 0);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Function2 onCheckedChange = (Function2) arg1;
            AdapterDelegateViewBindingViewHolder provider = (AdapterDelegateViewBindingViewHolder) arg2;
            View view = (View) o;
            Boolean checked = (Boolean) o1;
            // getClass throws NullPointerException on a null flag or view before the callback
            // runs. The holder's current item must be a PdfCatalogViewItem, or the cast throws
            // ClassCastException.
            checked.getClass();
            view.getClass();
            onCheckedChange.invoke(((PdfCatalogViewItem) provider.getItem()).catalogModel, checked);
            return Unit.INSTANCE;
         }
         default: {
            // Default branch for every variant other than 0 to 3. first must be a
            // ProductDetailsFragment and second a RecommendationSource, and the call arguments
            // must be a product key String and a ProductUi.
            BaseComposeFragment fragment = (ProductDetailsFragment) arg1;
            RecommendationSource source = (RecommendationSource) arg2;
            String productKey = (String) o;
            ProductUi product = (ProductUi) o1;
            productKey.getClass();
            product.getClass();
            ProductDetailsViewModel model = (ProductDetailsViewModel) fragment.getViewModel();
            model.getClass();
            source.getClass();
            model.basketActions.getClass();
            ProductInfo info = ProductInfoBuilder.build(product, true);
            // A null result from ProductInfoBuilder.build sends nothing. Otherwise both messages
            // go in one dispatchAll call: the basket count change first, then the product details
            // action that also carries the recommendation source.
            if (info != null) {
               model.dispatchAll(new ProductDetailsMsg[]{
                     new ProductDetailsMsg.BasketSubMessage(new BasketMsg.BasketUserAction.ChangeProductCountClicked(info, productKey)),
                     new ProductDetailsMsg.ProductDetailsAction.OnChangeProductCount(info, productKey, source)});
            }
            return Unit.INSTANCE;
         }
      }
   }
}
