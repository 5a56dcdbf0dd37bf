/*
 * A function whose behaviour depends on mode. Mode 0 sets up an emergency-notification list item,
 * and any other mode turns a Resource2 into a reactive pipeline; both use the stored action.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewContentOrSingleMapper implements Function1 {
    public final int mode;
    public final Function1 action;

    public ViewContentOrSingleMapper(int i, Function1 function1) {
        this.mode = i;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.action;
        switch (this.mode) {
            case 0:
                AdapterDelegateViewBindingViewHolder viewHolderWrapper = (AdapterDelegateViewBindingViewHolder) obj;
                viewHolderWrapper.getClass();
                // Starts from a placeholder item (gray, empty text, false) held in one state
                // object, which the compose content and the bind callback both receive.
                MutableBooleanState state = androidx.compose.runtime.t.f(new EmergencyNotificationViewItem(0L, EmergencyNotificationInfo.ColorScheme.GRAY, "", false));
                ((ListItemEmergencyInfoBinding) viewHolderWrapper.binding).composeView.setContent(new ComposableLambdaImpl(905597760, new UiContentLambda(2, state, function1), true));
                // The bind callback receives the same state and this view holder.
                viewHolderWrapper.bind(new ResendCodeMapper(1, state, viewHolderWrapper));
                return Unit.INSTANCE;
            default:
                Resource2 resource2 = (Resource2) obj;
                resource2.getClass();
                // The action is wrapped in MultiLambdaFunction, then in NameSetMapper, before
                // being joined with Single.f(resource2) into the returned operator.
                return new io.reactivex.internal.operators.single.a<>(Single.f(resource2), new NameSetMapper(19, new MultiLambdaFunction(23, function1)));
        }
    }
}
