/*
 * Holds a ReducerEffects state and a MainCommandHandler2 dispatcher together; the constructor
 * rejects null for either with NullPointerException before assigning.
 */
package unnamed;

import app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2;
import app.metro.digital.leto.metro_android.main_activity.tea.ReducerEffects;

public final class MainActivityBundle {
   public final MainCommandHandler2 dispatcher;
   public final ReducerEffects state;

   public MainActivityBundle(ReducerEffects state, MainCommandHandler2 dispatcher) {
      state.getClass();
      dispatcher.getClass();
      this.state = state;
      this.dispatcher = dispatcher;
   }
}
