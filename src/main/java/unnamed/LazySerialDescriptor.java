/*
 * A Node that delays building the real Node until one of its methods is first called. The factory
 * is wrapped in a Kotlin Lazy, and each Node method resolves the delegate through getDelegate and
 * forwards its arguments and result unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazySerialDescriptor implements Node {
    /**
     * LazyKt.lazy without a mode uses synchronized initialization, so the factory runs at most
     * once even across threads. A factory that throws is tried again on the next call, and the
     * exception surfaces from whichever forwarding method triggered it.
     */
    public final Lazy delegate;

    public LazySerialDescriptor(Function0<? extends Node> factory) {
        this.delegate = LazyKt.lazy(factory);
    }

    public final Node getDelegate() {
        return (Node)this.delegate.getValue();
    }

    @Override
    public final int getElementIndex(String name) {
        return this.getDelegate().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.getDelegate().getElementName(index);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return this.getDelegate().getElementAnnotations(index);
    }

    @Override
    public final SingletonState getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public final Node getElementDescriptor(int index) {
        return this.getDelegate().getElementDescriptor(index);
    }

    @Override
    public final String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.getDelegate().isElementOptional(index);
    }
}
