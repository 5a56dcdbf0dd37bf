/*
 * Holds the arguments of one inline notification render, so calling it with a composer renders
 * that notification again with the same modifier, change flags and defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inlinenotification.compose.InlineNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineNotificationComposable2 implements Function2 {
   public final InlineNotification notification;
   public final androidx.compose.ui.c modifier;
   public final int changed;
   public final int defaults;

   public InlineNotificationComposable2(InlineNotification notification, androidx.compose.ui.c modifier, int changed, int defaults) {
      this.notification = notification;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)forceArg).getClass();
      // The low bit is set in the saved change flags before they pass through
      // NumberUtils.markChanged, and the result becomes the render call's change flags.
      int updatedChanged = NumberUtils.markChanged(this.changed | 1);
      this.notification.render(updatedChanged, this.defaults, composer, this.modifier);
      return Unit.INSTANCE;
   }
}
