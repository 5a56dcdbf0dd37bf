/*
 * Binds a product card of the listing. The constructor takes the inflated LinearLayout and looks
 * up each view once by its id. Plain views become fields, the label card is wrapped in its own
 * binding, and the three price blocks are bound as nested bindings. inflate builds the card, can
 * attach it, and passes its root here, so both ways of building the card give the same fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.customview.FavoriteIcon;
import app.metro.ds.button.BasketControlsCompact;
import app.metro.ds.checkbox.MetroCheckBox;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import www.metro.com.R;

/** Binding of R.layout.item_listing_product, the product card of the products listing. */
public final class ItemListingProductBinding implements ViewBinding {
    /**
     * The layout's top-level view, and also what getRoot returns.
     */
    public final LinearLayout root;
    public final AppCompatImageView appliedHint;
    public final AppCompatImageView badgeView;
    public final BasketControlsCompact basketControls;
    /** The label card under the image: the M-for-N badge or the product's label badge. */
    public final CardBinding cardContainer;
    public final MetroCheckBox checkBox;
    /**
     * One of three price blocks (dotted, first and second), each bound from its own included view.
     */
    public final PriceBlockBinding dottedPriceBlock;
    public final FavoriteIcon favoriteIcon;
    public final PriceBlockBinding firstPriceBlock;
    public final AppCompatTextView hintText;
    public final LinearLayout iconsContainer;
    public final AppCompatTextView nameText;
    public final AppCompatTextView oldPriceText;
    public final LinearLayout priceContainer;
    public final AppCompatTextView priceText;
    public final AppCompatImageView productImage;
    public final LinearLayout progressContainer;
    public final LinearProgressIndicator progressIndicator;
    public final PriceBlockBinding secondPriceBlock;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Every lookup searches under root. An id that is missing from the layout leaves that plain
     * field null, because findViewById returns null.
     */
    public ItemListingProductBinding(LinearLayout root) {
        this.root = root;
        this.appliedHint = root.findViewById(R.id.appliedHint);
        this.badgeView = root.findViewById(R.id.badgeView);
        this.basketControls = root.findViewById(R.id.basketControls);
        // The label card is built from the view and title found here, not looked up as a whole.
        this.cardContainer = new CardBinding(root.findViewById(R.id.cardView), root.findViewById(R.id.cardTitle));
        this.checkBox = root.findViewById(R.id.checkBox);
        this.dottedPriceBlock = PriceBlockBinding.bind(root.findViewById(R.id.dottedPriceBlock));
        this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
        this.firstPriceBlock = PriceBlockBinding.bind(root.findViewById(R.id.firstPriceBlock));
        this.hintText = root.findViewById(R.id.hintText);
        this.iconsContainer = root.findViewById(R.id.iconsContainer);
        this.nameText = root.findViewById(R.id.nameText);
        this.oldPriceText = root.findViewById(R.id.oldPriceText);
        this.priceContainer = root.findViewById(R.id.priceContainer);
        this.priceText = root.findViewById(R.id.priceText);
        this.productImage = root.findViewById(R.id.productImage);
        this.progressContainer = root.findViewById(R.id.progressContainer);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.secondPriceBlock = PriceBlockBinding.bind(root.findViewById(R.id.secondPriceBlock));
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.titleText = root.findViewById(R.id.titleText);
    }

    public static ItemListingProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the card's own root rather than the parent,
        // which the cast below needs.
        View view = inflater.inflate(R.layout.item_listing_product, parent, false);
        if (attachToParent) {
            // Asking to attach with a null parent throws a NullPointerException here.
            parent.addView(view);
        }
        // The inflated root must be a LinearLayout, or this cast throws.
        return new ItemListingProductBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
