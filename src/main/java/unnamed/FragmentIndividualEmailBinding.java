/*
 * Binds the fragment_individual_email layout: inflate inflates it, optionally adds it to the
 * parent, then looks up each required child by id in a fixed order. If all are found, the
 * constructor stores references to the root, the checkbox group, the back button, the email input
 * and its labels, the next button, the progress bar, the prize subscription views and the skip
 * text. The first missing id ends the lookup and is reported by resource name. Three looked-up
 * views, emailContainer, scrollView and subscribeForPrizeIcon, are only required to exist and are
 * not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import www.metro.com.R;

public final class FragmentIndividualEmailBinding implements ViewBinding {

    /**
     * The Group found under action_agreement_checkbox_group, not under a checkboxGroup id.
     */
    public final Group checkboxGroup;

    /**
     * Image view found under the backButton id.
     */
    public final AppCompatImageView backButton;

    /**
     * Checkbox from email_advertising_subscription_checkbox; its text view, from
     * email_advertising_subscription_text_view, is the next field.
     */
    public final AppCompatCheckBox emailAdvertisingSubscriptionCheckbox;

    public final AppCompatTextView emailAdvertisingSubscriptionText;

    public final AppCompatTextView emailDescription;

    /**
     * The editable email input, from emailEditText.
     */
    public final AppCompatEditText emailEditText;

    public final AppCompatTextView emailLabel;

    /**
     * Text view found under the emailView id.
     */
    public final AppCompatTextView emailView;

    public final AppCompatTextView infoLabel;

    /**
     * The inflated layout root itself, returned by getRoot.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The button found under nextButton.
     */
    public final AppCompatButton nextButton;

    /**
     * Progress bar from progressIndividualEmail.
     */
    public final ProgressBar progressIndividualEmail;

    public final AppCompatTextView subscribeForPrize;

    /**
     * The layout found under subscribeForPrizeContainer; the icon under subscribeForPrizeIcon is
     * checked at inflation but not kept.
     */
    public final LinearLayoutCompat subscribeForPrizeContainer;

    /**
     * Skip text from the tvSkip id, typed as a plain TextView.
     */
    public final TextView skipText;

    public FragmentIndividualEmailBinding(
            ConstraintLayout constraintLayout,
            Group group,
            AppCompatImageView appCompatImageView,
            AppCompatCheckBox appCompatCheckBox,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatEditText appCompatEditText,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5,
            AppCompatButton appCompatButton,
            ProgressBar progressBar,
            AppCompatTextView appCompatTextView6,
            LinearLayoutCompat linearLayoutCompat,
            TextView textView
    ) {
        // Arguments arrive in the order inflate passes them, root first; none is null-checked
        // here, because inflate calls this only after every lookup has succeeded.
        rootLayout = constraintLayout;
        checkboxGroup = group;
        backButton = appCompatImageView;
        emailAdvertisingSubscriptionCheckbox = appCompatCheckBox;
        emailAdvertisingSubscriptionText = appCompatTextView;
        emailDescription = appCompatTextView2;
        emailEditText = appCompatEditText;
        emailLabel = appCompatTextView3;
        emailView = appCompatTextView4;
        infoLabel = appCompatTextView5;
        nextButton = appCompatButton;
        progressIndividualEmail = progressBar;
        subscribeForPrize = appCompatTextView6;
        subscribeForPrizeContainer = linearLayoutCompat;
        skipText = textView;
    }

    /**
     * Inflates with attachToRoot false and then attaches by hand. viewGroup must be non-null when
     * attachToParent is true.
     */
    public static FragmentIndividualEmailBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the
        // attach, if any, happens on the next line.
        View view = layoutInflater.inflate(R.layout.fragment_individual_email, viewGroup, false);
        if (attachToParent) {
            // Attaching before the lookups means the view is already in the parent even when a
            // required child turns out to be missing.
            viewGroup.addView(view);
        }
        // i always holds the id being looked up, so on failure it names the absent view.
        int i = R.id.action_agreement_checkbox_group;
        Group group = (Group) ViewFinder.findChildViewById(R.id.action_agreement_checkbox_group, view);
        if (group != null) {
            i = R.id.backButton;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (appCompatImageView != null) {
                i = R.id.email_advertising_subscription_checkbox;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.findChildViewById(R.id.email_advertising_subscription_checkbox, view);
                if (appCompatCheckBox != null) {
                    i = R.id.email_advertising_subscription_text_view;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.email_advertising_subscription_text_view, view);
                    if (appCompatTextView != null) {
                        i = R.id.emailContainer;
                        // Required to exist but not stored in the binding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.emailContainer, view);
                        if (constraintLayout != null) {
                            i = R.id.emailDescription;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.emailDescription, view);
                            if (appCompatTextView2 != null) {
                                i = R.id.emailEditText;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(R.id.emailEditText, view);
                                if (appCompatEditText != null) {
                                    i = R.id.emailLabel;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.emailLabel, view);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.emailView;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.emailView, view);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.infoLabel;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.infoLabel, view);
                                            if (appCompatTextView5 != null) {
                                                // The root is cast here; a root of another type
                                                // throws ClassCastException instead of producing the
                                                // missing-view message.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                i = R.id.nextButton;
                                                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.nextButton, view);
                                                if (appCompatButton != null) {
                                                    i = R.id.progressIndividualEmail;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressIndividualEmail, view);
                                                    if (progressBar != null) {
                                                        i = R.id.scrollView;
                                                        // Also required only for presence.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scrollView, view);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.subscribeForPrize;
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.subscribeForPrize, view);
                                                            if (appCompatTextView6 != null) {
                                                                i = R.id.subscribeForPrizeContainer;
                                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.subscribeForPrizeContainer, view);
                                                                if (linearLayoutCompat != null) {
                                                                    i = R.id.subscribeForPrizeIcon;
                                                                    // Presence check only; the icon is not kept.
                                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.subscribeForPrizeIcon, view);
                                                                    if (appCompatImageView2 != null) {
                                                                        i = R.id.tvSkip;
                                                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvSkip, view);
                                                                        if (textView != null) {
                                                                            // Reached only when every lookup, including the
                                                                            // three unstored ones, found a view.
                                                                            return new FragmentIndividualEmailBinding(constraintLayout2, group, appCompatImageView, appCompatCheckBox, appCompatTextView, appCompatTextView2, appCompatEditText, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatButton, progressBar, appCompatTextView6, linearLayoutCompat, textView);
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
        // The message carries the full resource name of the id in i; the null return is reached
        // only if fail returns.
        ToStringHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // The same root view that inflate produced.
        return rootLayout;
    }
}
