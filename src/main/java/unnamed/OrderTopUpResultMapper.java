/*
 * Holds a PromoMapper in its public delegate field; a null constructor argument throws
 * immediately.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTopUpResultMapper {
    public final PromoMapper delegate;

    public OrderTopUpResultMapper(PromoMapper promoMapper) {
        Intrinsics.checkNotNullParameter(promoMapper, "delegate");
        this.delegate = promoMapper;
    }
}
