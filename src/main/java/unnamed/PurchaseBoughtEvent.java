/*
 * Describes an e-commerce event named purchase_bought. parameters() returns a Map built from five
 * key-value pairs covering the purchase value, quantity, items count, transaction id and custom
 * session id. All five values come from final fields set once in the constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PurchaseBoughtEvent extends ECommerceEventSource.ParametrizedEvent {
    public final double value;
    public final int quantity;
    public final int itemsCount;
    public final String transactionId;
    public final String customSessionId;

    public PurchaseBoughtEvent(double value, int quantity, int itemsCount, String transactionId, String customSessionId) {
        // The event name goes to the superclass; the fields below supply its parameters.
        super("purchase_bought");
        this.value = value;
        this.quantity = quantity;
        this.itemsCount = itemsCount;
        this.transactionId = transactionId;
        this.customSessionId = customSessionId;
    }

    @Override 
    public final Map<String, Object> parameters() {
        // The numeric fields are boxed as Double and Integer, and the two strings are passed as
        // given.
        return kotlin.collections.a.f(new Pair("value_bought", Double.valueOf(this.value)), new Pair("quantity_bought", Integer.valueOf(this.quantity)), new Pair("items_count_bought", Integer.valueOf(this.itemsCount)), new Pair("transaction_id_bought", this.transactionId), new Pair("custom_session_id", this.customSessionId));
    }
}
