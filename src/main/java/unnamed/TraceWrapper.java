/*
 * Wraps a component factory in a named system trace section: create opens the section, builds the
 * instance through the component's factory, and the finally block closes the section even when
 * creation throws.
 */
package unnamed;

import android.os.Trace;

import com.willy.ratingbar.BaseRatingBar;

public final class TraceWrapper implements InstanceFactory, BaseRatingBar.a {
    public final Object traceName;
    public final Object delegate;

    public TraceWrapper(Object obj, Object obj2) {
        this.traceName = obj;
        this.delegate = obj2;
    }

    @Override
    public Object create(DependencyContainer container) {
        String str = (String) traceName;
        ComponentDefinition component = (ComponentDefinition) this.delegate;
        try {
            Trace.beginSection(str);
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
