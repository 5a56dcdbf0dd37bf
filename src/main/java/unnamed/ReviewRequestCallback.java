package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue;
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.review.model.ReviewInfo;

/**
 * The three fields have no fixed type. onAttribute casts them to Function1, AttributeValue and
 * Attribute. onSuccess casts them to ReviewFlowLauncher, Function1 and Function0. Build each
 * instance with the order that matches the method it serves.
 */
public final class ReviewRequestCallback implements AttributeConsumer, OnSuccessListener {
    public final Object callback;
    public final Object context;
    public final Object holder;

    public ReviewRequestCallback(Object obj, Object obj2, Object obj3) {
        this.holder = obj;
        this.context = obj2;
        this.callback = obj3;
    }

    @Override // unnamed.AttributeConsumer
    public void onAttribute(androidx.compose.ui.text.e value) {
        Function1 function1 = (Function1) this.holder;
        AttributeValue attributeValue = (AttributeValue) this.context;
        Attribute attribute = (Attribute) this.callback;
        int id = attribute.getId();
        String name = attribute.getName();
        // getClass() acts as a null check here: a null name throws NullPointerException before the
        // attribute is built.
        name.getClass();
        function1.invoke(new SingleValueAttribute(id, name, attributeValue.getSlug(), attributeValue.getText()));
    }

    @Override // ru.rustore.sdk.core.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ReviewFlowLauncher reviewFlowLauncher = (ReviewFlowLauncher) this.holder;
        Function1 clickLambda = (Function1) this.context;
        Function0 function0 = (Function0) this.callback;
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        // The same null-check idiom is used on reviewInfo and on the launcher's manager.
        reviewInfo.getClass();
        reviewFlowLauncher.manager.getClass();
        Task<Unit> task = reviewFlowLauncher.manager.launchReviewFlow(reviewInfo);
        // There are two separate registrations. The first passes only a failure callback, which
        // receives clickLambda. The second passes only a success callback, which wraps function0.
        task.addOnFailureListener(new FailureCallback(clickLambda));
        task.addOnSuccessListener(new RxFunctionAdapter2(24, function0));
    }
}
