/*
 * Holds typed references to the views of the order product row, so callers can reach each child
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and hand its root to bind. They can also call bind directly on a root that is
 * already inflated. bind looks up each of the nineteen child ids in turn. It either returns a
 * binding with every field filled or throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so a binding never changes which views it points
 * to.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.ChangesAmountView;

/**
 * Implements ViewBinding so shared code can take the row through getRoot. The class is final and
 * its only constructor is private, so bind is the sole way to build one.
 */
public final class ItemOrderProductBinding implements ViewBinding {
  /**
   * The row's root view; bind casts the inflated root to ConstraintLayout before storing it here,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together rather
   * than holding children itself.
   */
  @NonNull
  public final Group addedOrderGroup;

  @NonNull
  public final AppCompatTextView addedOrderProductTitle;

  /**
   * ChangesAmountView is this app's own view class; bind needs the view under this id to be an
   * instance of it.
   */
  @NonNull
  public final ChangesAmountView changesAmount;

  @NonNull
  public final AppCompatTextView deletedOrderProductTitle;

  @NonNull
  public final AppCompatImageView hideProduct;

  /**
   * Typed as plain ImageView, unlike the other icons, so only ImageView methods are available here
   * without a cast.
   */
  @NonNull
  public final ImageView iconAddedOrderProduct;

  @NonNull
  public final AppCompatImageView iconChangesAmountOrderProduct;

  @NonNull
  public final AppCompatImageView iconReplacedArrowDownOrderProduct;

  @NonNull
  public final AppCompatImageView iconReplacedArrowUpOrderProduct;

  @NonNull
  public final AppCompatImageView iconUpdated;

  @NonNull
  public final AppCompatImageView imageOrderProduct;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lineBetweenItems;

  @NonNull
  public final AppCompatTextView replacedOrderProductTitleClosed;

  @NonNull
  public final ConstraintLayout replacedOrderProductTitleClosedConstraintLayout;

  @NonNull
  public final AppCompatTextView replacedOrderProductTitleOpened;

  @NonNull
  public final ConstraintLayout replacedOrderProductTitleOpenedConstraintLayout;

  @NonNull
  public final AppCompatTextView textOrderProductCount;

  @NonNull
  public final AppCompatTextView textOrderProductPrice;

