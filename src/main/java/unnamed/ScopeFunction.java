/*
 * Given an EditorScope, declares name with DEFAULT_OPTIONS as returns when mode is 0 and as
 * parameter for every other mode, then yields Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public final class ScopeFunction implements Function1 {

   public final String name;

   public final int mode;
   public ScopeFunction(String str, int i) {
      this.mode = i;
      this.name = str;
   }

   @Override
   public final Object invoke(Object obj) {
      int i = this.mode;
      String str = this.name;
      // Any argument that is not an EditorScope fails this cast with ClassCastException.
      Preferences.Editor.EditorScope editorScope = (Preferences.Editor.EditorScope)obj;
      switch (i) {
         case 0:
            editorScope.returns(str, JsonIntegrationKt.DEFAULT_OPTIONS);
            ReturnValueStatus returnValueStatus = ReturnValueStatus.MustUse;
            break;
         default:
            editorScope.parameter(str, JsonIntegrationKt.DEFAULT_OPTIONS);
      }

      return Unit.INSTANCE;
   }
}
