/*
 * One click listener serves three kinds of views, and the type code given at construction decides
 * how the two stored objects are cast and used. Type 0 opens a FAQ entry's action through its
 * holder's URL callback. Type 1 focuses a header field's input and shows the keyboard. Any other
 * type passes a bound holder's binding and current position to a callback. The casts in onClick
 * rely on the constructor getting objects that match the type code.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.view.View;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickHandler8 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler8(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            // Here first is the FAQ entry and second its text holder; a null or empty action, or a
            // holder without an onUrlClick callback, makes the click do nothing.
            case 0:
                FaqChildElementEntity entity = (FaqChildElementEntity)first;
                FaqElementsAdapter.TextViewHolder holder = (FaqElementsAdapter.TextViewHolder)second;
                String action = entity.getAction();
                if (action != null) {
                    String it = action.length() == 0 ? null : action;
                    if (it != null) {
                        Function1<String, Unit> onUrlClick = holder.onUrlClick;
                        if (onUrlClick != null) {
                            onUrlClick.invoke(action);
                        }
                    }
                }

                return;
            case 1:
                // Here first is the header field and second the context used to show the keyboard
                // for its input.
                HeaderField field = (HeaderField)first;
                Context context = (Context)second;
                HeaderFieldBinding binding = field.binding;
                binding.input.requestFocus();
                ComposeNodeHelper.showKeyboard(context, binding.input);
                return;
            default:
                // Any other code: first is a two-argument callback, second a view-binding holder
                // whose position is read at click time, not at construction.
                Function2 callback = (Function2)first;
                AdapterDelegateViewBindingViewHolder adapter = (AdapterDelegateViewBindingViewHolder)second;
                callback.invoke(adapter.getBinding(), adapter.getAbsoluteAdapterPosition());
        }
    }
}
