/*
 * Implements one three-argument function whose body is chosen by kind. Kind 0 calls FooterSpacer
 * and ChangeShippingMethodButton for a basket footer. Kind 1 calls CourierComment for checkout.
 * Kind 2 shows notification settings content, an error-refresh view or a loading overlay,
 * depending on the fetch status. Any other kind calls the order details section. The stored state
 * and actions are cast to the types each kind expects, so a caller must pair kind with matching
 * objects or a ClassCastException is thrown. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda4 implements Function3 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value runs the
    * order-details case.
    */
   public final int kind;
   public final Object state;
   public final Object actions;

   public ComposableLambda4(int kind, Object state, Object actions) {
      this.kind = kind;
      this.state = state;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      androidx.compose.ui.c.a emptyModifier = androidx.compose.ui.c.a.a;
      Object actions = this.actions;
      Object state = this.state;
      switch (kind) {
      case 0: {
         BasketUiState.ProductListFooter footer = (BasketUiState.ProductListFooter)state;
         BasketActions.FooterActions footerActions = (BasketActions.FooterActions)actions;
         ImageAnimationSpec scope = (ImageAnimationSpec)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // When bits 1–2 of changed are both clear, the flag is filled in from composer.J(scope):
         // 4 if it returns true, 2 otherwise. For example, changed 0 with J returning false gives
         // 2.
         if ((changed & 6) == 0) {
            changed |= !composer.J(scope) ? 2 : 4;
         }

         // The second argument is true unless changed & 0x13 equals 18. With changed 2 from the
         // example, 2 & 0x13 is 2, so it is true. When n returns false, only composer.D() runs and
         // no content is emitted.
         if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.c fillModifier = o.b(emptyModifier, 1.0F);
            FooterSpacerKt.FooterSpacer(composer);
            // The full-width modifier gets horizontal padding of 16 and is passed through
            // applyDefaultSpring with the scope before it reaches the button.
            BasketProductsListItems.ChangeShippingMethodButton(ImageAnimationSpec.applyDefaultSpring(scope, PaddingKt.h(fillModifier, 16.0F, 0.0F, 2)), footer, footerActions, composer, 0);
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         CheckoutUiState uiState = (CheckoutUiState)state;
         CheckoutActions checkoutActions = (CheckoutActions)actions;
         ContentScope scope = (ContentScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Unlike kinds 0 and 2, this case skips the scope check and compares changed & 0x11
         // against 16.
         if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            CourierCommentKt.CourierComment(uiState.courierComment, null, checkoutActions.onCourierCommentClick, composer, 0);
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         NotificationSettingsUiState uiState = (NotificationSettingsUiState)state;
         NotificationSettingsActions settingsActions = (NotificationSettingsActions)actions;
         ContentPadding padding = (ContentPadding)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.J(padding) ? 4 : 2;
         }

         if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            Determinate fetchStatus = uiState.initialFetchStatus;
            // Branches on the runtime type of initialFetchStatus. Each branch is bracketed by K
            // with its own constant and a closing E.
            if (fetchStatus instanceof Determinate.RefreshEvent) {
               composer.K(-292282357);
               // Only the RefreshEvent branch applies the incoming padding to the content.
               NotificationSettingsComposables.notificationSettingsContent(uiState, settingsActions, PaddingKt.e(emptyModifier, padding), composer, 0);
               composer.E();
            } else if (fetchStatus instanceof Determinate.ErrorEvent) {
               composer.K(-292275800);
               Function0<Unit> onRefreshAction = settingsActions.onRefreshAction;
               ErrorRefreshContentKt.ErrorRefreshContent(48, composer, o.c, onRefreshAction);
               composer.E();
            } else {
               if (!(fetchStatus instanceof Determinate.ClearEvent)) {
                  // Any Determinate subtype other than the three handled here raises the exception
                  // built by noWhenBranch.
                  throw FirebaseCompatHelper.noWhenBranch(composer, -292284444);
               }

               composer.K(-292270349);
               ComposeOverlays.loadingOverlay(o.c, composer, 6);
               composer.E();
            }
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      }
      default: {
         OrderDetailsUiState.Content content = (OrderDetailsUiState.Content)state;
         OrderDetailsActions orderActions = (OrderDetailsActions)actions;
         ContentScope scope = (ContentScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            OrderDetailsComposables.DetailsSection(null, content, orderActions.onExtraForWeightDisclaimerClick, composer, 0);
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
