/*
 * Binds the profile screen shown to signed-out users. It exposes four text-view buttons, a
 * MaskedEditText input inside a LinearLayoutCompat, a toolbar frame with its title and several
 * text views. inflate creates the tree and hands it to bind, which checks each required child in
 * turn and throws on the first absent one. The root is not searched for: its cast is reused both
 * as the binding's root and as the public constraintLayout field, so those two references are
 * always the same object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentUnauthorizedProfileBinding implements ViewBinding {
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView btnFaq;
    public final AppCompatTextView btnFeedback;
    public final AppCompatTextView btnMalls;
    /**
     * This is always the same ConstraintLayout instance that getRoot returns, because bind passes
     * the root cast into both constructor slots.
     */
    public final ConstraintLayout constraintLayout;
    public final MaskedEditText etInput;
    public final FrameLayout flToolbar;
    public final LinearLayoutCompat llInput;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvInfo;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final AppCompatTextView tvToolbarTitle;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and by then every argument is non-null. The first and sixth parameters
     * receive the same object.
     */
    private FragmentUnauthorizedProfileBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout2, MaskedEditText maskedEditText, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView5, TextView textView, TextView textView2, AppCompatTextView appCompatTextView6) {
        this.rootView = constraintLayout;
        this.btnContinue = appCompatTextView;
        this.btnFaq = appCompatTextView2;
        this.btnFeedback = appCompatTextView3;
        this.btnMalls = appCompatTextView4;
        this.constraintLayout = constraintLayout2;
        this.etInput = maskedEditText;
        this.flToolbar = frameLayout;
        this.llInput = linearLayoutCompat;
        this.tvInfo = appCompatTextView5;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
        this.tvToolbarTitle = appCompatTextView6;
    }

    public static FragmentUnauthorizedProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the root only takes layout params from viewGroup.
     * Attaching then happens here by hand when attachToParent is true, and a null viewGroup in
     * that case makes addView throw NullPointerException.
     */
    public static FragmentUnauthorizedProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_unauthorized_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set before each lookup and keeps the last id tried, so the exception at the end names
     * the first missing child. Lookups run top to bottom, and a failure stops the chain at once.
     */
    public static FragmentUnauthorizedProfileBinding bind(View view) {
        int i = R.id.btn_continue;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (appCompatTextView != null) {
            i = R.id.btn_faq;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_faq);
            if (appCompatTextView2 != null) {
                i = R.id.btnFeedback;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnFeedback);
                if (appCompatTextView3 != null) {
                    i = R.id.btn_malls;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_malls);
                    if (appCompatTextView4 != null) {
                        // The root is cast in the middle of the chain, after the four buttons were
                        // found and before et_input is checked. A root that is not a
                        // ConstraintLayout therefore throws ClassCastException at this point,
                        // ahead of any missing-view error for the remaining ids.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.et_input;
                        // The input is cast to the MaskedEditText widget class. If the layout
                        // declares a different widget under et_input, the cast throws
                        // ClassCastException.
                        MaskedEditText maskedEditText = (MaskedEditText) ViewBindings.findChildViewById(view, R.id.et_input);
                        if (maskedEditText != null) {
                            i = R.id.fl_toolbar;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_toolbar);
                            if (frameLayout != null) {
                                i = R.id.ll_input;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_input);
                                if (linearLayoutCompat != null) {
                                    i = R.id.tv_info;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_info);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.tv_subtitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                                        if (textView != null) {
                                            i = R.id.tv_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (textView2 != null) {
                                                i = R.id.tv_toolbar_title;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_toolbar_title);
                                                if (appCompatTextView6 != null) {
                                                    // constraintLayout is passed twice on purpose: once
                                                    // as the private rootView and once as the public
                                                    // constraintLayout field.
                                                    return new FragmentUnauthorizedProfileBinding(constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, constraintLayout, maskedEditText, frameLayout, linearLayoutCompat, appCompatTextView5, textView, textView2, appCompatTextView6);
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
        // If, for example, tv_subtitle is the first absent view, i holds R.id.tv_subtitle, and
        // getResourceName gives its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
