package unnamed;

public interface FlowableFactory {
    /**
     * Callers pass both an index and a key on each call.
     */
    io.reactivex.internal.operators.flowable.b create(int index, String key);
}
