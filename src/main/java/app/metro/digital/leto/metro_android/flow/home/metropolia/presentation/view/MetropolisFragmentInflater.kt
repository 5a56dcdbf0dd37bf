/*
 * Builds the stickers screen binding by hand: it inflates the layout, looks up every view it needs
 * by ID and packs them into FragmentStickersMetropolisBinding, whose constructor the fragment's
 * base class receives. Views of the bottom-sheet include and the shimmer skeleton are looked up
 * inside their own container view and wrapped in nested bindings. Any required view that is
 * missing ends inflation with a NullPointerException naming the resource.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout
import app.metro.ds.navbar.MetroNavBar
import app.metro.ds.segmentedconrol.MetroSegmentedControl
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.FragmentStickersMetropolisBinding
import unnamed.FragmentStickersMetropolisBottomSheetBinding
import unnamed.ShimmerBinding
import unnamed.ViewFinder
import www.metro.com.R

/**
 * Function3 of inflater, parent and attach flag, the shape a binding factory expects, returning
 * the full screen binding.
 */
internal object MetropolisFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStickersMetropolisBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentStickersMetropolisBinding {
    // Inflated without attaching and added to the parent by hand only when asked; attachToParent =
    // true with a null parent throws at the !!.
    val root = inflater.inflate(R.layout.fragment_stickers_metropolis, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Checked only for presence: this and several later lookups have no value in the binding, but
    // their absence still fails inflation.
    ViewFinder.findChildViewById(R.id.all_stickers, root) as CardView? ?:
      missingView(root, R.id.all_stickers)
    val appCompatImageView =
        ViewFinder.findChildViewById(R.id.appCompatImageView, root) as AppCompatImageView? ?:
        missingView(root, R.id.appCompatImageView)
    val bannerInviteFriends =
        ViewFinder.findChildViewById(R.id.banner_invite_friends, root) as AppCompatImageView? ?:
        missingView(root, R.id.banner_invite_friends)
    val bannerMetropolis =
        ViewFinder.findChildViewById(R.id.banner_metropolis, root) as AppCompatImageView? ?:
        missingView(root, R.id.banner_metropolis)
    // The bottom-sheet include is found first, and its own children are searched inside it instead
    // of in the root.
    val bottomSheetHistoryView = ViewFinder.findChildViewById(R.id.bottomSheetHistory, root) ?:
        missingView(root, R.id.bottomSheetHistory)
    val bottomSheetHistory = bottomSheetHistoryView as ConstraintLayout
    ViewFinder.findChildViewById(R.id.cardStickers, bottomSheetHistoryView) as CardView? ?:
        missingView(bottomSheetHistoryView, R.id.cardStickers)
    val imageButtonClose =
        ViewFinder.findChildViewById(R.id.imageButtonClose, bottomSheetHistoryView) as AppCompatImageView? ?:
        missingView(bottomSheetHistoryView, R.id.imageButtonClose)
    val imageCardMetro =
        ViewFinder.findChildViewById(R.id.imageCardMetro, bottomSheetHistoryView) as AppCompatImageView? ?:
        missingView(bottomSheetHistoryView, R.id.imageCardMetro)
    val listHistory =
        ViewFinder.findChildViewById(R.id.listHistory, bottomSheetHistoryView) as RecyclerView? ?:
        missingView(bottomSheetHistoryView, R.id.listHistory)
    val textCountStickers =
        ViewFinder.findChildViewById(R.id.textCountStickers, bottomSheetHistoryView) as AppCompatTextView? ?:
        missingView(bottomSheetHistoryView, R.id.textCountStickers)
    ViewFinder.findChildViewById(R.id.textAlneDor, bottomSheetHistoryView) as AppCompatTextView? ?:
        missingView(bottomSheetHistoryView, R.id.textAlneDor)
    ViewFinder.findChildViewById(R.id.textTitle, bottomSheetHistoryView) as TextView? ?:
        missingView(bottomSheetHistoryView, R.id.textTitle)
    ViewFinder.findChildViewById(R.id.textTotalStickers, bottomSheetHistoryView) as AppCompatTextView? ?:
        missingView(bottomSheetHistoryView, R.id.textTotalStickers)
    // The sheet's ConstraintLayout is passed twice, as the nested binding's root and as its
    // bottomSheetHistory field, which the fragment hands to BottomSheetBehavior.from.
    val bottomSheetHistoryBinding =
        FragmentStickersMetropolisBottomSheetBinding(bottomSheetHistory, bottomSheetHistory,
        imageButtonClose, imageCardMetro, listHistory, textCountStickers)
    val buttonShowAll = ViewFinder.findChildViewById(R.id.buttonShowAll, root) as CardView? ?:
        missingView(root, R.id.buttonShowAll)
    val countStickers = ViewFinder.findChildViewById(R.id.count_stickers, root) as AppCompatTextView? ?:
        missingView(root, R.id.count_stickers)
    // Named imageCardMetro2 so it does not clash with the sheet's imageCardMetro; this is the main
    // screen's card image.
    val imageCardMetro2 = ViewFinder.findChildViewById(R.id.image_card_metro, root) as AppCompatImageView? ?:
        missingView(root, R.id.image_card_metro)
    ViewFinder.findChildViewById(R.id.image_stub_warning, root) as AppCompatImageView? ?:
        missingView(root, R.id.image_stub_warning)
    val listCatalogMetropolis =
        ViewFinder.findChildViewById(R.id.listCatalogMetropolis, root) as RecyclerView? ?:
        missingView(root, R.id.listCatalogMetropolis)
    val listHistoryShort = ViewFinder.findChildViewById(R.id.listHistoryShort, root) as RecyclerView? ?:
        missingView(root, R.id.listHistoryShort)
    val listPrizes = ViewFinder.findChildViewById(R.id.listPrizes, root) as RecyclerView? ?:
        missingView(root, R.id.listPrizes)
    ViewFinder.findChildViewById(R.id.main, root) as ConstraintLayout? ?:
        missingView(root, R.id.main)
    val navBar = ViewFinder.findChildViewById(R.id.navBar, root) as MetroNavBar? ?:
        missingView(root, R.id.navBar)
    val nestedScrollView =
        ViewFinder.findChildViewById(R.id.nestedScrollView, root) as NestedScrollView? ?:
        missingView(root, R.id.nestedScrollView)
    ViewFinder.findChildViewById(R.id.promotion_rules, root) as AppCompatTextView? ?:
        missingView(root, R.id.promotion_rules)
    val pullToRefreshContainer =
        ViewFinder.findChildViewById(R.id.pull_to_refresh_container, root) as PullToRefreshLayout? ?:
        missingView(root, R.id.pull_to_refresh_container)
    val segmentControl =
        ViewFinder.findChildViewById(R.id.segmentControl, root) as MetroSegmentedControl? ?:
        missingView(root, R.id.segmentControl)
    // The skeleton container is found, cast to ShimmerFrameLayout, and its inner skeleton layout
    // is only checked for presence.
    val skeletonShimmerLayoutHistoryView =
        ViewFinder.findChildViewById(R.id.skeletonShimmerLayoutHistory, root) ?:
        missingView(root, R.id.skeletonShimmerLayoutHistory)
    val skeletonShimmerLayoutHistory = skeletonShimmerLayoutHistoryView as ShimmerFrameLayout
    ViewFinder.findChildViewById(R.id.skeletonLayoutHistory, skeletonShimmerLayoutHistoryView) as LinearLayout? ?:
        missingView(skeletonShimmerLayoutHistoryView, R.id.skeletonLayoutHistory)
    // The shimmer layout becomes the nested binding's root; the fragment's setLoading toggles its
    // visibility.
    val shimmerBinding = ShimmerBinding(skeletonShimmerLayoutHistory, 2)
    val stubWarning = ViewFinder.findChildViewById(R.id.stub_warning, root) as LinearLayout? ?:
        missingView(root, R.id.stub_warning)
    val textStubWarning = ViewFinder.findChildViewById(R.id.text_stub_warning, root) as AppCompatTextView? ?:
        missingView(root, R.id.text_stub_warning)
    ViewFinder.findChildViewById(R.id.total_stickers_text, root) as AppCompatTextView? ?:
        missingView(root, R.id.total_stickers_text)
    val viewTermsParticipationTextView =
        ViewFinder.findChildViewById(R.id.viewTermsParticipationTextView, root) as TextView? ?:
        missingView(root, R.id.viewTermsParticipationTextView)
    // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
    return FragmentStickersMetropolisBinding(root as CoordinatorLayout, appCompatImageView,
        bannerInviteFriends, bannerMetropolis, bottomSheetHistoryBinding, buttonShowAll,
        countStickers, imageCardMetro2, listCatalogMetropolis, listHistoryShort, listPrizes, navBar,
        nestedScrollView, pullToRefreshContainer, segmentControl, shimmerBinding, stubWarning,
        textStubWarning, viewTermsParticipationTextView)
  }

  /**
   * Returns Nothing, so each elvis branch above types its value as non-null; the message includes
   * the full resource name of the missing ID, looked up through the given view's resources.
   */
  private fun missingView(view: View, id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
