/*
 * Holds typed references to the warning screen's views, inflated from the fragment_warning layout
 * whose root is a ConstraintLayout. Callers get an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent, so a constructed instance never holds a null view. The root is stored
 * twice: privately for getRoot and publicly as main.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentWarningBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final Guideline bottomGuideline;
    public final Guideline centerGuideline;
    public final AppCompatImageView errorImage;
    public final FrameLayout errorImageContainer;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView errorSignUpLabel;
    public final AppCompatTextView headerLabel;
    public final ConstraintLayout main;
    public final AppCompatButton nextButton;
    public final AppCompatButton restorePassword;
    /**
     * Same object as main; kept separate so that getRoot can return it through the ViewBinding
     * interface.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton submitButton;

    /**
     * Private, and its only caller is bind, so every argument has already been checked for null
     * before it is stored.
     */
    private FragmentWarningBinding(ConstraintLayout rootView, AppCompatImageView backButton, Guideline bottomGuideline, Guideline centerGuideline, AppCompatImageView errorImage, FrameLayout errorImageContainer, AppCompatTextView errorLabel, AppCompatTextView errorSignUpLabel, AppCompatTextView headerLabel, ConstraintLayout main, AppCompatButton nextButton, AppCompatButton restorePassword, AppCompatButton submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.errorImage = errorImage;
        this.errorImageContainer = errorImageContainer;
        this.errorLabel = errorLabel;
        this.errorSignUpLabel = errorSignUpLabel;
        this.headerLabel = headerLabel;
        this.main = main;
        this.nextButton = nextButton;
        this.restorePassword = restorePassword;
        this.submitButton = submitButton;
    }

    /**
     * Returns the layout root that bind received, cast to ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching; the caller must place
     * getRoot() in the hierarchy itself.
     */
    public static FragmentWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, because with true the inflater returns the
     * parent rather than the inflated root, and bind needs the root. The parent is still used to
     * build the root's layout params. When attachToParent is true, parent must not be null, or
     * addView throws.
     */
    public static FragmentWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
     * their descendants but never rootView itself. rootView must be a ConstraintLayout, or the
     * casts to it throw ClassCastException.
     */
    public static FragmentWarningBinding bind(View rootView) {
        int id = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton != null) {
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
            if (bottomGuideline != null) {
                id = R.id.centerGuideline;
                Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.centerGuideline);
                if (centerGuideline != null) {
                    id = R.id.errorImage;
                    AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.errorImage);
                    if (errorImage != null) {
                        id = R.id.errorImageContainer;
                        FrameLayout errorImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.errorImageContainer);
                        if (errorImageContainer != null) {
                            id = R.id.errorLabel;
                            AppCompatTextView errorLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.errorLabel);
                            if (errorLabel != null) {
                                id = R.id.errorSignUpLabel;
                                AppCompatTextView errorSignUpLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.errorSignUpLabel);
                                if (errorSignUpLabel != null) {
                                    id = R.id.headerLabel;
                                    AppCompatTextView headerLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerLabel);
                                    if (headerLabel != null) {
                                        // main is the root itself, taken by a cast rather than a
                                        // lookup because the descendant search cannot return
                                        // rootView; it needs no null check.
                                        ConstraintLayout main = (ConstraintLayout) rootView;
                                        id = R.id.nextButton;
                                        AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                                        if (nextButton != null) {
                                            id = R.id.restorePassword;
                                            AppCompatButton restorePassword = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.restorePassword);
                                            if (restorePassword != null) {
                                                id = R.id.submitButton;
                                                AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.submitButton);
                                                if (submitButton != null) {
                                                    // Reached only when every lookup returned non-null;
                                                    // rootView fills both the private root and main.
                                                    return new FragmentWarningBinding((ConstraintLayout) rootView, backButton, bottomGuideline, centerGuideline, errorImage, errorImageContainer, errorLabel, errorSignUpLabel, headerLabel, main, nextButton, restorePassword, submitButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and id still holds that view's id. For example, if
        // backButton is found but bottomGuideline is not, id is R.id.bottomGuideline, and
        // getResourceName turns it into a full "package:id/bottomGuideline" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
