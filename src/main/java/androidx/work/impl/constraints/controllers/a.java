/*
 * Base for controllers that judge one kind of constraint from values of type T supplied by the
 * wrapped tracker a. Subclasses supply the three abstract checks, and d() builds a callback flow
 * around the track block for this controller.
 */
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CallbackFlowBuilder;

import unnamed.wv1;

public abstract class a<T> {
    public final wv1<T> a;

    public a(wv1<T> tracker) {
        tracker.getClass();
        this.a = tracker;
    }

    public abstract int a();

    public abstract boolean b(WorkSpec workSpec);

    public abstract boolean c(T value);

    public final CallbackFlowBuilder d() {
        ConstraintController$track$1 block = new ConstraintController$track$1((a<Object>) this, null);
        // The flow is built with an empty extra context, a capacity argument of -2 passed as
        // given, and SUSPEND on overflow. With SUSPEND, a full buffer makes the producer wait
        // instead of dropping values.
        return new CallbackFlowBuilder<>(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
