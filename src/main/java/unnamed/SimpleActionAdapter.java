/*
 * Shows a list of SimpleAction rows in a RecyclerView, one text row per action. onCreateViewHolder
 * inflates the row layout and binds its text view, and each holder gets the adapter's onClick.
 * bind sets the label, color and click handler from the current action. DiffCallback lets list
 * updates treat actions with the same id as one row and redraw that row when other fields change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class SimpleActionAdapter extends DataBindingAdapter {
    public final Function1<Integer, Unit> onClick;

    public SimpleActionAdapter(Function1<? super Integer, Unit> onClick) {
        super(DiffCallback.DIFF_CALLBACK);
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public RecyclerView.e0 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a LinearLayout containing a view with id textAction; otherwise
        // the cast below fails or the missing-view branch runs.
        View view = ViewInflation.inflate(parent, R.layout.item_simple_action, parent, false);
        TextView textAction = (TextView) ViewFinder.findChildViewById(R.id.textAction, view);
        if (textAction != null) {
            TextRowBinding binding = new TextRowBinding((LinearLayout) view, textAction);
            return new ActionViewHolder(binding, onClick);
        }
        // The error names the missing id by its resource name; the null return is reached only if
        // fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textAction)));
        return null;
    }

    public static final class DiffCallback extends o.e {
        public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

        // Same contents: the actions are fully equal.
        @Override
        public boolean a(Object oldItem, Object newItem) {
            return ((SimpleAction) oldItem).equals((SimpleAction) newItem);
        }

        // Same item: the actions share an id.
        @Override
        public boolean b(Object oldItem, Object newItem) {
            SimpleAction oldAction = (SimpleAction) oldItem;
            SimpleAction newAction = (SimpleAction) newItem;
            return oldAction.getId() == newAction.getId();
        }
    }

    public static final class ActionViewHolder extends BindingViewHolder<TextRowBinding, SimpleAction> {
        public final Function1<Integer, Unit> onItemClick;

        public ActionViewHolder(TextRowBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding);
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }

        @Override
        public void bind(int position, SimpleAction item) {
            String label;
            item.getClass();
            View root = this.binding.rootLayout;
            // The listener is replaced on every bind, so a recycled row reports the action it now
            // shows, not a previous one.
            root.setOnClickListener(new ClickHandler(2, this, item));

            TextRowBinding binding = this.binding;
            // The color comes from a resource id and is resolved through the row's context on each
            // bind.
            binding.titleView.setTextColor(root.getContext().getColor(item.getTextColorRes()));

            String text = item.getText();
            Integer textRes = item.getTextRes();
            // Literal text wins over a string resource; with neither, the label is null and the
            // row's text is cleared.
            if (text != null) {
                label = text;
            } else if (textRes != null) {
                label = ContextUtils.getString(textRes.intValue(), root);
            } else {
                label = null;
            }
            binding.titleView.setText(label);
        }
    }
}
