/*
 * Pointer-input handler that passes the scope, a ClickActionFunction wrapping onTap, and the
 * continuation to TapGestureDetectorKt.f.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class TapHandler implements PointerInputEventHandler {
 public final Function0<Unit> onTap;

 public TapHandler(Function0<Unit> function00) {
  this.onTap = function00;
 }

 @Override
 public final Object invoke(PointerScope scope, Continuation<? super Unit> continuation0) {
  Object object0 = TapGestureDetectorKt.f(scope, null, new ClickActionFunction(0, this.onTap), continuation0, 7);
  // The coroutine-suspended marker must be returned unchanged so the caller stays suspended; any
  // other result completes the handler with Unit.
  if (object0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
   return object0;
  }
  return Unit.INSTANCE;
 }
}
