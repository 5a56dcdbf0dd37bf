/*
 * Function that maps a Cardholder to a flowable, with the branch chosen by classId.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import io.reactivex.internal.operators.flowable.FlowableRefCount;

import kotlin.jvm.functions.Function1;

public final class CardholderMapper implements Function1 {
   public final int classId;
   public final FlowableRefCount source;

   public CardholderMapper(FlowableRefCount source, int classId) {
      this.classId = classId;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.classId;
      FlowableRefCount source = this.source;
      // The input is cast before the switch, so a value that is not a Cardholder fails even on the
      // default branch.
      Cardholder cardholder = (Cardholder)value;
      // Case 0 wraps the cardholder in an ActionInvoker and then an ActionWrapper and builds a new
      // object over source. Any other id returns source unchanged.
      switch(classId) {
      case 0:
         ActionInvoker action = new ActionInvoker(2, cardholder);
         ActionWrapper wrapper = new ActionWrapper(3, action);
         return new io.reactivex.internal.operators.flowable.b<>(source, wrapper);
      default:
         return source;
      }
   }
}
