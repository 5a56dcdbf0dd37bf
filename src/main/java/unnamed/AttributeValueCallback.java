/*
 * Builds a SingleValueAttribute from a stored attribute and one of its values on each onAttribute
 * call and passes it to the stored function.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue;
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute;

import kotlin.jvm.functions.Function1;

/**
 * Hands the chosen value of an attribute on as a SingleValueAttribute. (Split from
 * ReviewRequestCallback, which held this code beside the review's success listener.)
 */
public final class AttributeValueCallback implements AttributeConsumer {
    /**
     * The function that receives the built attribute; context gives its slug and text, callback
     * its id and name.
     */
    public final Function1 holder;
    public final AttributeValue context;
    public final Attribute callback;

    public AttributeValueCallback(Function1 holder, AttributeValue context, Attribute callback) {
        this.holder = holder;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The argument is never read, so every call hands on an attribute built from the same three
     * fields.
     */
    @Override // unnamed.AttributeConsumer
    public void onAttribute(androidx.compose.ui.text.e value) {
        Function1 function1 = this.holder;
        AttributeValue attributeValue = this.context;
        Attribute attribute = this.callback;
        int id = attribute.getId();
        String name = attribute.getName();
        // Throws NullPointerException when the name is null, so the function is then not called.
        name.getClass();
        function1.invoke(new SingleValueAttribute(id, name, attributeValue.getSlug(), attributeValue.getText()));
    }
}
