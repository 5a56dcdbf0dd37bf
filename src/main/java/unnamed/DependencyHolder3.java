package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyHolder3 {
    public final PromoMapper delegate;

    public DependencyHolder3(PromoMapper promoMapper) {
        Intrinsics.checkNotNullParameter(promoMapper, "delegate");
        this.delegate = promoMapper;
    }
}
