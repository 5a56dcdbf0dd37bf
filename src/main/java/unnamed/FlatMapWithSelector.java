/*
 * Function used for flatMap with a result selector: each item is mapped to an ObservableSource,
 * which is wrapped so its emissions are combined with that item.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class FlatMapWithSelector<T, R, U> implements Function {
    public final BiFunction<? super T, ? super U, ? extends R> resultSelector;
    public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;

    public FlatMapWithSelector(Function mapper, BiFunction resultSelector) {
        this.resultSelector = resultSelector;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object mapped = this.mapper.apply((T) obj);
        // A null source is rejected with this message before it is wrapped.
        Preconditions3.requireNonNull(mapped, "The mapper returned a null ObservableSource");
        ObservableSource source = (ObservableSource) mapped;
        // The combiner captures the original item together with the selector.
        return new MappedObservable<>(source, new CombinerFunction(this.resultSelector, obj));
    }
}
