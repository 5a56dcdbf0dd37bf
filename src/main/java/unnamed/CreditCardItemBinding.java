/*
 * Inflates the credit card item layout and binds its child views to typed fields, checking that
 * every required view exists. The inflate factory looks up each view by ID in a fixed order. It
 * stops at the first one it cannot find and reports that view's resource name through
 * ToStringHelper.fail. Otherwise it passes the found views to the constructor, whose instance
 * exposes them as final fields with the card view as root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import www.metro.com.R;

/**
 * Holds one field per required child except the four guidelines and the two skeleton cards, which
 * inflate only checks for presence.
 */
public final class CreditCardItemBinding implements ViewBinding
{
    @NonNull
    public final AppCompatImageView btnAddToWallet;
    @NonNull
    public final AppCompatImageView btnBarcode;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to all the views it references.
     */
    @NonNull
    public final Group cardHolderInfo;
    @NonNull
    public final AppCompatTextView cardNumberTv;
    @NonNull
    public final ConstraintLayout creditCardContainer;
    @NonNull
    public final AppCompatTextView emailTv;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final AppCompatTextView nameSurnameTv;
    @NonNull
    public final AppCompatTextView phoneNumberTv;
    /**
     * Layout from the Facebook shimmer library, which draws an animated shimmer over its children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerCardHolderInfo;
    @NonNull
    public final AppCompatTextView tvCardType;
    public final CardView root;

    /**
     * Arguments follow the field order with the root first; inflate supplies them in that order,
     * so reordering parameters means updating that call too.
     */
    public CreditCardItemBinding(@NonNull final CardView root, @NonNull final AppCompatImageView btnAddToWallet, @NonNull final AppCompatImageView btnBarcode, @NonNull final Group cardHolderInfo, @NonNull final AppCompatTextView cardNumberTv, @NonNull final ConstraintLayout creditCardContainer, @NonNull final AppCompatTextView emailTv, @NonNull final AppCompatImageView imageLogo, @NonNull final AppCompatTextView nameSurnameTv, @NonNull final AppCompatTextView phoneNumberTv, @NonNull final ShimmerFrameLayout shimmerCardHolderInfo, @NonNull final AppCompatTextView tvCardType)
    {
        this.root = root;
        this.btnAddToWallet = btnAddToWallet;
        this.btnBarcode = btnBarcode;
        this.cardHolderInfo = cardHolderInfo;
        this.cardNumberTv = cardNumberTv;
        this.creditCardContainer = creditCardContainer;
        this.emailTv = emailTv;
        this.imageLogo = imageLogo;
        this.nameSurnameTv = nameSurnameTv;
        this.phoneNumberTv = phoneNumberTv;
        this.shimmerCardHolderInfo = shimmerCardHolderInfo;
        this.tvCardType = tvCardType;
    }

    /**
     * The parent is used only for layout parameters because attachToRoot is false, so the caller
     * must add the returned root to a container itself; a null parent is accepted.
     */
    public static CreditCardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // The inflated root is later cast to CardView for the constructor, so the layout's top
        // element must be a CardView.
        final View inflate = layoutInflater.inflate(R.layout.credit_card_item_layout, viewGroup, false);
        // n always holds the ID of the lookup in progress, so when a lookup fails it names the
        // missing view. For example, if guidelineTop is absent, n was last set to
        // R.id.guidelineTop and the message ends with that resource name.
        int n = R.id.btn_add_to_wallet;
        // A null from ViewFinder.find counts as a missing view and skips straight to the failure
        // report.
        final AppCompatImageView walletButton = (AppCompatImageView)ViewFinder.find(R.id.btn_add_to_wallet, inflate);
        if (walletButton != null) {
            n = R.id.btn_barcode;
            final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.find(R.id.btn_barcode, inflate);
            if (appCompatImageView != null) {
                n = R.id.card_holder_info;
                final Group group = (Group)ViewFinder.find(R.id.card_holder_info, inflate);
                if (group != null) {
                    n = R.id.card_number_tv;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.find(R.id.card_number_tv, inflate);
                    if (appCompatTextView != null) {
                        n = R.id.credit_card_container;
                        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.find(R.id.credit_card_container, inflate);
                        if (constraintLayout != null) {
                            n = R.id.email_tv;
                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.find(R.id.email_tv, inflate);
                            if (appCompatTextView2 != null) {
                                n = R.id.guidelineBottom;
                                // The four guidelines are only checked for presence; their
                                // references are dropped and they get no field.
                                if ((Guideline)ViewFinder.find(R.id.guidelineBottom, inflate) != null) {
                                    n = R.id.guidelineLeft;
                                    if ((Guideline)ViewFinder.find(R.id.guidelineLeft, inflate) != null) {
                                        n = R.id.guidelineRight;
                                        if ((Guideline)ViewFinder.find(R.id.guidelineRight, inflate) != null) {
                                            n = R.id.guidelineTop;
                                            if ((Guideline)ViewFinder.find(R.id.guidelineTop, inflate) != null) {
                                                n = R.id.image_logo;
                                                final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.find(R.id.image_logo, inflate);
                                                if (appCompatImageView2 != null) {
                                                    n = R.id.name_surname_tv;
                                                    final AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewFinder.find(R.id.name_surname_tv, inflate);
                                                    if (appCompatTextView3 != null) {
                                                        n = R.id.phone_number_tv;
                                                        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewFinder.find(R.id.phone_number_tv, inflate);
                                                        if (appCompatTextView4 != null) {
                                                            n = R.id.shimmer_card_holder_info;
                                                            final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewFinder.find(R.id.shimmer_card_holder_info, inflate);
                                                            if (shimmerFrameLayout != null) {
                                                                n = R.id.skeleton_mail;
                                                                // The skeleton_mail and skeleton_phone cards are
                                                                // likewise required but not stored.
                                                                if ((CardView)ViewFinder.find(R.id.skeleton_mail, inflate) != null) {
                                                                    n = R.id.skeleton_phone;
                                                                    if ((CardView)ViewFinder.find(R.id.skeleton_phone, inflate) != null) {
                                                                        n = R.id.tvCardType;
                                                                        final AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewFinder.find(R.id.tvCardType, inflate);
                                                                        if (appCompatTextView5 != null) {
                                                                            // Reached only when all 17 lookups succeeded; eleven
                                                                            // found views plus the root go to the constructor.
                                                                            return new CreditCardItemBinding((CardView)inflate, walletButton, appCompatImageView, group, appCompatTextView, constraintLayout, appCompatTextView2, appCompatImageView2, appCompatTextView3, appCompatTextView4, shimmerFrameLayout, appCompatTextView5);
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
        // Builds the message from getResourceName, so n must be a real resource ID. It is, since n
        // starts at the first lookup's ID and is only ever replaced by later ones.
        ToStringHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        // Returns null only if the failure call returns, so callers cannot count on a non-null
        // binding from this path.
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
