package unnamed;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class SingleFlatMapBuilder
{
    public final ActionDispatcher5 repository;
    
    /**
     * Each call builds a new Single that reads the device identifier preference and flat-maps it
     * through dispatch case 9 on this builder.
     */
    public final SingleFlatMap createFlatMap() {
        final Single singleFor = this.repository.singleFor(PreferenceKey.DeviceIdentifierKey.INSTANCE);
        final CaseDispatchFunction2 caseDispatchFunction2 = new CaseDispatchFunction2(9, this);
        final ResultMapper9 resultMapper9 = new ResultMapper9(14, caseDispatchFunction2);
        return new SingleFlatMap(singleFor, resultMapper9);
    }
    
    public SingleFlatMapBuilder(final ActionDispatcher5 repository) {
        repository.getClass();
        this.repository = repository;
    }
}
