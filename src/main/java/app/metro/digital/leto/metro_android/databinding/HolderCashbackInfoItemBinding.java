/*
 * Holds typed references to a cashback info item from holder_cashback_info_item: balance, warning,
 * from-date and valid-until texts plus a layoutValidDates group. inflate builds the view and
 * passes it to bind, which resolves all six children in a fixed order and throws, naming the first
 * missing id. The root has no public field of its own and is reached only through getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCashbackInfoItemBinding implements ViewBinding {
    /**
     * A child ConstraintLayout found by lookup, distinct from rootView.
     */
    public final ConstraintLayout layoutValidDates;
    private final ConstraintLayout rootView;
    public final AppCompatTextView textBalance;
    public final AppCompatTextView textDateValidUntil;
    public final AppCompatTextView textFromDate;
    public final AppCompatTextView textValidUntil;
    public final AppCompatTextView textWarning;

    private HolderCashbackInfoItemBinding(ConstraintLayout rootView, ConstraintLayout layoutValidDates, AppCompatTextView textBalance, AppCompatTextView textDateValidUntil, AppCompatTextView textFromDate, AppCompatTextView textValidUntil, AppCompatTextView textWarning) {
        this.rootView = rootView;
        this.layoutValidDates = layoutValidDates;
        this.textBalance = textBalance;
        this.textDateValidUntil = textDateValidUntil;
        this.textFromDate = textFromDate;
        this.textValidUntil = textValidUntil;
        this.textWarning = textWarning;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching; the caller places getRoot() in a hierarchy.
     */
    public static HolderCashbackInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the returned view is the item root rather than parent; parent
     * must be non-null when attachToParent is true.
     */
    public static HolderCashbackInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_cashback_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches all descendants of rootView, so views nested at any depth are found.
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static HolderCashbackInfoItemBinding bind(View rootView) {
        // id is reassigned before each lookup to the id being checked, so that on failure it names
        // the missing view.
        int id = R.id.layoutValidDates;
        ConstraintLayout layoutValidDates = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutValidDates);
        if (layoutValidDates != null) {
            id = R.id.textBalance;
            AppCompatTextView textBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textBalance);
            if (textBalance != null) {
                id = R.id.textDateValidUntil;
                AppCompatTextView textDateValidUntil = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textDateValidUntil);
                if (textDateValidUntil != null) {
                    id = R.id.textFromDate;
                    AppCompatTextView textFromDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textFromDate);
                    if (textFromDate != null) {
                        id = R.id.textValidUntil;
                        AppCompatTextView textValidUntil = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textValidUntil);
                        if (textValidUntil != null) {
                            id = R.id.textWarning;
                            AppCompatTextView textWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textWarning);
                            if (textWarning != null) {
                                return new HolderCashbackInfoItemBinding((ConstraintLayout) rootView, layoutValidDates, textBalance, textDateValidUntil, textFromDate, textValidUntil, textWarning);
                            }
                        }
                    }
                }
            }
        }
        // For example, if textFromDate is null, id is R.id.textFromDate here, and getResourceName
        // turns it into the full "package:id/textFromDate" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
