/*
 * Turns a list of Identifiable items into the rows of a product reviews screen. getItemViewType
 * maps each item's class to a number, onCreateViewHolder inflates and presizes the layout for that
 * number, and onBindViewHolder fills the views from the item and wires taps to the callbacks given
 * to the constructor. Holders cache no views; their only field is the sort row's spinner adapter,
 * and every other view is found by id at bind time. On the rating filter, the sort spinner and the
 * attachments check box, the listener is detached or swapped for a no-op while state is copied
 * from the item, then attached again, so a bind does not feed back into the callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.customview.OldPriceTextView;
import app.metro.digital.leto.metro_android.databinding.LayoutProductReviewsRatingFilterRowBinding;
import app.metro.digital.leto.metro_android.customview.ProductReviewsRatingFilterView;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.AttachmentClickHandler;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.AttachmentFilterCheckListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ButtonClickHandler;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.FirstReviewImageClickListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.FourthReviewImageClickListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductCardClickHandler;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ReloadClickListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.SecondReviewImageClickListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.SortSelectionListener;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ThirdReviewImageClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.willy.ratingbar.BaseRatingBar;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

/**
 * Adapter for the product reviews list. Each item class maps to a view type number and to the
 * layout that shows it; the holders find their views by id. Items are diffed with
 * IdentityItemCallback.
 */
public final class ProductReviewsAdapter extends androidx.recyclerview.widget.ListAdapter<Identifiable, RecyclerView.ViewHolder> {
    /**
     * Handed to a new ReloadClickListener on every bind of the error row's reload button.
     */
    public final Function0<Unit> onReloadClick;
    /**
     * Wrapped, together with the bound card item, by ProductCardClickHandler, which runs on taps
     * anywhere in the card row.
     */
    public final Function1<? super ProductReviewsProductCardItem, Unit> onProductCardClick;
    public final Function1<? super ProductReviewsButtonItem, Unit> onButtonClick;
    /**
     * Shared by the four slot listeners of the images row, each built from this callback alone.
     */
    public final Function1<? super Integer, Unit> onImageClick;
    /**
     * Receives the rating and checked pair from ProductReviewsRatingFilterView, but only through
     * the listener attached at the end of a bind.
     */
    public final Function2<? super Integer, ? super Boolean, Unit> onRatingFilterCheck;
    /**
     * Wrapped by AttachmentFilterCheckListener on the sort row's check box.
     */
    public final Function1<? super Boolean, Unit> onAttachmentsFilterChange;
    /**
     * Wrapped by SortSelectionListener together with the bound item's sortTypes list.
     */
    public final Function1<? super GetProductReviewsRequestData.Sort, Unit> onSortChange;
    /**
     * Given to AttachmentClickHandler along with the bound ImageItem; the review binder calls that
     * handler with a slot index of 0, 1 or 2.
     */
    public final Function2<? super ImageItem, ? super Integer, Unit> onReviewImageClick;

    /**
     * Only stores the eight callbacks; none is invoked here, and rows appear only once a list is
     * submitted through the ListAdapter base.
     */
    public ProductReviewsAdapter(Function0<Unit> onReloadClick, Function1<? super ProductReviewsProductCardItem, Unit> onProductCardClick, Function1<? super ProductReviewsButtonItem, Unit> onButtonClick, Function1<? super Integer, Unit> onImageClick, Function2<? super Integer, ? super Boolean, Unit> onRatingFilterCheck, Function1<? super Boolean, Unit> onAttachmentsFilterChange, Function1<? super GetProductReviewsRequestData.Sort, Unit> onSortChange, Function2<? super ImageItem, ? super Integer, Unit> onReviewImageClick) {
        // The diff callback decides which rows are kept, moved or rebound when a new list is
        // submitted.
        super(new IdentityItemCallback());
        this.onReloadClick = onReloadClick;
        this.onProductCardClick = onProductCardClick;
        this.onButtonClick = onButtonClick;
        this.onImageClick = onImageClick;
        this.onRatingFilterCheck = onRatingFilterCheck;
        this.onAttachmentsFilterChange = onAttachmentsFilterChange;
        this.onSortChange = onSortChange;
        this.onReviewImageClick = onReviewImageClick;
    }

