/*
 * A Function1 that takes a String, rejects null through getClass, and returns the repository
 * remote's fetch for the captured quantity, placement and request. fetch takes quantity first and
 * the string third, an order that differs from the constructor's.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import kotlin.jvm.functions.Function1;

public final class RetailRocketLookup implements Function1 {
    public final PromotionsRepository this$0;
    public final RetailRocketRequest helper;
    public final RetailRocketPlacement type;
    public final int quantity;

    public RetailRocketLookup(PromotionsRepository promotionsRepository, int i, RetailRocketPlacement retailRocketPlacement, RetailRocketRequest retailRocketRequest) {
        this.this$0 = promotionsRepository;
        this.quantity = i;
        this.type = retailRocketPlacement;
        this.helper = retailRocketRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        return this.this$0.remote.fetch(this.quantity, this.type, str, this.helper);
    }
}
