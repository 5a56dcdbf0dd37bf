/*
 * Binds the terms screen layout and exposes its parts as typed fields: the scroll area, back and
 * left buttons, three checkboxes, an email field with its input layout, a participate button, a
 * card and a set of text views. inflate creates the tree and delegates to bind, while bind can
 * also be called on a tree that already exists. bind looks up eighteen children one by one in a
 * fixed nested order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id. The root itself is never looked up, only
 * cast.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTermsHealthyMarathonBinding implements ViewBinding {
    public final NestedScrollView actionContentLayout;
    public final AppCompatImageView appEndCompatImageView5;
    public final AppCompatTextView appEndCompatTextView3;
    public final AppCompatImageView backBtn;
    public final CheckBox checkBoxAdvertiseAgreement;
    public final CheckBox checkBoxLevelTravel;
    public final CheckBox checkBoxTermsAndConditions;
    public final AppCompatTextView checkBoxTextLevelTravel;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final ConstraintLayout finalEndPromoLayout;
    public final AppCompatImageView leftBtn;
    /**
     * Holds the same object that was handed to bind, cast to ConstraintLayout, and is reachable
     * only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton participateButton;
    public final CardView promoEndLayout;
    public final AppCompatTextView sixStepsTitle;
    public final AppCompatTextView termsText;
    public final AppCompatTextView termsWarningText;
    public final AppCompatTextView title;

    /**
     * The return type is narrowed to ConstraintLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is ever null. The
     * parameter order must match the argument order at that single call site, because several
     * parameters share a type and a swap would compile but wire the wrong view into a field.
     */
    private FragmentTermsHealthyMarathonBinding(ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView3, AppCompatButton appCompatButton, CardView cardView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        this.rootView = constraintLayout;
        this.actionContentLayout = nestedScrollView;
        this.appEndCompatImageView5 = appCompatImageView;
        this.appEndCompatTextView3 = appCompatTextView;
        this.backBtn = appCompatImageView2;
        this.checkBoxAdvertiseAgreement = checkBox;
        this.checkBoxLevelTravel = checkBox2;
        this.checkBoxTermsAndConditions = checkBox3;
        this.checkBoxTextLevelTravel = appCompatTextView2;
        this.emailInput = textInputEditText;
        this.emailInputLayout = textInputLayout;
        this.finalEndPromoLayout = constraintLayout2;
        this.leftBtn = appCompatImageView3;
        this.participateButton = appCompatButton;
        this.promoEndLayout = cardView;
        this.sixStepsTitle = appCompatTextView3;
        this.termsText = appCompatTextView4;
        this.termsWarningText = appCompatTextView5;
        this.title = appCompatTextView6;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is never attached
     * anywhere.
     */
    public static FragmentTermsHealthyMarathonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the view by itself. Passing viewGroup only lets the root's layout
     * params be generated for that parent type. When attachToParent is true, viewGroup must be
     * non-null, or the addView call below throws NullPointerException.
     */
    public static FragmentTermsHealthyMarathonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_terms_healthy_marathon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is guarded by a null check, and the next one runs only when the previous one
     * succeeded, so the checks run in the order the fields are listed. A failed lookup drops
     * straight to the throw at the end instead of returning a partial binding.
     */
    public static FragmentTermsHealthyMarathonBinding bind(View view) {
        // i is updated before each lookup, so after any failure it still holds the id that was not
        // found. The error message therefore points at the exact missing view and not at the last
        // one checked.
        int i = R.id.actionContentLayout;
        // findChildViewById returns null when no view with the id is present. Each cast throws
        // ClassCastException instead if a view with that id exists but has a different widget
        // type.
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.actionContentLayout);
        if (nestedScrollView != null) {
            i = R.id.appEndCompatImageView5;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appEndCompatImageView5);
            if (appCompatImageView != null) {
                i = R.id.appEndCompatTextView3;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appEndCompatTextView3);
                if (appCompatTextView != null) {
                    i = R.id.backBtn;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
                    if (appCompatImageView2 != null) {
                        i = R.id.checkBoxAdvertiseAgreement;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxAdvertiseAgreement);
                        if (checkBox != null) {
                            i = R.id.checkBoxLevelTravel;
                            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxLevelTravel);
                            if (checkBox2 != null) {
                                i = R.id.checkBoxTermsAndConditions;
                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxTermsAndConditions);
                                if (checkBox3 != null) {
                                    i = R.id.checkBoxTextLevelTravel;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.checkBoxTextLevelTravel);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.emailInput;
                                        // emailInput and emailInputLayout are resolved as separate
                                        // lookups from the same root, so either can be missing on
                                        // its own. Each one reports its own id when it is absent.
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailInput);
                                        if (textInputEditText != null) {
                                            i = R.id.emailInputLayout;
                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailInputLayout);
                                            if (textInputLayout != null) {
                                                i = R.id.finalEndPromoLayout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.finalEndPromoLayout);
                                                if (constraintLayout != null) {
                                                    i = R.id.leftBtn;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.leftBtn);
                                                    if (appCompatImageView3 != null) {
                                                        i = R.id.participateButton;
                                                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.participateButton);
                                                        if (appCompatButton != null) {
                                                            i = R.id.promoEndLayout;
                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.promoEndLayout);
                                                            if (cardView != null) {
                                                                i = R.id.sixStepsTitle;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sixStepsTitle);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.termsText;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.termsText);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = R.id.termsWarningText;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.termsWarningText);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.title;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                            if (appCompatTextView6 != null) {
                                                                                // The root cast throws ClassCastException if the
                                                                                // inflated root is not a ConstraintLayout. That cast
                                                                                // happens only after all eighteen children were
                                                                                // found, so a layout with the wrong root type but
                                                                                // missing children reports the missing child first.
                                                                                return new FragmentTermsHealthyMarathonBinding((ConstraintLayout) view, nestedScrollView, appCompatImageView, appCompatTextView, appCompatImageView2, checkBox, checkBox2, checkBox3, appCompatTextView2, textInputEditText, textInputLayout, constraintLayout, appCompatImageView3, appCompatButton, cardView, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id in i into its full resource name. For example, if termsText
        // was the first absent view, the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
