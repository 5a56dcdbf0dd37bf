/*
 * Composable body with three arguments that lays out a two-column lazy grid bound to the given
 * LazyGridState. It uses horizontal spacing of 8 and a span provider built from the scope and
 * padding. Its item content is a MultiCaseLambda that captures the UI state and actions, and the
 * lambda is kept across recompositions until either captured object changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContentComposable implements ComposableFunction3 {
   public final LazyGridState gridState;
   public final ReplaceProductUiState callbacks;
   public final ReplaceProductActions selection;

   public GridContentComposable(LazyGridState gridState, ReplaceProductUiState callbacks, ReplaceProductActions selection) {
      this.gridState = gridState;
      this.callbacks = callbacks;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      GridScope scope = (GridScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When neither bit of mask 6 is set, bit 4 or bit 2 is filled in from composer.J(scope). For
      // example, changed = 0 becomes 4 or 2.
      if ((changed & 6) == 0) {
         changed |= composer.J(scope) ? 4 : 2;
      }

      // The second argument is false only when changed & 19 equals 18, meaning bits 16 and 2 are
      // set and bit 1 is clear. For example, 18 gives false, while 2 gives 2 != 18, which is true.
      // When composer.n returns false, composer.D() runs instead of emitting the grid.
      if (composer.n(changed & 1, (changed & 19) != 18)) {
         FillElement modifier = o.c;
         GridColumns.Slots columns = new GridColumns.Slots(2);
         AppTheme.current(composer);
         PaddingValues2 paddingValues = PaddingKt.a(0.0F, 24.0F, 1);
         GridItemConfig spanLayoutProvider = new GridItemConfig(scope, paddingValues);
         androidx.compose.foundation.layout.b.g horizontalArrangement = MultiTypeHelper.rememberSpacing(8.0F, composer);
         ReplaceProductUiState callbacks = this.callbacks;
         boolean callbacksChanged = composer.J(callbacks);
         ReplaceProductActions selection = this.selection;
         boolean invalid = callbacksChanged | composer.J(selection);
         Object remembered = composer.v();
         // The lambda is rebuilt and stored with composer.o when composer.J reports true for
         // either captured object, or when the value read by composer.v is Composer.a.a. Otherwise
         // the stored instance is reused.
         if (invalid || remembered == Composer.a.a) {
            remembered = new MultiCaseLambda(4, callbacks, selection);
            composer.o(remembered);
         }

         Function1 content = (Function1) remembered;
         // The content lambda goes in the tenth argument slot. The trailing 48, 0 and 944 are
         // passed through unchanged, so changing the argument list means changing them to match.
         androidx.compose.foundation.lazy.grid.b.b(columns, modifier, gridState, spanLayoutProvider, null, horizontalArrangement, null, false, null, content, composer, 48, 0, 944);
      } else {
         composer.D();
      }
      return Unit.INSTANCE;
   }
}
