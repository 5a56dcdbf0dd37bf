/*
 * Deprecated base for sign-up child screens nested in a SignUpIndividualFragment. When a screen
 * appears, it asks that parent to show its progress indicator. A back press pops the parent's
 * child stack when that stack holds more than one fragment, and otherwise pops the activity's
 * stack. The public parentFragment field drives that back logic and is not set here, while
 * progress visibility uses the real parent instead.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.basesignup;

import androidx.fragment.app.Fragment;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualFragment;
import app.metro.digital.leto.metro_android.general.BaseMainFragment;

import java.util.List;

@Deprecated
public abstract class BaseSignUpFragment extends BaseMainFragment {
    public static final int EDIT_TYPE = 1;
    public Fragment parentFragment;

    @Override
    public void fragmentWillAppear() {
        setProgressVisibility(this, true);
    }

    public void setProgressVisibility(Fragment fragment, boolean visibility) {
        // Uses the given fragment's actual parent rather than the parentFragment field, and does
        // nothing unless that parent is a SignUpIndividualFragment.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof SignUpIndividualFragment) {
            ((SignUpIndividualFragment) parentFragment).setProgressVisibility(visibility);
        }
    }

    @Override
    public void onBackPressed() {
        if (getLastFragment() == null) {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            parentFragment.getChildFragmentManager().popBackStack();
        }
    }

    public Fragment getLastFragment() {
        if (parentFragment instanceof SignUpIndividualFragment) {
            List<Fragment> fragments = parentFragment.getChildFragmentManager().getFragments();
            // With zero or one child there is nothing to go back to inside the parent, so
            // returning null sends onBackPressed to the activity's back stack.
            if (fragments.size() != 1 && fragments.size() != 0) {
                return fragments.get(fragments.size() - 1);
            }
        }
        return null;
    }

    public static class LinkInfo {
        public final String linkString;
        public final int linkColorResId;
        public final boolean searchFromStart;
        public final boolean isUnderlined;

        public LinkInfo(String linkString, int linkColorResId, boolean searchFromStart, boolean isUnderlined) {
            this.linkString = linkString;
            this.linkColorResId = linkColorResId;
            this.searchFromStart = searchFromStart;
            this.isUnderlined = isUnderlined;
        }
    }

    @Override
    protected BaseSignUpPresenter getPresenter() {
        return null;
    }
}
