/*
 * Event source that starts a coroutine running the stored block each time something subscribes.
 * The coroutine's context is the configured context merged onto an empty base, with a default
 * dispatcher added when it has no interceptor. The emitter's cancellation is tied to the coroutine
 * before the coroutine starts, so an early unsubscribe can cancel it.
 */
package unnamed;

import com.metro.tea.core.event_source.EventSource;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedBlockEmitter implements EventSource {
    public final CoroutineContext context;
    public final Function2 block;

    public ScopedBlockEmitter(CoroutineContext coroutineContext, Function2 function2) {
        this.context = coroutineContext;
        this.block = function2;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        CoroutineContext coroutineContextNewCoroutineContext = CoroutineContexts.newCoroutineContext(EmptyCoroutineContext.INSTANCE, this.context, true);
        CoroutineDispatcher coroutineDispatcher = FallbackSpecs.defaultSpec;
        // fall back to the default dispatcher when the context has no interceptor
        CoroutineContext plus = (coroutineContextNewCoroutineContext == coroutineDispatcher || coroutineContextNewCoroutineContext.get(ContinuationInterceptor.Key) != null) ? coroutineContextNewCoroutineContext : coroutineContextNewCoroutineContext.plus(coroutineDispatcher);
        AbstractCoroutine<Unit> coroutine = new ScopedCoroutine(plus, emitter);
        // Registered before start, so cancelling the emitter at any point while the block runs
        // reaches the coroutine.
        emitter.setCancellable(new ContinuationCanceller(coroutine));
        // The coroutine is passed as the receiver of the block, so the block runs with the
        // ScopedCoroutine that holds the emitter.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, this.block);
    }
}
