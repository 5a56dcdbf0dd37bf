/*
 * Binds the stickers screen layout, rooted in a CoordinatorLayout, to typed final fields. The
 * fields cover the catalog, prize and history lists, an empty-state block, an error block with a
 * refresh button, a pull-to-refresh container and three included layouts. Both inflate overloads
 * create the layout and pass its root to bind, which looks up every required view below the root
 * in a fixed order and throws an exception naming the first missing id. The history bottom sheet,
 * the shimmer skeleton and the toolbar are found as plain views and wrapped in their own binding
 * classes before the constructor stores everything.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout;

public final class FragmentStickersMetropolisBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, unlike the ConstraintLayout main field, which is a separate
   * child looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView allStickers;

  @NonNull
  public final AppCompatImageView bannerMetropolis;

  /**
   * Nested binding built from the view with id bottomSheetHistory; reach the sheet's own views
   * through it.
   */
  @NonNull
  public final BottomSheetHistoryMetropolisBinding bottomSheetHistory;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final AppCompatButton buttonShowAll;

  @NonNull
  public final AppCompatTextView countStickers;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout haveNotStickers;

  @NonNull
  public final ConstraintLayout historyListConstraint;

  @NonNull
  public final AppCompatImageView imageButtonCatalog;

  @NonNull
  public final AppCompatImageView imageButtonMyPrizes;

  @NonNull
  public final AppCompatImageView imageCardMetro;

  @NonNull
  public final AppCompatImageView imageSomethingWrong;

  @NonNull
  public final RecyclerView listCatalogMetropolis;

  @NonNull
  public final RecyclerView listHistoryShort;

  @NonNull
  public final RecyclerView listPrizes;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds the text view whose id is promotion_rules. The field name differs from the id, so search
   * the layout by that id.
   */
  @NonNull
  public final AppCompatTextView alneDor;

  /**
   * Whatever carries this id is assigned to this type. The view under that id must therefore be a
   * PullToRefreshLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshLayout pullToRefreshContainer;

  /**
   * Nested binding built from the view with id skeletonShimmerLayoutHistory.
   */
  @NonNull
  public final SkeletonShimmerLayoutHistoryBinding skeletonShimmerLayoutHistory;

  @NonNull
  public final ConstraintLayout somethingWentWrong;

  @NonNull
  public final AppCompatTextView textCatalog;

  @NonNull
  public final AppCompatTextView textMyPrizes;

  @NonNull
  public final AppCompatTextView textSomethingWrong;

  @NonNull
  public final TextView titleSomethingWentWrong;

  /**
   * Same ToolbarBinding type the spin screen uses, but built here from the view with id
   * toolbarStickers rather than toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarStickers;

  @NonNull
  public final AppCompatTextView totalStickersText;

  private FragmentStickersMetropolisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView allStickers, @NonNull AppCompatImageView bannerMetropolis,
      @NonNull BottomSheetHistoryMetropolisBinding bottomSheetHistory, @NonNull Button btnRefresh,
      @NonNull AppCompatButton buttonShowAll, @NonNull AppCompatTextView countStickers,
      @NonNull View divider, @NonNull ConstraintLayout haveNotStickers,
      @NonNull ConstraintLayout historyListConstraint,
      @NonNull AppCompatImageView imageButtonCatalog,
      @NonNull AppCompatImageView imageButtonMyPrizes,
      @NonNull AppCompatImageView imageCardMetro, @NonNull AppCompatImageView imageSomethingWrong,
      @NonNull RecyclerView listCatalogMetropolis, @NonNull RecyclerView listHistoryShort,
      @NonNull RecyclerView listPrizes, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView alneDor,
      @NonNull PullToRefreshLayout pullToRefreshContainer,
      @NonNull SkeletonShimmerLayoutHistoryBinding skeletonShimmerLayoutHistory,
      @NonNull ConstraintLayout somethingWentWrong, @NonNull AppCompatTextView textCatalog,
      @NonNull AppCompatTextView textMyPrizes, @NonNull AppCompatTextView textSomethingWrong,
      @NonNull TextView titleSomethingWentWrong, @NonNull ToolbarBinding toolbarStickers,
      @NonNull AppCompatTextView totalStickersText) {
    this.rootView = rootView;
    this.allStickers = allStickers;
    this.bannerMetropolis = bannerMetropolis;
    this.bottomSheetHistory = bottomSheetHistory;
    this.btnRefresh = btnRefresh;
    this.buttonShowAll = buttonShowAll;
    this.countStickers = countStickers;
    this.divider = divider;
    this.haveNotStickers = haveNotStickers;
    this.historyListConstraint = historyListConstraint;
    this.imageButtonCatalog = imageButtonCatalog;
    this.imageButtonMyPrizes = imageButtonMyPrizes;
    this.imageCardMetro = imageCardMetro;
    this.imageSomethingWrong = imageSomethingWrong;
    this.listCatalogMetropolis = listCatalogMetropolis;
    this.listHistoryShort = listHistoryShort;
    this.listPrizes = listPrizes;
    this.main = main;
    this.alneDor = alneDor;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.skeletonShimmerLayoutHistory = skeletonShimmerLayoutHistory;
    this.somethingWentWrong = somethingWentWrong;
    this.textCatalog = textCatalog;
    this.textMyPrizes = textMyPrizes;
    this.textSomethingWrong = textSomethingWrong;
    this.titleSomethingWentWrong = titleSomethingWentWrong;
    this.toolbarStickers = toolbarStickers;
    this.totalStickersText = totalStickersText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersMetropolisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersMetropolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read its layout params while the
    // returned view stays the layout root. A true attachToParent then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stickers_metropolis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersMetropolisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Every lookup writes id first, so a break leaves id pointing at the missing view. For
    // example, if all_stickers and banner_metropolis exist but bottomSheetHistory does not, id is
    // R.id.bottomSheetHistory when control reaches the message step.
    missingId: {
      id = R.id.all_stickers;
      AppCompatImageView allStickers = ViewBindings.findChildViewById(rootView, id);
      if (allStickers == null) {
        break missingId;
      }

      id = R.id.banner_metropolis;
      AppCompatImageView bannerMetropolis = ViewBindings.findChildViewById(rootView, id);
      if (bannerMetropolis == null) {
        break missingId;
      }

      id = R.id.bottomSheetHistory;
      // Only presence is checked here; the typed binding for the bottom sheet is made from this
      // view on the next line, before the remaining lookups continue.
      View bottomSheetHistory = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHistory == null) {
        break missingId;
      }
      // This nested bind runs mid-sequence, so it happens before btn_refresh and the later ids are
      // checked.
      BottomSheetHistoryMetropolisBinding binding_bottomSheetHistory = BottomSheetHistoryMetropolisBinding.bind(bottomSheetHistory);

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.buttonShowAll;
      AppCompatButton buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      id = R.id.count_stickers;
      AppCompatTextView countStickers = ViewBindings.findChildViewById(rootView, id);
      if (countStickers == null) {
        break missingId;
      }

      // divider needs no specific widget type, only a view with that id somewhere below the root.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.have_not_stickers;
      ConstraintLayout haveNotStickers = ViewBindings.findChildViewById(rootView, id);
      if (haveNotStickers == null) {
        break missingId;
      }

      id = R.id.history_list_constraint;
      ConstraintLayout historyListConstraint = ViewBindings.findChildViewById(rootView, id);
      if (historyListConstraint == null) {
        break missingId;
      }

      id = R.id.imageButtonCatalog;
      AppCompatImageView imageButtonCatalog = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCatalog == null) {
        break missingId;
      }

      id = R.id.imageButtonMyPrizes;
      AppCompatImageView imageButtonMyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMyPrizes == null) {
        break missingId;
      }

      id = R.id.image_card_metro;
      AppCompatImageView imageCardMetro = ViewBindings.findChildViewById(rootView, id);
      if (imageCardMetro == null) {
        break missingId;
      }

      id = R.id.image_something_wrong;
      AppCompatImageView imageSomethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (imageSomethingWrong == null) {
        break missingId;
      }

      id = R.id.listCatalogMetropolis;
      RecyclerView listCatalogMetropolis = ViewBindings.findChildViewById(rootView, id);
      if (listCatalogMetropolis == null) {
        break missingId;
      }

      id = R.id.listHistoryShort;
      RecyclerView listHistoryShort = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryShort == null) {
        break missingId;
      }

      id = R.id.listPrizes;
      RecyclerView listPrizes = ViewBindings.findChildViewById(rootView, id);
      if (listPrizes == null) {
        break missingId;
      }

      // main is searched among the root's children rather than taken from the root, so a nested
      // view with this id is required.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The promotion_rules id is stored in the local alneDor, and the constructor argument list
      // below refers to that local name, not to the id.
      id = R.id.promotion_rules;
      AppCompatTextView alneDor = ViewBindings.findChildViewById(rootView, id);
      if (alneDor == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      PullToRefreshLayout pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.skeletonShimmerLayoutHistory;
      // Fetched as a plain View because its typed binding is built from it next.
      View skeletonShimmerLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayoutHistory == null) {
        break missingId;
      }
      SkeletonShimmerLayoutHistoryBinding binding_skeletonShimmerLayoutHistory = SkeletonShimmerLayoutHistoryBinding.bind(skeletonShimmerLayoutHistory);

      id = R.id.something_went_wrong;
      ConstraintLayout somethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrong == null) {
        break missingId;
      }

      id = R.id.textCatalog;
      AppCompatTextView textCatalog = ViewBindings.findChildViewById(rootView, id);
      if (textCatalog == null) {
        break missingId;
      }

      id = R.id.textMyPrizes;
      AppCompatTextView textMyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (textMyPrizes == null) {
        break missingId;
      }

      id = R.id.text_something_wrong;
      AppCompatTextView textSomethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (textSomethingWrong == null) {
        break missingId;
      }

      // Typed as TextView rather than AppCompatTextView, so the lookup accepts any TextView
      // subclass under this id.
      id = R.id.title_something_went_wrong;
      TextView titleSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (titleSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.toolbarStickers;
      // Wrapped into ToolbarBinding on the next line, so the toolbar's inner views are resolved
      // within this subtree.
      View toolbarStickers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStickers == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarStickers = ToolbarBinding.bind(toolbarStickers);

      id = R.id.total_stickers_text;
      AppCompatTextView totalStickersText = ViewBindings.findChildViewById(rootView, id);
      if (totalStickersText == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view, and the cast requires the root to
      // be a CoordinatorLayout. Argument order must match the constructor's parameter list
      // exactly, because neighbouring parameters often share a type and a swap would still
      // compile.
      return new FragmentStickersMetropolisBinding((CoordinatorLayout) rootView, allStickers,
          bannerMetropolis, binding_bottomSheetHistory, btnRefresh, buttonShowAll, countStickers,
          divider, haveNotStickers, historyListConstraint, imageButtonCatalog, imageButtonMyPrizes,
          imageCardMetro, imageSomethingWrong, listCatalogMetropolis, listHistoryShort, listPrizes,
          main, alneDor, pullToRefreshContainer, binding_skeletonShimmerLayoutHistory,
          somethingWentWrong, textCatalog, textMyPrizes, textSomethingWrong, titleSomethingWentWrong,
          binding_toolbarStickers, totalStickersText);
    }
    // The message comes from getResourceName, so it reports the layout's id name. For example, it
    // reports promotion_rules rather than the field name alneDor when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
