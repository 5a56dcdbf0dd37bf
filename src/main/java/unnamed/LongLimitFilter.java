/*
 * A predicate over a Long that accepts zero or any value below limit: with limit 5, the values 0
 * and 3 pass, and 5 and 7 fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongLimitFilter implements Function1 {
    public final long limit;

    public LongLimitFilter(long limit) {
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        l.getClass();
        return l.longValue() == 0 || l.longValue() < this.limit;
    }
}
