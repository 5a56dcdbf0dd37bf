/*
 * Pointer input handler for a slider that passes its scope, a CaseDispatchFunction2 of case 18
 * bound to the slider state, and the continuation to TapGestureDetectorKt.f.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TapGestureHandler implements PointerInputEventHandler {
   public final SliderState sliderState;

   public TapGestureHandler(SliderState sliderState) {
      this.sliderState = sliderState;
   }

   @Override
   public final Object invoke(PointerInputHandlerScope scope, Continuation<? super Unit> continuation) {
      Object result = TapGestureDetectorKt.f(scope, null, new CaseDispatchFunction2(18, this.sliderState), continuation, 7);
      // When that call suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
      // coroutine resumes later; any other result completes with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