    /** A row's holder: its views are looked up by id when bound. */
    static final class Holder extends RecyclerView.ViewHolder {
        // The sort row's spinner adapter, made once per holder.
        ArrayAdapter<String> sortAdapter;

        Holder(View view) {
            super(view);
        }

        <T extends View> T view(int id) {
            // Searches the row's view tree on each call, so every bind pays a lookup per view; an
            // id absent from the inflated layout yields null.
            return itemView.findViewById(id);
        }
    }

    /**
     * The numbers returned here must match the cases in onCreateViewHolder. onBindViewHolder casts
     * by the same item classes, so a new item class needs all three methods updated.
     */
    @Override
    public final int getItemViewType(int i) {
        // Checks run top to bottom and the first match wins, which only matters if an item is an
        // instance of more than one of these classes.
        Identifiable item = getItem(i);
        if (item instanceof ClassIdentifier) {
            return 1;
        }
        if (item instanceof ReloadItem) {
            return 2;
        }
        if (item instanceof ProductReviewsProductCardItem) {
            return 3;
        }
        if (item instanceof ProductReviewsButtonItem) {
            return 4;
        }
        if (item instanceof ProductReviewsImagesItem) {
            return 5;
        }
        if (item instanceof ImageItem) {
            return 6;
        }
        if (item instanceof ProductReviewsPageLoadingItem) {
            return 7;
        }
        if (item instanceof ClassKey) {
            return 8;
        }
        if (item instanceof ProductReviewsRatingFilterItem) {
            return 9;
        }
        if (item instanceof ProductReviewsSortItem) {
            return 10;
        }
        if (item instanceof NotFoundItem) {
            return 11;
        }
        // Any item class without a branch ends here, with its position in the message.
        throw new IllegalArgumentException("unknown viewType in position " + i);
    }

