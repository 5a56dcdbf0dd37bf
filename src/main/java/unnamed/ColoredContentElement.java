/*
 * Wraps composable content so that it draws in a fixed content colour. The stored texts, flags,
 * input state and boolean states are handed to a ColoredSurfaceLambda, which is provided under
 * ContentColorKt's local. decorate follows the restartable composable pattern: it computes dirty
 * bits, skips work when nothing changed, and registers a restart callback.
 */
package unnamed;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentElement implements ContentDecorator {

   public final long contentColor;
   public final Function2<Composer, Integer, Unit> leadingContent;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final boolean enabled;
   public final androidx.compose.foundation.text.input.b inputState;
   public final BooleanState<Boolean> firstState;
   public final BooleanState<Boolean> secondState;

   public ColoredContentElement(long contentColor, Function2 leadingContent, String firstText, String secondText, String thirdText, String fourthText, boolean enabled, androidx.compose.foundation.text.input.b inputState, BooleanState firstState, MutableBooleanState secondState) {
      this.contentColor = contentColor;
      this.leadingContent = leadingContent;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.enabled = enabled;
      this.inputState = inputState;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final void decorate(ComposableLambdaImpl content, Composer composer, int changed) {
      androidx.compose.runtime.b restartComposer = composer.g(-1792668135);
      // Bit 32 marks this element as changed since the last composition and 16 marks it unchanged;
      // the caller's flags are then OR'd in.
      int dirty = (restartComposer.J(this) ? 32 : 16) | changed;
      // The body runs unless the masked bits equal 18, meaning this element is unchanged and the
      // caller reports no change, or bit 0 forces execution. For example, unchanged 16 with
      // changed 2 gives 18, so the call may skip.
      if(restartComposer.n(dirty & 1, (dirty & 0x13) != 18)) {
         // Provides the content colour to the wrapped content.
         ProvidableLocal local = ContentColorKt.a;
         // The colour is provided only to the wrapped lambda. The lambda is remembered under a
         // fixed key so the same instance is reused across recompositions.
         CompositionLocalKt.a(LocalValues.provides(this.contentColor, local), ComposableLambdas.rememberLambda(-1251536167, new ColoredSurfaceLambda(content, this.leadingContent, this.firstText, this.secondText, this.thirdText, this.fourthText, this.enabled, this.inputState, this.firstState, this.secondState), restartComposer), restartComposer, 56);
      } else {
         // On the skip path the composer keeps the previous output of this group.
         restartComposer.D();
      }

      // When a restart scope exists, it gets a LambdaDispatcher4 that can re-run decorate with the
      // same content and the original changed flags.
      androidx.compose.runtime.m scope = restartComposer.W();
      if(scope != null) {
         scope.d = new LambdaDispatcher4(changed, 4, this, content);
      }
   }
}
