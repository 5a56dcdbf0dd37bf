/*
 * View binding for a title, a subtitle and an action view under a ConstraintLayout root. Two
 * constructors serve two layouts: in one the action is any View, in the other it is a MetroButton.
 * kind records which constructor built the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.ds.button.MetroButton;

public final class ItemBinding4 implements ViewBinding {

    public final int kind;
    public final ConstraintLayout root;
    public final View actionButton;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * The parameter order differs from the other constructor: here root comes last, and the action
     * view comes first.
     */
    public ItemBinding4(View actionButton, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, ConstraintLayout root) {
        kind = 0;
        this.root = root;
        this.title = tvTitle;
        this.actionButton = actionButton;
        this.subtitle = tvSubtitle;
    }

    public ItemBinding4(ConstraintLayout root, MetroButton actionButton, AppCompatTextView title, AppCompatTextView subtitle) {
        kind = 1;
        this.root = root;
        this.actionButton = actionButton;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Both kinds return the same root, so kind has no effect on the result.
        switch (kind) {
            case 0:
            default:
                return root;
        }
    }

}
