/*
 * Draws category menu content. ClickableText renders one item as clickable text on a rounded
 * background, and LazyItemList lays out a model's items in a padded lazy list spaced by 8.0F. Both
 * follow the same sequence: open a group on the composer with a fixed key, fold per-parameter
 * flags into a dirty mask, then either draw or call restartGroup.D(). Both finish by handing a
 * lambda to the scope returned by W(), so the call can be repeated with the same arguments.
 * LazyItemList keeps its items lambda in the group slot and rebuilds it only when a change flag is
 * set or the slot holds Composer.a.a.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeUiHelpers {
   public static final void ClickableText(CategoryMenuItemUiModel item, Function0 onClick, androidx.compose.ui.c modifier, Composer composer, int changed) {
      androidx.compose.runtime.b restartGroup = composer.g(1345814851);
      int itemFlag;
      // The item slot contributes 4 when restartGroup.J(item) is true and 2 otherwise; onClick
      // below uses 32 and 16 in the same way.
      if(restartGroup.J(item)) {
         itemFlag = 4;
      } else {
         itemFlag = 2;
      }

      int clickFlag;
      if(restartGroup.x(onClick)) {
         clickFlag = 32;
      } else {
         clickFlag = 16;
      }

      // Worked example with changed = 0: flags 4 and 16 give 0|4|16|384 = 404, and 404 & 147 =
      // 144, which is not 146, so the second argument to n is true; flags 2 and 16 give 402, and
      // 402 & 147 = 146, so that argument is false.
      int dirty = changed | itemFlag | clickFlag | 384;
      androidx.compose.ui.c resultModifier;
      if(restartGroup.n(dirty & 1, (dirty & 147) != 146)) {
         String text = item.text;
         TypographyStyle style;
         // Bold items take bodyStyle and the rest take captionStyle; each branch opens its own
         // keyed group, which the U(false) after the if closes.
         if(item.isBold) {
            restartGroup.K(542922316);
            style = AppTypography.current(restartGroup).bodyStyle;
         } else {
            restartGroup.K(542923151);
            style = AppTypography.current(restartGroup).captionStyle;
         }

         restartGroup.U(false);
         ColorValue customColor = item.customTextColor;
         long textColor;
         // A null customTextColor falls back to the theme's textPrimary; otherwise the color's own
         // value is used.
         if(customColor == null) {
            restartGroup.K(542925099);
            textColor = AppColors.current(restartGroup).textPrimary;
            restartGroup.U(false);
         } else {
            restartGroup.K(542924138);
            restartGroup.U(false);
            textColor = customColor.value;
         }

         AppDimens.current(restartGroup).getClass();
         RoundedShape shape = ShapeFactory.create(4.0F);
         androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
         // The background shape is built with 4.0F, and this modifier is then wrapped with click
         // handling and padding of 8.0F and 6.0F before it reaches TextKt.b.
         resultModifier = CommonHelpers.withBackground(companion, shape);
         // The interaction source lives in the group slot so later passes reuse one
         // InteractionSourceImpl; a new one is created and stored only when the slot holds
         // Composer.a.a.
         Object interactionSource = restartGroup.v();
         if(interactionSource == Composer.a.a) {
            interactionSource = new InteractionSourceImpl();
            restartGroup.o(interactionSource);
         }

         TextKt.b(text, ParameterJsonAdapter.paddedModifier(restartGroup, restartGroup, ClickableKt.b(resultModifier, (InteractionTracker)interactionSource, RippleKt.a(0.0F, 7, 0L, false), false, null, onClick, 28), 8.0F, 6.0F), textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, restartGroup, 0, 3120, 55288);
         // After drawing, the companion is what reaches the restart lambda; on the skip path the
         // caller's modifier is passed on unchanged.
         resultModifier = companion;
      } else {
         restartGroup.D();
         resultModifier = modifier;
      }

      androidx.compose.runtime.m scope = restartGroup.W();
      if(scope != null) {
         // The lambda captures the incoming changed value, not the computed dirty mask.
         scope.d = new ComposeFunction2(item, onClick, resultModifier, changed, 0);
      }

   }

   public static final void LazyItemList(CategoryMenuUiModel model, Function1 onItemClick, androidx.compose.ui.c modifier, Composer composer, int changed) {
      // A null model or onItemClick throws NullPointerException here, before any group is opened.
      model.getClass();
      onItemClick.getClass();
      androidx.compose.runtime.b restartGroup = composer.g(-1760483939);
      int modelFlag;
      if(restartGroup.J(model)) {
         modelFlag = 4;
      } else {
         modelFlag = 2;
      }

      int clickFlag;
      if(restartGroup.x(onItemClick)) {
         clickFlag = 32;
      } else {
         clickFlag = 16;
      }

      int dirty = modelFlag | changed | clickFlag | 384;
      androidx.compose.ui.c resultModifier;
      if(restartGroup.n(dirty & 1, (dirty & 147) != 146)) {
         // An empty item list draws nothing: it registers a ComposeContentLambda4 on the scope and
         // returns before the end-of-method scope handling.
         if(model.items.isEmpty()) {
            androidx.compose.runtime.m emptyScope = restartGroup.W();
            if(emptyScope != null) {
               emptyScope.d = new ComposeContentLambda4(changed, 3, model, onItemClick);
            }

            return;
         }

         androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
         resultModifier = o.b(companion, 1.0F);
         AppDimens.current(restartGroup).getClass();
         AppDimens.current(restartGroup).getClass();
         PaddingValues2 padding = new PaddingValues2(8.0F, 8.0F, 8.0F, 8.0F);
         androidx.compose.foundation.layout.b.g arrangement = ToStringHelper.spacing(restartGroup, 8.0F);
         boolean modelChanged;
         boolean clickChanged;
         // (dirty & 14) == 4 isolates the model slot's bits and is true only for the 4 flag;
         // (dirty & 112) == 32 does the same for onItemClick.
         if((dirty & 14) == 4) {
            modelChanged = true;
         } else {
            modelChanged = false;
         }

         if((dirty & 112) == 32) {
            clickChanged = true;
         } else {
            clickChanged = false;
         }

         Object content = restartGroup.v();
         if(modelChanged | clickChanged || content == Composer.a.a) {
            content = new DispatchLambda2(2, model, onItemClick);
            restartGroup.o(content);
         }

         Function1 itemsContent = (Function1)content;
         androidx.compose.foundation.lazy.a.c(resultModifier, null, padding, arrangement, null, null, false, null, itemsContent, restartGroup, 0, 490);
         resultModifier = companion;
      } else {
         restartGroup.D();
         resultModifier = modifier;
      }

      androidx.compose.runtime.m scope = restartGroup.W();
      if(scope != null) {
         scope.d = new ContentSlotLambda(model, onItemClick, resultModifier, changed, 0);
      }

   }
}
