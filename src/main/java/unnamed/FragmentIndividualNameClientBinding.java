/*
 * Binds the individual-client name form layout to typed view references. inflate inflates the
 * layout and looks up each required child by id in a fixed order. It then builds the binding from
 * the views it keeps and returns the root as a ConstraintLayout. The lookup stops at the first
 * view that is absent and reports that id's resource name through ToStringHelper.fail. Some views,
 * such as the labels, the main layout and the scroll view, are only checked for presence and are
 * not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import www.metro.com.R;

public final class FragmentIndividualNameClientBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    /**
     * The inflated layout's top view, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText firstNameEditText;
    public final AppCompatTextView infoLabel;
    public final AppCompatEditText lastNameEditText;
    public final AppCompatEditText middleNameEditText;
    public final AppCompatButton nextButton;
    /**
     * Holds the view found under R.id.progressIndividualName, not under an id named progressBar.
     */
    public final ProgressBar progressBar;

    public FragmentIndividualNameClientBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatEditText firstNameEditText, AppCompatTextView infoLabel, AppCompatEditText lastNameEditText, AppCompatEditText middleNameEditText, AppCompatButton nextButton, ProgressBar progressBar) {
        this.root = root;
        this.backButton = backButton;
        this.firstNameEditText = firstNameEditText;
        this.infoLabel = infoLabel;
        this.lastNameEditText = lastNameEditText;
        this.middleNameEditText = middleNameEditText;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
    }

    /**
     * Inflates with attachToRoot false, then adds the view to parent itself when attachToParent is
     * true; parent must be non-null in that case.
     */
    public static FragmentIndividualNameClientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here stops the inflater from attaching the view, so the later addView is
        // the only attachment.
        View inflate = inflater.inflate(R.layout.fragment_individual_name_client, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i always holds the id currently being looked up, so the failure message names the first
        // missing view.
        int i = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findById(R.id.backButton, inflate);
        if (backButton != null) {
            i = R.id.firstNameEditText;
            AppCompatEditText firstNameEditText = (AppCompatEditText) ViewFinder.findById(R.id.firstNameEditText, inflate);
            if (firstNameEditText != null) {
                i = R.id.firstNameLabel;
                // The first name label must exist, but it is not kept in the binding.
                if (((AppCompatTextView) ViewFinder.findById(R.id.firstNameLabel, inflate)) != null) {
                    i = R.id.infoLabel;
                    AppCompatTextView infoLabel = (AppCompatTextView) ViewFinder.findById(R.id.infoLabel, inflate);
                    if (infoLabel != null) {
                        i = R.id.lastNameEditText;
                        AppCompatEditText lastNameEditText = (AppCompatEditText) ViewFinder.findById(R.id.lastNameEditText, inflate);
                        if (lastNameEditText != null) {
                            i = R.id.lastNameLabel;
                            if (((AppCompatTextView) ViewFinder.findById(R.id.lastNameLabel, inflate)) != null) {
                                i = R.id.main;
                                // Checks that a nested view with id main exists; that view is
                                // separate from the root, which is cast from the inflated view.
                                if (((ConstraintLayout) ViewFinder.findById(R.id.main, inflate)) != null) {
                                    i = R.id.middleNameEditText;
                                    AppCompatEditText middleNameEditText = (AppCompatEditText) ViewFinder.findById(R.id.middleNameEditText, inflate);
                                    if (middleNameEditText != null) {
                                        i = R.id.middleNameLabel;
                                        if (((AppCompatTextView) ViewFinder.findById(R.id.middleNameLabel, inflate)) != null) {
                                            i = R.id.nameClientLabel;
                                            if (((AppCompatTextView) ViewFinder.findById(R.id.nameClientLabel, inflate)) != null) {
                                                i = R.id.nextButton;
                                                AppCompatButton nextButton = (AppCompatButton) ViewFinder.findById(R.id.nextButton, inflate);
                                                if (nextButton != null) {
                                                    i = R.id.progressIndividualName;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findById(R.id.progressIndividualName, inflate);
                                                    if (progressBar != null) {
                                                        i = R.id.scrollView;
                                                        if (((NestedScrollView) ViewFinder.findById(R.id.scrollView, inflate)) != null) {
                                                            // Casting the inflated view requires the layout's
                                                            // root element to be a ConstraintLayout.
                                                            return new FragmentIndividualNameClientBinding((ConstraintLayout) inflate, backButton, firstNameEditText, infoLabel, lastNameEditText, middleNameEditText, nextButton, progressBar);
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
        // Reached when any lookup returns null. For example, if infoLabel is absent, i equals
        // R.id.infoLabel and the message ends with that id's resource name.
        ToStringHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
