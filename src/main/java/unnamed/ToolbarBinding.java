/*
 * View binding for a toolbar layout. bind looks up each required child of the given root by
 * resource id and, when all are found, wraps them with the root in a ToolbarBinding. getRoot hands
 * back that root. A missing child produces an error that names the first id that could not be
 * found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import www.metro.com.R;

public final class ToolbarBinding implements ViewBinding {
    public final AppCompatImageView centerIcon;
    public final ConstraintLayout leftButton;
    public final ConstraintLayout middleButton;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rightButton;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView backButton;
    public final AppCompatTextView title;

    /**
     * All arguments are stored as given and the constructor does no lookups, so callers other than
     * bind must pass the matching views themselves.
     */
    public ToolbarBinding(ConstraintLayout rootView, AppCompatImageView centerIcon, ConstraintLayout leftButton, ConstraintLayout middleButton, ConstraintLayout rightButton, AppCompatImageView rightIcon, AppCompatImageView backButton, AppCompatTextView title) {
        this.rootView = rootView;
        this.centerIcon = centerIcon;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.rightIcon = rightIcon;
        this.backButton = backButton;
        this.title = title;
    }

    public static ToolbarBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // failure message names exactly that view.
        int i = R.id.centerContainer;
        // centerContainer must be present but is not kept in the binding.
        if (((FrameLayout) ViewFinder.findView(R.id.centerContainer, view)) != null) {
            i = R.id.centerIcon;
            AppCompatImageView centerIcon = (AppCompatImageView) ViewFinder.findView(R.id.centerIcon, view);
            if (centerIcon != null) {
                i = R.id.leftButton;
                ConstraintLayout leftButton = (ConstraintLayout) ViewFinder.findView(R.id.leftButton, view);
                if (leftButton != null) {
                    i = R.id.middleButton;
                    ConstraintLayout middleButton = (ConstraintLayout) ViewFinder.findView(R.id.middleButton, view);
                    if (middleButton != null) {
                        i = R.id.rightButton;
                        ConstraintLayout rightButton = (ConstraintLayout) ViewFinder.findView(R.id.rightButton, view);
                        if (rightButton != null) {
                            i = R.id.rightIcon;
                            AppCompatImageView rightIcon = (AppCompatImageView) ViewFinder.findView(R.id.rightIcon, view);
                            if (rightIcon != null) {
                                // The root itself is cast to ConstraintLayout, so reaching this
                                // line with another view type throws ClassCastException.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                i = R.id.toolbar_back_button;
                                AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findView(R.id.toolbar_back_button, view);
                                if (backButton != null) {
                                    i = R.id.toolbarTitle;
                                    AppCompatTextView title = (AppCompatTextView) ViewFinder.findView(R.id.toolbarTitle, view);
                                    if (title != null) {
                                        return new ToolbarBinding(rootView, centerIcon, leftButton, middleButton, rightButton, rightIcon, backButton, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rightIcon is absent, i is R.id.rightIcon and the message ends with that
        // id's resource name; after fail, bind returns null.
        ToStringHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
