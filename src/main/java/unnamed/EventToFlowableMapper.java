/*
 * Maps each Resource state to a Flowable for a reactive chain. Loading, and errors when emitErrors
 * is false, become NullFlowable.INSTANCE. Data is passed to Flowable.s, and errors are passed to
 * Flowable.m only when emitErrors is true.
 */
package unnamed;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class EventToFlowableMapper implements Function1 {
    /**
     * When false, an Error resource becomes NullFlowable.INSTANCE instead of reaching downstream
     * as an error.
     */
    public final boolean emitErrors;

    public EventToFlowableMapper(boolean z) {
        this.emitErrors = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        resource.getClass();
        if (resource instanceof Resource.Loading) {
            // read only to make sure Flowable is initialised
            int bufferSize = Flowable.BUFFER_SIZE;
            return NullFlowable.INSTANCE;
        } else if (resource instanceof Resource.Data) {
            return Flowable.s(((Resource.Data) resource).data);
        } else {
            // A Resource that is none of the three known subtypes goes to Unreachable.fail.
            if (!(resource instanceof Resource.Error)) {
                Unreachable.fail();
                return null;
            } else if (this.emitErrors) {
                return Flowable.m(((Resource.Error) resource).error);
            } else {
                int bufferSize = Flowable.BUFFER_SIZE;
                return NullFlowable.INSTANCE;
            }
        }
    }
}
