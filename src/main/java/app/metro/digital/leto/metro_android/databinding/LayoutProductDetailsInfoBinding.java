/*
 * Holds typed references to the views of layout_product_details_info: an attribute RecyclerView, a
 * description text, two labels, two expand TextViews and a YouTubePlayerView. Inflation runs
 * through the three-argument inflate, which always finishes in bind. bind looks up each child by
 * ID in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first missing ID. The root LinearLayoutCompat is stored twice, as the private root
 * and as containerInfoProduct.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutProductDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat containerInfoProduct;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final AppCompatTextView textDetailsDescription;

  @NonNull
  public final TextView tvAttributesLabel;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvExpandAttributes;

  @NonNull
  public final TextView tvExpandDescription;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private LayoutProductDetailsInfoBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final LinearLayoutCompat containerInfoProduct,
      @NonNull final RecyclerView recyclerViewAttributes,
      @NonNull final AppCompatTextView textDetailsDescription,
      @NonNull final TextView tvAttributesLabel, @NonNull final TextView tvDescriptionLabel,
      @NonNull final TextView tvExpandAttributes, @NonNull final TextView tvExpandDescription,
      @NonNull final YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.containerInfoProduct = containerInfoProduct;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.textDetailsDescription = textDetailsDescription;
    this.tvAttributesLabel = tvAttributesLabel;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvExpandAttributes = tvExpandAttributes;
    this.tvExpandDescription = tvExpandDescription;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailsInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailsInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater sizes the root using the parent's
    // layout params but leaves it detached. The addView call then attaches it, and that call fails
    // if parent is null while attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_product_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailsInfoBinding bind(@NonNull final View rootView) {
    // id always holds the resource currently being looked up, so after a break it names the view
    // that was not found.
    int id;
    // This cast runs before any child lookup and throws ClassCastException if the root is not a
    // LinearLayoutCompat.
    final LinearLayoutCompat containerInfoProduct = (LinearLayoutCompat) rootView;
    // Each lookup searches the views below the root, not the root itself. The first null leaves
    // the block with id still set to that lookup, and the remaining lookups are skipped.
    missingId: {
      id = R.id.recyclerViewAttributes;
      final RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, R.id.recyclerViewAttributes);
      if (recyclerViewAttributes == null) {
        break missingId;
      }
      id = R.id.textDetailsDescription;
      final AppCompatTextView textDetailsDescription = ViewBindings.findChildViewById(rootView, R.id.textDetailsDescription);
      if (textDetailsDescription == null) {
        break missingId;
      }
      id = R.id.tv_attributes_label;
      final TextView tvAttributesLabel = ViewBindings.findChildViewById(rootView, R.id.tv_attributes_label);
      if (tvAttributesLabel == null) {
        break missingId;
      }
      id = R.id.tv_description_label;
      final TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tv_description_label);
      if (tvDescriptionLabel == null) {
        break missingId;
      }
      id = R.id.tv_expand_attributes;
      final TextView tvExpandAttributes = ViewBindings.findChildViewById(rootView, R.id.tv_expand_attributes);
      if (tvExpandAttributes == null) {
        break missingId;
      }
      id = R.id.tv_expand_description;
      final TextView tvExpandDescription = ViewBindings.findChildViewById(rootView, R.id.tv_expand_description);
      if (tvExpandDescription == null) {
        break missingId;
      }
      id = R.id.youtubePlayer;
      final YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, R.id.youtubePlayer);
      if (youtubePlayer == null) {
        break missingId;
      }
      return new LayoutProductDetailsInfoBinding((LinearLayoutCompat) rootView, containerInfoProduct, recyclerViewAttributes, textDetailsDescription, tvAttributesLabel, tvDescriptionLabel, tvExpandAttributes, tvExpandDescription, youtubePlayer);
    }
    // For example, if recyclerViewAttributes is found but textDetailsDescription is absent, id was
    // last set to R.id.textDetailsDescription. The break lands here, and the message ends with
    // that entry's full resource name, in the package:id/textDetailsDescription form.
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