    /**
     * Dispatches on the item's class in the same way getItemViewType does, so each branch meets
     * the layout inflated for that class; items with no branch keep the row exactly as inflated.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns a Holder for every number it accepts
        // and throws for the rest.
        Holder holder = (Holder) viewHolder;
        Identifiable item = getItem(i);
        View root = holder.itemView;
        if (item instanceof ReloadItem) {
            holder.view(R.id.btnReload).setOnClickListener(new ReloadClickListener(this.onReloadClick));
        } else if (item instanceof ProductReviewsProductCardItem) {
            ProductReviewsProductCardItem productCardItem = (ProductReviewsProductCardItem) item;
            OldPriceTextView oldPriceTextView = holder.view(R.id.tvOldPrice);
            TextView priceText = holder.view(R.id.tvPrice);
            ((TextView) holder.view(R.id.tvProductName)).setText(productCardItem.name);
            boolean soldOut = productCardItem.isSoldOut;
            ImageView image = holder.view(R.id.ivProductImage);
            // The placeholder and the error image are both ic_placeholder_box; a sold-out item's
            // image is shown pale.
            Glide.with(root.getContext()).load(productCardItem.imageUrl).error(R.drawable.ic_placeholder_box).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder_box).into(image);
            // Alpha is set back to 1 for items in stock, so a recycled view that last showed a
            // sold-out card does not stay pale.
            image.setAlpha(soldOut ? 0.4f : 1f);
            Double price = productCardItem.price;
            Double oldPrice = productCardItem.oldPrice;
            // Red marks a promotion only when there is an old price and the item is in stock; for
            // example isPromo true with oldPrice null still gets colorBigStone.
            if (oldPrice == null || !productCardItem.isPromo || soldOut) {
                priceText.setTextColor(root.getContext().getColor(R.color.colorBigStone));
            } else {
                priceText.setTextColor(root.getContext().getColor(R.color.colorRed));
            }
            // The new-and-sold-out case is checked first, so such an item shows coming_soon rather
            // than product_sold_out; both sold-out branches clear and hide the old price.
            if (soldOut && productCardItem.isNew) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(R.string.coming_soon);
                oldPriceTextView.setText(null);
                oldPriceTextView.setVisibility(View.GONE);
            } else if (soldOut) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(R.string.product_sold_out);
                oldPriceTextView.setText(null);
                oldPriceTextView.setVisibility(View.GONE);
            } else {
                // In stock, each price shows only when present; for example price 12.5 with
                // oldPrice null shows the formatted current price and hides the old price view.
                priceText.setVisibility(price != null ? View.VISIBLE : View.GONE);
                priceText.setText(price != null ? formatPrice(root.getContext(), price) : null);
                oldPriceTextView.setVisibility(oldPrice != null ? View.VISIBLE : View.GONE);
                oldPriceTextView.setText(oldPrice != null ? formatPrice(root.getContext(), oldPrice) : null);
            }
            // The handler is rebuilt around this bind's item, so a tap always reports the item
            // most recently bound to this recycled row.
            ProductCardClickHandler cardClick = new ProductCardClickHandler(this.onProductCardClick, productCardItem);
            root.setOnClickListener(v -> cardClick.invoke());
        } else if (item instanceof ProductReviewsButtonItem) {
            ProductReviewsButtonItem buttonItem = (ProductReviewsButtonItem) item;
            ((TextView) root).setText(buttonItem.text);
            ButtonClickHandler buttonClick = new ButtonClickHandler(this.onButtonClick, buttonItem);
            root.setOnClickListener(v -> buttonClick.invoke());
        } else if (item instanceof ProductReviewsImagesItem) {
            ProductReviewsImagesItem imagesItem = (ProductReviewsImagesItem) item;
            ((TextView) holder.view(R.id.tvTitle)).setText(imagesItem.title);
            // imageAt passes null for slots beyond the list's end; with two URLs, the third and
            // fourth slots get null.
            List<String> images = imagesItem.images;
            ImageView firstImage = holder.view(R.id.ivImage1);
            ImageView secondImage = holder.view(R.id.ivImage2);
            ImageView thirdImage = holder.view(R.id.ivImage3);
            ImageView fourthImage = holder.view(R.id.ivImage4);
            ViewUtils.loadImage(firstImage, imageAt(images, 0));
            ViewUtils.loadImage(secondImage, imageAt(images, 1));
            ViewUtils.loadImage(thirdImage, imageAt(images, 2));
            String fourthImageUrl = imageAt(images, 3);
            View fourthImageContainer = holder.view(R.id.cardImage4Container);
            // The blur over the fourth slot is set up only when the slot is shown.
            if (fourthImageUrl == null || fourthImageUrl.trim().isEmpty()) {
                // A null or whitespace-only fourth URL hides that slot's container; for example a
                // list of three URLs makes imageAt return null here.
                fourthImageContainer.setVisibility(View.GONE);
            } else {
                fourthImageContainer.setVisibility(View.VISIBLE);
                ((BlurView) holder.view(R.id.blurContainer)).setupWith(holder.view(R.id.blurTarget)).setBlurAutoUpdate(true).setBlurRadius(5.0f).setBlurEnabled(true);
                // Unlike the product card, this load sets placeholder_image and no error drawable.
                Glide.with(root.getContext()).load(fourthImageUrl).placeholder(R.drawable.placeholder_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(fourthImage);
            }
            // Each slot reports its own position. The fourth listener stays attached even when
            // its container is hidden.
            firstImage.setOnClickListener(new FirstReviewImageClickListener(this.onImageClick));
            secondImage.setOnClickListener(new SecondReviewImageClickListener(this.onImageClick));
            thirdImage.setOnClickListener(new ThirdReviewImageClickListener(this.onImageClick));
            fourthImage.setOnClickListener(new FourthReviewImageClickListener(this.onImageClick));
        } else if (item instanceof ImageItem) {
            bindReview(holder, (ImageItem) item);
        } else if (item instanceof ProductReviewsRatingFilterItem) {
            ProductReviewsRatingFilterItem ratingFilterItem = (ProductReviewsRatingFilterItem) item;
            // The holder lookup must find this custom view in the rating filter layout; it owns
            // the per-rating rows reached through getRatingRowBinding.
            ProductReviewsRatingFilterView ratingFilterView = holder.view(R.id.ratingFilterView);
            // The listener is removed while the rows are set, so setting a check box reports
            // nothing; then the summary numbers, the background and the listener are applied.
            ratingFilterView.setOnFilterCheckListener((rating, checked) -> Unit.INSTANCE);
            ratingFilterView.setAverageRating(ratingFilterItem.averageRating);
            ratingFilterView.setTotalRatingsNumber(ratingFilterItem.totalRatingsNumber);
            ratingFilterView.setReviewsNumber(ratingFilterItem.reviewsNumber);
            root.setBackgroundResource(ratingFilterItem.backgroundRes);
            // Rows are addressed by rowIndex; an index the view has no binding for returns null
            // and that row item is skipped.
            for (ProductReviewsRatingFilterItem.RatingRowItem ratingRowItem : ratingFilterItem.ratingRows) {
                LayoutProductReviewsRatingFilterRowBinding ratingRowBinding = ratingFilterView.getRatingRowBinding(ratingRowItem.rowIndex);
                if (ratingRowBinding != null) {
                    ratingRowBinding.getCheckBox().setChecked(ratingRowItem.checked);
                    ratingRowBinding.getCheckBox().setEnabled(ratingRowItem.enabled);
                    // The count is shown as plain decimal text, for example 42 becomes "42".
                    ratingRowBinding.getRatingsBarAmount().setText(String.valueOf(ratingRowItem.count));
                }
            }
            // Attached last, after every check box has been set from the item, so only later user
            // taps reach onRatingFilterCheck.
            ratingFilterView.setOnFilterCheckListener((rating, checked) -> this.onRatingFilterCheck.invoke(rating, checked));
        } else if (item instanceof ProductReviewsSortItem) {
            bindSort(holder, (ProductReviewsSortItem) item);
        }
        // The shimmer, page loader, no-reviews and nothing-found rows show their layout alone.
    }

    /**
     * Fills a review row: the name, rating, optional date and partner text, the review body
     * collapsed to three lines when longer, and up to three attachment thumbnails that each report
     * their slot index.
     */
    private void bindReview(Holder holder, ImageItem imageItem) {
        View root = holder.itemView;
        ((TextView) holder.view(R.id.tvName)).setText(imageItem.title);
        ((BaseRatingBar) holder.view(R.id.ratingBar)).setRating(imageItem.rating);
        TextView publicationDateText = holder.view(R.id.tvPublicationDate);
        // The date and the partner text each hide only when null; an empty string still leaves the
        // view shown.
        publicationDateText.setVisibility(imageItem.publicationDate != null ? View.VISIBLE : View.GONE);
        publicationDateText.setText(imageItem.publicationDate);
        TextView partnerReviewText = holder.view(R.id.tvPartnerReview);
        partnerReviewText.setVisibility(imageItem.partnerReview != null ? View.VISIBLE : View.GONE);
        partnerReviewText.setText(imageItem.partnerReview);
        String rawContent = imageItem.reviewText;
        View reviewTextContainer = holder.view(R.id.llReviewTextContainer);
        // A null or whitespace-only body hides the whole text container, and the expand view
        // inside it is left as it was.
        if (rawContent == null || rawContent.trim().isEmpty()) {
            reviewTextContainer.setVisibility(View.GONE);
        } else {
            View expandReview = holder.view(R.id.tvExpandReview);
            TextView reviewText = holder.view(R.id.tvReviewText);
            reviewTextContainer.setVisibility(View.VISIBLE);
            // The TextView is first put into an empty, unlimited state; both branches below then
            // set the final line limit.
            reviewText.setMaxLines(Integer.MAX_VALUE);
            reviewText.setText(null);
            Context context = root.getContext();
            Resources resources = context.getResources();
            // Lines are measured against the screen width less size_32, not against the
            // TextView's own width.
            int screenWidth = ViewUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.size_32);
            // Long reviews are collapsed to three lines with an expand toggle
            StaticLayout reviewLayout = StaticLayout.Builder.obtain(rawContent, 0, rawContent.length(), reviewText.getPaint(), Math.max(screenWidth, 1)).build();
            // The builder's width above is floored at 1 pixel so it is never zero or negative. For
            // example, with a 300 px width, a review that wraps to 5 lines is cut to 3 and the
            // expand view shows, while a 3-line review shows in full.
            if (reviewLayout.getLineCount() > 3) {
                reviewText.setMaxLines(3);
                expandReview.setVisibility(View.VISIBLE);
            } else {
                reviewText.setMaxLines(Integer.MAX_VALUE);
                expandReview.setVisibility(View.GONE);
            }
            // The text is set only after the line limit is decided.
            reviewText.setText(rawContent);
        }
        List<String> images = imageItem.images;
        ImageView firstImage = holder.view(R.id.ivImage1);
        ImageView secondImage = holder.view(R.id.ivImage2);
        ImageView thirdImage = holder.view(R.id.ivImage3);
        View imagesContainer = holder.view(R.id.llImagesContainer);
        // images must not be null, since isEmpty is called on it; an empty list hides the
        // thumbnails' container, though their click listeners are still set below.
        if (images.isEmpty()) {
            imagesContainer.setVisibility(View.GONE);
        } else {
            imagesContainer.setVisibility(View.VISIBLE);
            ViewUtils.loadImage(firstImage, imageAt(images, 0));
            ViewUtils.loadImage(secondImage, imageAt(images, 1));
            ViewUtils.loadImage(thirdImage, imageAt(images, 2));
        }
        // Each slot passes its own fixed index, 0 to 2, through AttachmentClickHandler, which is
        // built with onReviewImageClick and this review.
        AttachmentClickHandler attachmentClickHandler = new AttachmentClickHandler(this.onReviewImageClick, imageItem);
        firstImage.setOnClickListener(v -> attachmentClickHandler.invoke(0));
        secondImage.setOnClickListener(v -> attachmentClickHandler.invoke(1));
        thirdImage.setOnClickListener(v -> attachmentClickHandler.invoke(2));
    }

    /**
     * Refills the holder's spinner adapter with the item's sort names, selects the item's current
     * sort, sizes the dropdown to the longest name, then reattaches the spinner and check box
     * listeners.
     */
    private void bindSort(Holder holder, ProductReviewsSortItem sortItem) {
        ArrayList<ProductReviewsSortItem.SortData> sortTypes = sortItem.sortTypes;
        GetProductReviewsRequestData.Sort sort = sortItem.selectedSortType;
        Spinner sortSpinner = holder.view(R.id.sortSpinner);
        CheckBox checkBox = holder.view(R.id.cbAttachmentsFilter);
        // Only holders made for view type 10 have this adapter; bindSort is reached only for sort
        // items, which map to that type.
        ArrayAdapter<String> arrayAdapter = holder.sortAdapter;
        // The adapter is cleared and refilled on every bind, so its names always match this item's
        // sortTypes in order.
        arrayAdapter.clear();
        ArrayList<String> sortNames = new ArrayList<>(sortTypes.size());
        for (ProductReviewsSortItem.SortData sortData : sortTypes) {
            sortNames.add(sortData.name);
        }
        arrayAdapter.addAll(sortNames);
        // The old listener is dropped first, so the selection below reports nothing.
        sortSpinner.setOnItemSelectedListener(null);
        // -1 means no entry matched. Sort types are compared by reference with ==, and with no
        // match setSelection is skipped.
        int selected = -1;
        for (int index = 0; index < sortTypes.size(); index++) {
            if (sortTypes.get(index).sortType == sort) {
                selected = index;
                break;
            }
        }
        if (selected >= 0) {
            // The false argument turns off the selection animation.
            sortSpinner.setSelection(selected, false);
        }
        int dropDownWidth;
        // With no names there is nothing to measure, so the dropdown wraps its content.
        if (sortNames.isEmpty()) {
            dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Dropdown fits the widest option plus padding, capped at the screen width
            Resources resources = holder.itemView.getContext().getResources();
            // A new TextView is made only to supply a paint with default text settings for
            // measuring.
            Paint paint = new TextView(holder.itemView.getContext()).getPaint();
            float widest = 0.0f;
            for (String name : sortNames) {
                widest = Math.max(widest, paint.measureText(name));
            }
            int padding = resources.getDimensionPixelSize(R.dimen.size_8);
            // Width is the widest name plus size_24 plus twice size_8, capped at the display
            // width; if those dimens were 48 px and 16 px, a widest name of 200 px gives 200 + 48
            // + 32 = 280 px.
            dropDownWidth = Math.min((int) (widest + resources.getDimensionPixelSize(R.dimen.size_24) + (padding * 2)), resources.getDisplayMetrics().widthPixels);
        }
        sortSpinner.setDropDownWidth(dropDownWidth);
        // The listener gets the same sortTypes list the adapter was filled from, so spinner
        // positions line up with the names shown.
        sortSpinner.setOnItemSelectedListener(new SortSelectionListener(sortTypes, this.onSortChange));
        // The checkbox state comes from the item on every bind; its listener is set after it, so
        // the bind itself reports nothing. A disabled checkbox still shows its checked state.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(sortItem.isAttachmentsFilterChecked);
        checkBox.setEnabled(sortItem.isAttachmentsFilterEnabled);
        checkBox.setOnCheckedChangeListener(new AttachmentFilterCheckListener(this.onAttachmentsFilterChange));
    }

    /**
     * Returns null for an index past the end instead of throwing; with two URLs, indexes 2 and 3
     * give null. A null element inside the list is returned as it is.
     */
    private static String imageAt(List<String> images, int index) {
        return index < images.size() ? images.get(index) : null;
    }

    // The price with its fractional part shrunk, as in "12.50" where ".50" is smaller.
    private static SpannableString formatPrice(Context context, double price) {
        // Every comma becomes a dot before the search, so formatter output like "12,50" is handled
        // the same way as "12.50".
        String text = PriceFormatter.INSTANCE.formatPriceValue(context, price).replace(',', '.');
        SpannableString spannable = new SpannableString(text);
        // indexOf finds the first dot, and the smaller size runs from that dot to the end of the
        // text.
        int dotIndex = text.indexOf('.');
        if (dotIndex > -1) {
            // The span is 0.8 of normal size; text with no dot, such as a price formatted without
            // decimals, is returned unstyled.
            spannable.setSpan(new RelativeSizeSpan(0.8F), dotIndex, text.length(), 18);
        }
        return spannable;
    }

    /**
     * Inflates each layout without attaching it to the parent, as RecyclerView requires, and does
     * the per-holder setup that should not repeat on every bind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (i) {
            case 1:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_shimmer, parent, false));
            case 2:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_error, parent, false));
            case 3:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_product_card, parent, false));
            case 4:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_button, parent, false));
            case 5: {
                Holder holder = new Holder(inflater.inflate(R.layout.item_product_reviews_images, parent, false));
                // All four slots are squared to one column width when the holder is created, so
                // every bind reuses that size; for the fourth slot its container is squared, not
                // the image.
                int columnWidth = ViewUtils.getColumnWidth(parent.getContext());
                square(holder.view(R.id.ivImage1), columnWidth);
                square(holder.view(R.id.ivImage2), columnWidth);
                square(holder.view(R.id.ivImage3), columnWidth);
                square(holder.view(R.id.cardImage4Container), columnWidth);
                return holder;
            }
            case 6: {
                Holder holder = new Holder(inflater.inflate(R.layout.item_product_review, parent, false));
                // The three review image squares are sized once when the holder is created.
                int columnWidth = ViewUtils.getColumnWidth(parent.getContext());
                square(holder.view(R.id.ivImage1), columnWidth);
                square(holder.view(R.id.ivImage2), columnWidth);
                square(holder.view(R.id.ivImage3), columnWidth);
                return holder;
            }
            case 7:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_page_loader, parent, false));
            case 8:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_no_reviews, parent, false));
            case 9:
                return new Holder(inflater.inflate(R.layout.item_product_reviews_rating_filter, parent, false));
            case 10: {
                Holder holder = new Holder(inflater.inflate(R.layout.item_product_reviews_sort, parent, false));
                // The adapter starts empty and is kept on the holder so bindSort can refill it;
                // each name is rendered into tvTitle of the spinner row layout.
                holder.sortAdapter = new ArrayAdapter<>(parent.getContext(), R.layout.item_product_reviews_sort_spinner, R.id.tvTitle, new ArrayList<>());
                ((Spinner) holder.view(R.id.sortSpinner)).setAdapter(holder.sortAdapter);
                return holder;
            }
            case 11:
                return new Holder(inflater.inflate(R.layout.item_noting_found, parent, false));
            default:
                // Reached only for a number getItemViewType never returns.
                throw new IllegalArgumentException("unknown viewType " + i);
        }
    }

    // Makes the view square with the given side length.
    private static void square(View view, int width) {
        // Relies on the view already having layout params, which children of an inflated layout
        // get from their parent layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }
}