  @NonNull
  public final AppCompatTextView textOrderProductTitle;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match the call in bind, because many parameters share a type and a swap would still compile.
   */
  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView, @NonNull Group addedOrderGroup,
      @NonNull AppCompatTextView addedOrderProductTitle, @NonNull ChangesAmountView changesAmount,
      @NonNull AppCompatTextView deletedOrderProductTitle, @NonNull AppCompatImageView hideProduct,
      @NonNull ImageView iconAddedOrderProduct,
      @NonNull AppCompatImageView iconChangesAmountOrderProduct,
      @NonNull AppCompatImageView iconReplacedArrowDownOrderProduct,
      @NonNull AppCompatImageView iconReplacedArrowUpOrderProduct,
      @NonNull AppCompatImageView iconUpdated, @NonNull AppCompatImageView imageOrderProduct,
      @NonNull View lineBetweenItems, @NonNull AppCompatTextView replacedOrderProductTitleClosed,
      @NonNull ConstraintLayout replacedOrderProductTitleClosedConstraintLayout,
      @NonNull AppCompatTextView replacedOrderProductTitleOpened,
      @NonNull ConstraintLayout replacedOrderProductTitleOpenedConstraintLayout,
      @NonNull AppCompatTextView textOrderProductCount,
      @NonNull AppCompatTextView textOrderProductPrice,
      @NonNull AppCompatTextView textOrderProductTitle) {
    this.rootView = rootView;
    this.addedOrderGroup = addedOrderGroup;
    this.addedOrderProductTitle = addedOrderProductTitle;
    this.changesAmount = changesAmount;
    this.deletedOrderProductTitle = deletedOrderProductTitle;
    this.hideProduct = hideProduct;
    this.iconAddedOrderProduct = iconAddedOrderProduct;
    this.iconChangesAmountOrderProduct = iconChangesAmountOrderProduct;
    this.iconReplacedArrowDownOrderProduct = iconReplacedArrowDownOrderProduct;
    this.iconReplacedArrowUpOrderProduct = iconReplacedArrowUpOrderProduct;
    this.iconUpdated = iconUpdated;
    this.imageOrderProduct = imageOrderProduct;
    this.lineBetweenItems = lineBetweenItems;
    this.replacedOrderProductTitleClosed = replacedOrderProductTitleClosed;
    this.replacedOrderProductTitleClosedConstraintLayout = replacedOrderProductTitleClosedConstraintLayout;
    this.replacedOrderProductTitleOpened = replacedOrderProductTitleOpened;
    this.replacedOrderProductTitleOpenedConstraintLayout = replacedOrderProductTitleOpenedConstraintLayout;
    this.textOrderProductCount = textOrderProductCount;
    this.textOrderProductPrice = textOrderProductPrice;
    this.textOrderProductTitle = textOrderProductTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; add it to a parent to show the row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * layout params; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params of the parent's type, even though
   * attaching is done separately below.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated row itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent makes this throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself. It is generic, so a
   * view of the wrong class under an id fails with ClassCastException at the assignment rather
   * than returning null.
   */
  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block is
    // only left that way or through the return.
    missingId: {
      id = R.id.addedOrderGroup;
      Group addedOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (addedOrderGroup == null) {
        break missingId;
      }

      id = R.id.addedOrderProductTitle;
      AppCompatTextView addedOrderProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (addedOrderProductTitle == null) {
        break missingId;
      }

      id = R.id.changesAmount;
      ChangesAmountView changesAmount = ViewBindings.findChildViewById(rootView, id);
      if (changesAmount == null) {
        break missingId;
      }

      id = R.id.deletedOrderProductTitle;
      AppCompatTextView deletedOrderProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (deletedOrderProductTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks hideProduct, the four earlier lookups succeed and id equals
      // R.id.hideProduct when the break runs. The message names that id, and the later views are
      // never looked up.
      id = R.id.hideProduct;
      AppCompatImageView hideProduct = ViewBindings.findChildViewById(rootView, id);
      if (hideProduct == null) {
        break missingId;
      }

      id = R.id.iconAddedOrderProduct;
      ImageView iconAddedOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconAddedOrderProduct == null) {
        break missingId;
      }

      id = R.id.iconChangesAmountOrderProduct;
      AppCompatImageView iconChangesAmountOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconChangesAmountOrderProduct == null) {
        break missingId;
      }

      id = R.id.iconReplacedArrowDownOrderProduct;
      AppCompatImageView iconReplacedArrowDownOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconReplacedArrowDownOrderProduct == null) {
        break missingId;
      }

      id = R.id.iconReplacedArrowUpOrderProduct;
      AppCompatImageView iconReplacedArrowUpOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconReplacedArrowUpOrderProduct == null) {
        break missingId;
      }

      id = R.id.iconUpdated;
      AppCompatImageView iconUpdated = ViewBindings.findChildViewById(rootView, id);
      if (iconUpdated == null) {
        break missingId;
      }

      id = R.id.imageOrderProduct;
      AppCompatImageView imageOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderProduct == null) {
        break missingId;
      }

      id = R.id.lineBetweenItems;
      View lineBetweenItems = ViewBindings.findChildViewById(rootView, id);
      if (lineBetweenItems == null) {
        break missingId;
      }

      id = R.id.replacedOrderProductTitleClosed;
      AppCompatTextView replacedOrderProductTitleClosed = ViewBindings.findChildViewById(rootView, id);
      if (replacedOrderProductTitleClosed == null) {
        break missingId;
      }

      id = R.id.replacedOrderProductTitleClosedConstraintLayout;
      ConstraintLayout replacedOrderProductTitleClosedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replacedOrderProductTitleClosedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.replacedOrderProductTitleOpened;
      AppCompatTextView replacedOrderProductTitleOpened = ViewBindings.findChildViewById(rootView, id);
      if (replacedOrderProductTitleOpened == null) {
        break missingId;
      }

      id = R.id.replacedOrderProductTitleOpenedConstraintLayout;
      ConstraintLayout replacedOrderProductTitleOpenedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replacedOrderProductTitleOpenedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textOrderProductCount;
      AppCompatTextView textOrderProductCount = ViewBindings.findChildViewById(rootView, id);
      if (textOrderProductCount == null) {
        break missingId;
      }

      id = R.id.textOrderProductPrice;
      AppCompatTextView textOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.textOrderProductTitle;
      AppCompatTextView textOrderProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderProductTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the ConstraintLayout cast here
      // is the first point where rootView's class is checked.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, addedOrderGroup,
          addedOrderProductTitle, changesAmount, deletedOrderProductTitle, hideProduct,
          iconAddedOrderProduct, iconChangesAmountOrderProduct, iconReplacedArrowDownOrderProduct,
          iconReplacedArrowUpOrderProduct, iconUpdated, imageOrderProduct, lineBetweenItems,
          replacedOrderProductTitleClosed, replacedOrderProductTitleClosedConstraintLayout,
          replacedOrderProductTitleOpened, replacedOrderProductTitleOpenedConstraintLayout,
          textOrderProductCount, textOrderProductPrice, textOrderProductTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // local shares the label's name, but Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
