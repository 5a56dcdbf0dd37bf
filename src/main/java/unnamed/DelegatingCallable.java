/*
 * Wraps a single subscription-state lookup on the manager's token store as a Callable, so that any
 * IOException from the lookup propagates to whoever runs it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
   public final TokenRecoveryManager manager;

   public DelegatingCallable(TokenRecoveryManager manager) {
      this.manager = manager;
   }

   @Override
   public final Object call() throws IOException {
      return this.manager.tokenStore.isSubscribed();
   }
}
