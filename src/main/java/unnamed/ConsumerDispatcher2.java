/*
 * Adapts a Lambda handler to an RxJava Consumer, and accept passes each received value to that
 * handler once. The action code chosen at construction selects a switch branch, but every branch,
 * including the default for unknown codes, ends in the same handler call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

import io.reactivex.functions.Consumer;

public final class ConsumerDispatcher2 implements Consumer {
   public final int action;
   public final Lambda handler;

   @Override
   public final void accept(Object value) {
      switch(this.action) {
      case 0:
         this.handler.invoke(value);
         break;
      case 1:
         fg5<Object>[] editAddressProperties = EditAddressDetailsDialogFragment.delegatedProperties;
         this.handler.invoke(value);
         break;
      case 2:
         this.handler.invoke(value);
         break;
      case 3:
         this.handler.invoke(value);
         break;
      case 4:
         fg5<Object>[] mapPickerProperties = MapAddressPickerDialogFragment.delegatedProperties;
         this.handler.invoke(value);
         break;
      default:
         this.handler.invoke(value);
      }

   }

   /**
    * The arguments arrive as handler then action, which is the reverse of the field order.
    */
   public ConsumerDispatcher2(Lambda handler, int action) {
      this.action = action;
      this.handler = handler;
   }
}
