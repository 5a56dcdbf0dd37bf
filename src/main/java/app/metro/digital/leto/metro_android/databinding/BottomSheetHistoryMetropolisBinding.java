/*
 * Maps the views of the bottom_sheet_history_metropolis layout to typed final fields. inflate
 * builds the tree and hands its root to bind. bind takes that root itself as bottomSheetContainer,
 * then looks up the other eight views by id in field order and passes them to the private
 * constructor. The root must be a ConstraintLayout, and the first missing id aborts binding with
 * an exception that names it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class BottomSheetHistoryMetropolisBinding implements ViewBinding {
  /**
   * The same object as bottomSheetContainer, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final View dividerBottomSheet;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageCardMetro;

  @NonNull
  public final AppCompatImageView imageTotalStickers;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final AppCompatTextView textCountStickers;

  @NonNull
  public final AppCompatTextView textAlneDor;

  @NonNull
  public final AppCompatTextView textTotalStickers;

  /**
   * Called only from bind, once every argument has been found non-null.
   */
  private BottomSheetHistoryMetropolisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull View dividerBottomSheet,
      @NonNull AppCompatImageView imageButtonClose, @NonNull AppCompatImageView imageCardMetro,
      @NonNull AppCompatImageView imageTotalStickers, @NonNull RecyclerView listHistory,
      @NonNull AppCompatTextView textCountStickers, @NonNull AppCompatTextView textAlneDor,
      @NonNull AppCompatTextView textTotalStickers) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.dividerBottomSheet = dividerBottomSheet;
    this.imageButtonClose = imageButtonClose;
    this.imageCardMetro = imageCardMetro;
    this.imageTotalStickers = imageTotalStickers;
    this.listHistory = listHistory;
    this.textCountStickers = textCountStickers;
    this.textAlneDor = textAlneDor;
    this.textTotalStickers = textTotalStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHistoryMetropolisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHistoryMetropolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, so the value returned is the inflated view, not
    // parent. Attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.bottom_sheet_history_metropolis, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast comes first, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static BottomSheetHistoryMetropolisBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break skips the return and falls through to the throw, with id naming the view not found.
    // For example, if listHistory is absent, the four lookups before it have passed and the
    // message names listHistory.
    missingId: {
      // The root itself serves as the container, so no child is searched for this field.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.dividerBottomSheet;
      View dividerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomSheet == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageView imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageCardMetro;
      AppCompatImageView imageCardMetro = ViewBindings.findChildViewById(rootView, id);
      if (imageCardMetro == null) {
        break missingId;
      }

      id = R.id.imageTotalStickers;
      AppCompatImageView imageTotalStickers = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalStickers == null) {
        break missingId;
      }

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.textCountStickers;
      AppCompatTextView textCountStickers = ViewBindings.findChildViewById(rootView, id);
      if (textCountStickers == null) {
        break missingId;
      }

      id = R.id.textAlneDor;
      AppCompatTextView textAlneDor = ViewBindings.findChildViewById(rootView, id);
      if (textAlneDor == null) {
        break missingId;
      }

      id = R.id.textTotalStickers;
      AppCompatTextView textTotalStickers = ViewBindings.findChildViewById(rootView, id);
      if (textTotalStickers == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and bottomSheetContainer hold
      // the same instance.
      return new BottomSheetHistoryMetropolisBinding((ConstraintLayout) rootView,
          bottomSheetContainer, dividerBottomSheet, imageButtonClose, imageCardMetro,
          imageTotalStickers, listHistory, textCountStickers, textAlneDor,
          textTotalStickers);
    }
    // Reached only through a break. Converts id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
