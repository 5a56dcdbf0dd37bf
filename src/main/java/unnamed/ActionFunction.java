/*
 * Dispatches a one-argument function by the int type chosen at construction: type 0 maps the
 * action over an Optional, type 1 runs the action only on the data of a Resource2.Data, and any
 * other type wires the action as the click handler of a card view holder and registers a binder.
 * The action is stored once and shared by every invoke call, and invoke casts its argument to the
 * type its branch expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {

    public final int type;
    public final Function1 action;

    public ActionFunction(int i, Function1 function1) {
        this.type = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        int actionType = this.type;
        Function1 function1 = this.action;

        switch (actionType) {
            // Case 0 maps a Some value through the action and wraps the result with JsonErrors.of.
            // Absent stays Absent.NONE. Any other Optional subtype reaches Unreachable.fail().
            case 0:
                Optional resultNew = ((Optional) obj);
                // Throws NullPointerException on a null Optional before any branch runs.
                resultNew.getClass();

                if (resultNew instanceof Some) {
                    // The result is whatever toOptional builds from the action's return value, not
                    // the raw value itself.
                    resultNew = OptionalFunctionsKt.toOptional(function1.invoke(((Some) resultNew).value));
                } else if (resultNew instanceof Absent) {
                    resultNew = Absent.NONE;
                } else {
                    Unreachable.fail();
                    resultNew = null;
                }

                return resultNew;
            case 1:
                Resource2 outputRes = ((Resource2) obj);
                // Any other Resource2 subtype leaves the action uncalled; Unit is returned either
                // way.
                boolean isData = outputRes instanceof Resource2.Data;

                if (isData == true) {
                    function1.invoke(((Resource2.Data) outputRes).data);
                }

                return Unit.INSTANCE;

            default:
                AdapterDelegateViewBindingViewHolder wrapper = (AdapterDelegateViewBindingViewHolder) obj;
                wrapper.getClass();

                CardViewHolder cardViewHolder2 = (CardViewHolder) wrapper.viewHolder;

                cardViewHolder2.root.setOnClickListener(
                        new ClickListenerCallback(1, wrapper, function1));

                wrapper.bind(new ListItemBinder3(wrapper, 1));

                return Unit.INSTANCE;

        }
    }
}
