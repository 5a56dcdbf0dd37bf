/*
 * Self-typed Cloneable base whose clone returns the subclass type CHILD. Every BaseRequestBuilder
 * equals every other one, and all share one hash code taken from RequestDefaults.DEFAULT, so equal
 * objects always hash alike.
 */
package unnamed;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseRequestBuilder;
    }

    @Override
    public int hashCode() {
        return RequestDefaults.DEFAULT.hashCode();
    }

    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            ReportAdapter.rethrowAsRuntime(e);
            return null;
        }
    }
}
