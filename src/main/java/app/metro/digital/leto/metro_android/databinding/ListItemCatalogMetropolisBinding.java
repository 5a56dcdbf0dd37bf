/*
 * Binds the list_item_catalog_metropolis layout, a CardView root holding fifteen child views: a
 * button, two Group views, five image views and seven text views, several named for an upper and a
 * lower element. Both inflate overloads end in bind, which looks up the fifteen children in a
 * fixed order. bind either returns a fully populated binding or throws on the first missing ID.
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of one inflated card.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ListItemCatalogMetropolisBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot; it is the card itself, not one of the
   * fifteen looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonExchange;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so these two
   * fields are the handles for showing or hiding those views together.
   */
  @NonNull
  public final Group groupLowerElement;

  @NonNull
  public final Group groupUpperElement;

  @NonNull
  public final AppCompatImageView imageCardMetroLowerElement;

  @NonNull
  public final AppCompatImageView imageCardMetroUpperElement;

  @NonNull
  public final AppCompatImageView imageLowerElement;

  @NonNull
  public final AppCompatImageView imageProductCatalog;

  @NonNull
  public final AppCompatImageView imageUpperElement;

  @NonNull
  public final AppCompatTextView textActionPriceLowerElement;

  @NonNull
  public final AppCompatTextView textActionPriceUpperElement;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNumberOfStickersLowerElement;

  @NonNull
  public final AppCompatTextView textNumberOfStickersUpperElement;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  private ListItemCatalogMetropolisBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatButton buttonExchange, @NonNull final Group groupLowerElement,
      @NonNull final Group groupUpperElement,
      @NonNull final AppCompatImageView imageCardMetroLowerElement,
      @NonNull final AppCompatImageView imageCardMetroUpperElement,
      @NonNull final AppCompatImageView imageLowerElement,
      @NonNull final AppCompatImageView imageProductCatalog,
      @NonNull final AppCompatImageView imageUpperElement,
      @NonNull final AppCompatTextView textActionPriceLowerElement,
      @NonNull final AppCompatTextView textActionPriceUpperElement,
      @NonNull final AppCompatTextView textDescription,
      @NonNull final AppCompatTextView textNumberOfStickersLowerElement,
      @NonNull final AppCompatTextView textNumberOfStickersUpperElement,
      @NonNull final AppCompatTextView textPrice, @NonNull final AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonExchange = buttonExchange;
    this.groupLowerElement = groupLowerElement;
    this.groupUpperElement = groupUpperElement;
    this.imageCardMetroLowerElement = imageCardMetroLowerElement;
    this.imageCardMetroUpperElement = imageCardMetroUpperElement;
    this.imageLowerElement = imageLowerElement;
    this.imageProductCatalog = imageProductCatalog;
    this.imageUpperElement = imageUpperElement;
    this.textActionPriceLowerElement = textActionPriceLowerElement;
    this.textActionPriceUpperElement = textActionPriceUpperElement;
    this.textDescription = textDescription;
    this.textNumberOfStickersLowerElement = textNumberOfStickersLowerElement;
    this.textNumberOfStickersUpperElement = textNumberOfStickersUpperElement;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogMetropolisBinding inflate(@NonNull final LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogMetropolisBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching is done by the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_catalog_metropolis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogMetropolisBinding bind(@NonNull final View rootView) {
    // id records which resource is being searched at each step, so the error after the block can
    // name exactly the view that was absent.
    int id;
    // Lookups run in the order below. A missing view stops the chain at once, so later views are
    // never searched and only the first absence is reported.
    missingId: {
      id = R.id.buttonExchange;
      final AppCompatButton buttonExchange = ViewBindings.findChildViewById(rootView, R.id.buttonExchange);
      if (buttonExchange == null) {
        break missingId;
      }
      // Group views are found by ID like any other child, so a layout without one of them fails
      // binding just as a missing image or text would.
      id = R.id.groupLowerElement;
      final Group groupLowerElement = ViewBindings.findChildViewById(rootView, R.id.groupLowerElement);
      if (groupLowerElement == null) {
        break missingId;
      }
      id = R.id.groupUpperElement;
      final Group groupUpperElement = ViewBindings.findChildViewById(rootView, R.id.groupUpperElement);
      if (groupUpperElement == null) {
        break missingId;
      }
      id = R.id.imageCardMetroLowerElement;
      final AppCompatImageView imageCardMetroLowerElement = ViewBindings.findChildViewById(rootView, R.id.imageCardMetroLowerElement);
      if (imageCardMetroLowerElement == null) {
        break missingId;
      }
      id = R.id.imageCardMetroUpperElement;
      final AppCompatImageView imageCardMetroUpperElement = ViewBindings.findChildViewById(rootView, R.id.imageCardMetroUpperElement);
      if (imageCardMetroUpperElement == null) {
        break missingId;
      }
      id = R.id.imageLowerElement;
      final AppCompatImageView imageLowerElement = ViewBindings.findChildViewById(rootView, R.id.imageLowerElement);
      if (imageLowerElement == null) {
        break missingId;
      }
      id = R.id.imageProductCatalog;
      final AppCompatImageView imageProductCatalog = ViewBindings.findChildViewById(rootView, R.id.imageProductCatalog);
      if (imageProductCatalog == null) {
        break missingId;
      }
      id = R.id.imageUpperElement;
      final AppCompatImageView imageUpperElement = ViewBindings.findChildViewById(rootView, R.id.imageUpperElement);
      if (imageUpperElement == null) {
        break missingId;
      }
      id = R.id.textActionPriceLowerElement;
      final AppCompatTextView textActionPriceLowerElement = ViewBindings.findChildViewById(rootView, R.id.textActionPriceLowerElement);
      if (textActionPriceLowerElement == null) {
        break missingId;
      }
      id = R.id.textActionPriceUpperElement;
      final AppCompatTextView textActionPriceUpperElement = ViewBindings.findChildViewById(rootView, R.id.textActionPriceUpperElement);
      if (textActionPriceUpperElement == null) {
        break missingId;
      }
      id = R.id.textDescription;
      final AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, R.id.textDescription);
      if (textDescription == null) {
        break missingId;
      }
      id = R.id.textNumberOfStickersLowerElement;
      final AppCompatTextView textNumberOfStickersLowerElement = ViewBindings.findChildViewById(rootView, R.id.textNumberOfStickersLowerElement);
      if (textNumberOfStickersLowerElement == null) {
        break missingId;
      }
      id = R.id.textNumberOfStickersUpperElement;
      final AppCompatTextView textNumberOfStickersUpperElement = ViewBindings.findChildViewById(rootView, R.id.textNumberOfStickersUpperElement);
      if (textNumberOfStickersUpperElement == null) {
        break missingId;
      }
      id = R.id.textPrice;
      final AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, R.id.textPrice);
      if (textPrice == null) {
        break missingId;
      }
      id = R.id.textTitle;
      final AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }
      // The root is cast to CardView only here, after all children are found. A root of another
      // type throws ClassCastException even when every child exists.
      return new ListItemCatalogMetropolisBinding((CardView) rootView, buttonExchange, groupLowerElement, groupUpperElement, imageCardMetroLowerElement, imageCardMetroUpperElement, imageLowerElement, imageProductCatalog, imageUpperElement, textActionPriceLowerElement, textActionPriceUpperElement, textDescription, textNumberOfStickersLowerElement, textNumberOfStickersUpperElement, textPrice, textTitle);
    }
    // Example: with the button and both groups present but imageCardMetroLowerElement absent, id
    // was last set to R.id.imageCardMetroLowerElement. The message then names that entry, not any
    // view checked before or after it.
    final String missingIdName = rootView.getResources().getResourceName(id);
    // Because it throws here, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
