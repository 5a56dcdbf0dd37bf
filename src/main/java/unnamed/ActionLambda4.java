/*
 * Packs several two-argument Kotlin function bodies into one Function2. The kind fixed at
 * construction picks the branch that invoke runs. Most branches treat the first argument as a
 * Composer and call one composable with the two captured objects. Kinds 0 and 4 also read the
 * second argument as an int of changed flags and show content only under a state condition. Kind 1
 * instead passes a View and a MotionEvent to Balloon.g. Captured objects are cast per kind, so a
 * kind paired with arguments of the wrong types fails with ClassCastException when invoked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.core.edgetoedge.EdgeToEdgeInsets;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.ds.button.compose.MetroButton$Size;
import app.metro.ds.button.compose.MetroButton$Style;

import com.skydoves.balloon.Balloon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Two-argument callbacks, selected by kind.
public final class ActionLambda4 implements Function2 {
   /**
    * Values 0 to 6 have their own case; any other value, negative ones included, runs the default
    * TitledAction branch.
    */
   public final int kind;
   public final Object arg1;
   /**
    * Cast per kind like arg1; kinds 2, 4 and the default need a Function0 here.
    */
   public final Object arg2;

   public ActionLambda4(int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   public ActionLambda4(int unused, int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (kind) {
         case 0: {
            AddCreditCardUiState state = (AddCreditCardUiState) arg1;
            MapCallbackHolder callbacks = (MapCallbackHolder) arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // Passes the low bit of changed and whether its low two bits differ from 2, so changed
            // = 2 gives false as the second argument; when the call returns false only
            // composer.D() runs and no button is built.
            if (composer.n(changed & 1, (changed & 3) != 2)) {
               // The button is built only while savedCard is null. Each branch pairs one K call
               // with one E call, so keep them balanced when editing.
               if (state.savedCard == null) {
                  composer.K(-587555243);
                  MetroButton$Style style = MetroButton$Style.PRIMARY;
                  MetroButton$Size size = MetroButton$Size.LARGE;
                  String label = StringResources.stringResource(composer, www.metro.com.R.string.save_card);
                  boolean loading = state.loading;
                  boolean saveEnabled = state.saveEnabled;
                  androidx.compose.ui.c modifier = WindowInsetsPaddingKt.c(o.b(androidx.compose.ui.c.a.a, 1.0F),
                          EdgeToEdgeInsets.current(composer));
                  ComposeLocals.currentLocal(composer).getClass();
                  ComposeLocals.currentLocal(composer).getClass();
                  androidx.compose.ui.c paddedModifier = PaddingKt.g(modifier, 16.0F, 24.0F);
                  // A new CallbackAction over callbacks is made and handed to composer.o only when
                  // callbacksChanged is true or composer.v() gave the Composer.a.a value;
                  // otherwise the object from composer.v() reaches the button unchanged.
                  boolean callbacksChanged = composer.J(callbacks);
                  Object onClick = composer.v();
                  if (callbacksChanged || onClick == Composer.a.a) {
                     onClick = new CallbackAction(0, callbacks);
                     composer.o(onClick);
                  }

                  MetroButtonKt.MetroButton(paddedModifier, style, size, saveEnabled, loading, label, (Function0) onClick,
                          composer, 432, 192);
                  composer.E();
               } else {
                  composer.K(-586945535);
                  composer.E();
               }
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 1:
            // Returns Balloon.g's result as is rather than Unit.
            return Balloon.g((View) arg1, (Balloon) arg2, (View) first, (MotionEvent) second);
         case 2: {
            androidx.compose.ui.c modifier = (androidx.compose.ui.c) arg1;
            Function0 action = (Function0) arg2;
            Composer composer = (Composer) first;
            // Kinds 2, 3, 5, 6 and the default ignore the second argument and pass
            // ComposeFlags.updateChangedFlags(1) in its place.
            BannersKt2.AdsBanner(ComposeFlags.updateChangedFlags(1), composer, modifier, action);
            return Unit.INSTANCE;
         }
         case 3: {
            String text = (String) arg1;
            FormattedPrice price = (FormattedPrice) arg2;
            Composer composer = (Composer) first;
            PriceTextKt.PriceText(text, price, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 4: {
            OrderDetailsUiState.Content content = (OrderDetailsUiState.Content) arg1;
            Function0 action = (Function0) arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.n(changed & 1, (changed & 3) != 2)) {
               // The action button appears only while content.actionVisible is true.
               if (content.actionVisible) {
                  composer.K(-959073256);
                  OrderActionButton.INSTANCE.Content(48, composer, action);
                  composer.E();
               } else {
                  composer.K(-959010791);
                  composer.E();
               }
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            androidx.compose.ui.c modifier = (androidx.compose.ui.c) arg1;
            ProductUi product = (ProductUi) arg2;
            Composer composer = (Composer) first;
            ProductDetailSectionsKt.ProductDetailSection(modifier, product, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 6: {
            List items = (List) arg1;
            String text = (String) arg2;
            Composer composer = (Composer) first;
            StringListKt.StringList(ComposeFlags.updateChangedFlags(1), composer, text, items);
            return Unit.INSTANCE;
         }
         default: {
            String text = (String) arg1;
            Function0 action = (Function0) arg2;
            Composer composer = (Composer) first;
            TitledActionKt.TitledAction(text, action, composer, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
