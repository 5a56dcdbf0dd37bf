/*
 * One named phase of a pipeline, holding phase info, an interceptor, an enabled flag that starts
 * as true, and a list of suspending handlers. Every new phase starts with MapUtils.sharedList over
 * one static list, and the constructor fails if that static list is no longer empty.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PipelinePhase<TSubject, Call>
{
    public final PageState interceptor;
    public boolean enabled;
    /**
     * This single static list is shared by every phase as its starting handler list.
     */
    public static final ArrayList emptyHandlers = new ArrayList<>();
    public final MetricsStorage phaseInfo;
    public List<Function3<PipelineContextInterface<TSubject, Call>, TSubject, Continuation<? super Unit>, Object>> handlers;
    
    @Override
    public final String toString() {
        // phaseInfo.state must be a String. For example, state "Send" with two handlers prints
        // Phase `Send`, 2 handlers.
        return "Phase `" + (String) phaseInfo.state + "`, " + this.handlers.size() + " handlers";
    }
    
    public PipelinePhase(final MetricsStorage phaseInfo, final PageState interceptor) {
        phaseInfo.getClass();
        interceptor.getClass();
        emptyHandlers.getClass();
        final List handlerList = MapUtils.sharedList(emptyHandlers);
        handlerList.getClass();
        this.phaseInfo = phaseInfo;
        this.interceptor = interceptor;
        this.handlers = handlerList;
        this.enabled = true;
        // The shared list is handed out to every phase, so it must stay empty.
        if (!emptyHandlers.isEmpty()) {
            ParameterJsonAdapter.throwIllegalState("The shared empty array list has been modified");
            // If throwIllegalState returns instead of throwing, throw null raises a
            // NullPointerException, so construction still fails.
            throw null;
        }
    }
}
