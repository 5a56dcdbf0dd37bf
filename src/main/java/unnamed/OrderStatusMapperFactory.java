/*
 * Ignores both arguments and returns a fresh OrderStatusMapper on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OrderStatusMapperFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new OrderStatusMapper();
    }
}
