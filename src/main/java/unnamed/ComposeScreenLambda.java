/*
 * Holds the bodies of three composable lambdas behind one Function3: a feedback topic row, a
 * product details footer, and a subcategory grid. The first two arguments are captured at
 * construction. arg2 is the Composer and arg3 carries the changed flags. The topic row and the
 * grid use remembered click or content lambdas that are rebuilt only when their captured inputs
 * change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesActions;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three composable bodies behind one Function3. switchId picks the body and fixes the types of
 * first and second.
 */
public final class ComposeScreenLambda implements Function3 {

   public final int switchId;
   public final Object first;
   public final Object second;


   public ComposeScreenLambda(int switchId, Object first, Object second) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // This is the composer's empty-slot sentinel; a remembered value equal to it has not yet
      // been stored.
      Object empty = Composer.a.a;
      switch(this.switchId) {
         case 0: {
            FeedbackTopic topic = (FeedbackTopic)this.first;
            Function2 onTopicClick = (Function2)this.second;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            // The row runs unless the flags report no change (masked value 16) and bit 0 does not
            // force it.
            if(composer.n(changed & 1, (changed & 0x11) != 16)) {
               String title = topic.getTitle();
               // Non-short-circuit | makes both change checks run every time, which keeps the
               // composer's slot reads in a stable order.
               boolean invalid = composer.J(onTopicClick) | composer.x(topic);
               Object onClick = composer.v();
               // A new click lambda is built and stored only when the handler or the topic changed
               // or nothing is remembered yet; otherwise the stored one is reused.
               if(invalid || onClick == empty) {
                  onClick = new BoundActionLambda(2, onTopicClick, topic);
                  composer.o(onClick);
               }

               ListItemComposables.ClickableText(48, composer, null, title, (Function0)onClick, false);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ProductDetailsUiState state = (ProductDetailsUiState)this.first;
            ProductDetailsActions actions = (ProductDetailsActions)this.second;
            Composer composer = (Composer)arg2;
            FooterUiState footer = state.footer;
            // Each branch opens a group with its own key and closes it with E, so the composer can
            // tell the footer and no-footer structures apart. A null footer leaves an empty group.
            if(footer == null) {
               composer.K(2145435148);
               composer.E();
            } else {
               composer.K(2145435149);
               // The footer receives only the footerActions part of the actions object.
               ProductDetailsFooterUiKt.ProductThumbnail(null, footer, actions.footerActions, composer, 0);
               composer.E();
            }

            return Unit.INSTANCE;
         }
         default: {
            CategoryScreenState screenState = (CategoryScreenState)this.first;
            SubCategoriesActions actions = (SubCategoriesActions)this.second;
            OverscrollConfig overscrollConfig = (OverscrollConfig)arg1;
            Composer composer = (Composer)arg2;
            int changed = (Integer)arg3;
            // If the caller gave no change information for arg1 (bits 1 and 2 clear), it is
            // computed here: 4 if the overscroll config changed, 2 if not.
            if((changed & 6) == 0) {
               changed |= composer.J(overscrollConfig) ? 4 : 2;
            }

            // Mask 0x13 covers the forcing bit and the arg1 bits, and 18 means unchanged.
            if(composer.n(changed & 1, (changed & 0x13) != 18)) {
               // An empty item list draws nothing and only opens and closes its own keyed group.
               if(!((Collection)screenState.items).isEmpty()) {
                  composer.K(-373672822);
                  FillElement fillElement = o.c;
                  ComposeLocals.currentLocal(composer);
                  ComposeLocals.currentLocal(composer);
                  ComposeLocals.currentLocal(composer);
                  PaddingValues2 contentPadding = PaddingKt.b(16.0F, 0.0F, 16.0F, 16.0F, 2);
                  // The overscroll config and the padding together form the grid's item
                  // configuration.
                  GridItemConfig config = new GridItemConfig(overscrollConfig, contentPadding);
                  // As in the topic row, the content lambda is keyed to both the screen state and
                  // the actions, so changing either rebuilds it.
                  boolean invalid = composer.J(screenState) | composer.J(actions);
                  Object content = composer.v();
                  if(invalid || content == empty) {
                     content = new SwitchLambda2(4, screenState, actions);
                     composer.o(content);
                  }

                  // The grid fills its parent and builds its items through the remembered content
                  // lambda.
                  androidx.compose.foundation.lazy.a.a(fillElement, null, config, null, null, null, false, null, (Function1)content, composer, 6, 506);
                  composer.E();
               } else {
                  composer.K(-371475976);
                  composer.E();
               }
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
