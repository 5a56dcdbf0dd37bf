/*
 * A three-argument function whose behavior is chosen by lambdaId: id 0 treats captured as a
 * ContentHolder and hands its content to ContentBlock.render, while every other id treats captured
 * as a Function0 and passes it as the onClick of a LabeledButton labeled with the copy_token
 * string. The object given as captured must match the type its id expects, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeContentLambda12 implements Function3 {
   public final int lambdaId;
   public final Object captured;

   public ComposeContentLambda12(int lambdaId, Object captured) {
      this.lambdaId = lambdaId;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int id = this.lambdaId;
      androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
      Object captured = this.captured;
      switch (id) {
         case 0: {
            ContentHolder holder = (ContentHolder) captured;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // changedArg must be an Integer; with changed 16, changed & 0x11 is 16, so the second
            // argument is false, while changed 17 gives 17, so it is true.
            if (composer.n(changed & 1, (changed & 0x11) != 16)) {
               androidx.compose.ui.c fullWidth = o.b(companion, 1.0F);
               ContentDefaults.apply(composer);
               ContentBlock.render(0, composer, PaddingKt.h(fullWidth, 16.0F, 0.0F, 2), holder.content);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         default: {
            Function0 onClick = (Function0) captured;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.n(changed & 1, (changed & 0x11) != 16)) {
               MetroButtonKt.LabeledButton(o.b(companion, 1.0F), null, null, false, false,
                     StringResources.getString(composer, www.metro.com.R.string.copy_token), onClick, composer, 6, 222);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
