/*
 * Adapts a SilentTokenStore and a PreferenceStore to ProcessorController. reset asks the store for
 * an update, the state processor is the store's tokenSubject, and sendEvent writes the token under
 * SilentTokenKey through dispatchValue.
 */
package unnamed;

import app.metro.digital.leto.metro_android.silentpush.SilentTokenStore;

import io.reactivex.Completable;
import io.reactivex.processors.BehaviorProcessor;

public final class SilentTokenRepository implements ProcessorController {
   public final PreferenceStore client;
   public final SilentTokenStore tokenStore;

   public SilentTokenRepository(SilentTokenStore tokenStore, PreferenceStore client) {
      this.tokenStore = tokenStore;
      this.client = client;
   }

   @Override
   public final void reset() {
      this.tokenStore.requestUpdate();
   }

   @Override
   public final BehaviorProcessor getStateProcessor() {
      return this.tokenStore.tokenSubject;
   }

   @Override
   public final Completable sendEvent(String token) {
      return this.client.dispatchValue(PreferenceKey.SilentTokenKey.INSTANCE, token);
   }
}
