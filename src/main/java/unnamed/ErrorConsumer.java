/*
 * Accepts an error value, casts it to Throwable, then does nothing further with it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ErrorConsumer implements Consumer {

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    Unit unit = Unit.INSTANCE;
  }
}
