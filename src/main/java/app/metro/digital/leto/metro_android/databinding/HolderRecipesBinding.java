/*
 * Holds typed references to the views of the holder_recipes layout, whose root is a CardView. Both
 * inflate overloads build the view tree from that layout and always pass it to bind. bind looks up
 * seven child views by ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first ID it could not find. The fields are set once in the private
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderRecipesBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageChef;

  @NonNull
  public final AppCompatImageView imageRecipe;

  @NonNull
  public final LinearLayoutCompat layoutChef;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final AppCompatTextView textNameChef;

  @NonNull
  public final AppCompatTextView textRecipe;

  @NonNull
  public final AppCompatTextView textTimeRecipe;

  private HolderRecipesBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageChef,
      @NonNull AppCompatImageView imageRecipe, @NonNull LinearLayoutCompat layoutChef,
      @NonNull LinearLayout layoutTime, @NonNull AppCompatTextView textNameChef,
      @NonNull AppCompatTextView textRecipe, @NonNull AppCompatTextView textTimeRecipe) {
    this.rootView = rootView;
    this.imageChef = imageChef;
    this.imageRecipe = imageRecipe;
    this.layoutChef = layoutChef;
    this.layoutTime = layoutTime;
    this.textNameChef = textNameChef;
    this.textRecipe = textRecipe;
    this.textTimeRecipe = textTimeRecipe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.holder_recipes, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so when attachToParent is true the caller must pass a
      // non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecipesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id holds
    // the ID that failed; e.g. if imageChef and imageRecipe are found but layoutChef is not, id is
    // R.id.layoutChef at the break.
    missingId: {
      id = R.id.imageChef;
      AppCompatImageView imageChef = ViewBindings.findChildViewById(rootView, id);
      if (imageChef == null) {
        break missingId;
      }

      id = R.id.imageRecipe;
      AppCompatImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.layoutChef;
      LinearLayoutCompat layoutChef = ViewBindings.findChildViewById(rootView, id);
      if (layoutChef == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.textNameChef;
      AppCompatTextView textNameChef = ViewBindings.findChildViewById(rootView, id);
      if (textNameChef == null) {
        break missingId;
      }

      id = R.id.textRecipe;
      AppCompatTextView textRecipe = ViewBindings.findChildViewById(rootView, id);
      if (textRecipe == null) {
        break missingId;
      }

      id = R.id.textTimeRecipe;
      AppCompatTextView textTimeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRecipe == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the given root to be a
      // CardView, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new HolderRecipesBinding((CardView) rootView, imageChef, imageRecipe, layoutChef,
          layoutTime, textNameChef, textRecipe, textTimeRecipe);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
