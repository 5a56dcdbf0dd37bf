/*
 * Adapts an ActionDispatch to an RxJava Consumer, so each emitted value is passed on to the
 * handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer
{
    public final int index;
    public final ActionDispatch handler;
    
    public ActionConsumer(final ActionDispatch handler, final int index) {
        this.index = index;
        this.handler = handler;
    }
    
    @Override
    public final void accept(final Object o) {
        // The switch has only a default branch, so every index value forwards to the handler in
        // the same way.
        switch (this.index) {
            default: {
                this.handler.invoke(o);
            }
        }
    }
}
