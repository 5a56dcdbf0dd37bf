package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.customview.OldPriceTextView;
import app.metro.digital.leto.metro_android.customview.ProductReviewsRatingFilterView;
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

import com.willy.ratingbar.BaseRatingBar;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import www.metro.com.R;

/**
 * Adapter for the product reviews list. Each item class maps to a view type number and to a
 * delegate that creates and binds its holder. Items are diffed with IdentityItemCallback.
 */
public final class ProductReviewsAdapter extends androidx.recyclerview.widget.ListAdapter<Identifiable, RecyclerView.ViewHolder> {
    public final LayoutDelegate shimmerDelegate;
    public final ItemClickHandler reloadDelegate;
    public final ActionHandler4 productCardDelegate;
    public final ActionHandler buttonDelegate;
    public final SquareViewAdapter imagesDelegate;
    public final SquareImageAdapter reviewDelegate;
    public final LayoutDelegate pageLoaderDelegate;
    public final LayoutDelegate noReviewsDelegate;
    public final RatingFilterDelegate ratingFilterDelegate;
    public final ReviewFilterDelegate sortDelegate;
    public final LayoutDelegate notFoundDelegate;

    /**
     * Each callback is wrapped in the delegate for its item type. Layout-only rows (shimmer, page
     * loader, no reviews, not found) use LayoutDelegate with only a layout id.
     */
    public ProductReviewsAdapter(Function0<Unit> onReloadClick, Function1<? super ProductReviewsProductCardItem, Unit> onProductCardClick, Function1<? super ActionEvent2, Unit> onButtonClick, Function1<? super Integer, Unit> onImageClick, Function2<? super Integer, ? super Boolean, Unit> onRatingFilterCheck, Function1<? super Boolean, Unit> onAttachmentsFilterChange, Function1<? super GetProductReviewsRequestData.Sort, Unit> onSortChange, Function2<? super ImageItem, ? super Integer, Unit> onReviewImageClick) {
        super(new IdentityItemCallback());
        this.shimmerDelegate = new LayoutDelegate(R.layout.item_product_reviews_shimmer);
        this.reloadDelegate = new ItemClickHandler(onReloadClick);
        this.productCardDelegate = new ActionHandler4(onProductCardClick);
        this.buttonDelegate = new ActionHandler(onButtonClick);
        this.imagesDelegate = new SquareViewAdapter(onImageClick);
        this.reviewDelegate = new SquareImageAdapter(onReviewImageClick);
        this.pageLoaderDelegate = new LayoutDelegate(R.layout.item_product_reviews_page_loader);
        this.noReviewsDelegate = new LayoutDelegate(R.layout.item_product_reviews_no_reviews);
        this.ratingFilterDelegate = new RatingFilterDelegate(onRatingFilterCheck);
        this.sortDelegate = new ReviewFilterDelegate(onAttachmentsFilterChange, onSortChange);
        this.notFoundDelegate = new LayoutDelegate(R.layout.item_noting_found);
    }

    /**
     * The numbers returned here must match the cases in onCreateViewHolder. onBindViewHolder casts
     * holders by the same item classes, so a new item class needs all three methods updated.
     */
    @Override
    public final int getItemViewType(int i) {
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
        if (item instanceof ActionEvent2) {
            return 4;
        }
        if (item instanceof ProductReviewsImagesItem) {
            return 5;
        }
        if (item instanceof ImageItem) {
            return 6;
        }
        if (item instanceof ClassKey3) {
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
        // Any other item class is reported through ReportAdapter.throwIllegalArgument with its
        // position in the message.
        ReportAdapter.throwIllegalArgument(MessageHelpers.concatIntSuffix(i, "unknown viewType in position "));
        return 0;
    }

    /**
     * The holder casts below rely on getItemViewType having chosen the matching layout for the
     * same item class.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        holder.getClass();
        Identifiable item = getItem(i);
        if (item instanceof ClassIdentifier) {
            this.shimmerDelegate.bind(item, holder);
            return;
        }
        if (item instanceof ReloadItem) {
            ItemClickHandler itemClickHandler = this.reloadDelegate;
            itemClickHandler.getClass();
            ReloadItem reloadItem = (ReloadItem) item;
            // A listener is set on every bind, so the click always reaches this adapter's
            // onReloadClick.
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            errorViewHolder.getClass();
            Function0<Unit> onClick = itemClickHandler.onClick;
            ((TextView) errorViewHolder.binding.view).setOnClickListener(new ReloadClickListener(onClick));
            return;
        }
        boolean isProductCard = item instanceof ProductReviewsProductCardItem;
        // value is shared by the sort branch: first as the spinner selection index, then as the
        // dropdown width. No other branch reads it.
        int value = 8;
        SpannableString emptyText = null;
        if (isProductCard) {
            ActionHandler4 actionHandler = this.productCardDelegate;
            actionHandler.getClass();
            ProductReviewsProductCardItem productCardItem = (ProductReviewsProductCardItem) item;
            PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
            priceViewHolder.getClass();
            String name = productCardItem.name;
            ProductCardBinding productCardBinding = priceViewHolder.binding;
            OldPriceTextView oldPriceTextView = productCardBinding.oldPrice;
            TextView priceText = productCardBinding.price;
            TextView nameText = productCardBinding.productName;
            nameText.setText(name);
            String imageUrl = productCardItem.imageUrl;
            boolean soldOut = productCardItem.isSoldOut;
            View root = productCardBinding.root;
            GlideRequestBuilder request = (GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.Glide.with(root.getContext()).load(imageUrl).error(R.drawable.ic_placeholder_box)).diskCacheStrategy(CacheStrategy.DEFAULT)).placeholder(R.drawable.ic_placeholder_box);
            // Sold-out items get a colorWhite60 tint on the image. The placeholder and the error
            // image are both ic_placeholder_box.
            if (soldOut) {
                request = (GlideRequestBuilder) request.transform(new ColorTint(root.getContext().getColor(R.color.colorWhite60)));
            }
            request.into(productCardBinding.image);
            Number price = productCardItem.price;
            Number oldPrice = productCardItem.oldPrice;
            boolean promo = productCardItem.isPromo;
            boolean comingSoon = productCardItem.isNew;
            // The price is red only when there is an old price, the item is a promo and it is not
            // sold out. Every other combination uses colorBigStone.
            if (oldPrice == null || !promo || soldOut) {
                priceText.setTextColor(root.getContext().getColor(R.color.colorBigStone));
            } else {
                priceText.setTextColor(root.getContext().getColor(R.color.colorRed));
            }
            // Sold-out items never show an old price. Sold out and new shows coming_soon, and sold
            // out alone shows product_sold_out, whatever the price values are.
            if (soldOut && comingSoon) {
                priceText.setVisibility(0);
                priceText.setText(R.string.coming_soon);
                oldPriceTextView.setText(null);
                oldPriceTextView.setVisibility(8);
            } else if (soldOut) {
                priceText.setVisibility(0);
                priceText.setText(R.string.product_sold_out);
                oldPriceTextView.setText(null);
                oldPriceTextView.setVisibility(8);
            } else {
                // Otherwise each price line is shown only when its value is non-null. A null value
                // hides the line and clears its text.
                priceText.setVisibility(price != null ? 0 : 8);
                priceText.setText(price != null ? priceViewHolder.formatPrice(price.doubleValue()) : null);
                oldPriceTextView.setVisibility(oldPrice != null ? 0 : 8);
                oldPriceTextView.setText(oldPrice != null ? priceViewHolder.formatPrice(oldPrice.doubleValue()) : null);
            }
            // The whole card is clickable and passes this bind's item to the product card
            // callback.
            root.setOnClickListener(new ActionClickListener4(11, new ProductCardClickHandler(actionHandler, productCardItem)));
            return;
        }
        if (item instanceof ActionEvent2) {
            ActionHandler buttonHandler = this.buttonDelegate;
            buttonHandler.getClass();
            ActionEvent2 buttonItem = (ActionEvent2) item;
            ActionState buttonViewHolder = (ActionState) holder;
            buttonViewHolder.getClass();
            String text = buttonItem.text;
            text.getClass();
            ButtonBinding buttonBinding = buttonViewHolder.binding;
            ((TextView) buttonBinding.view).setText(text);
            ((TextView) buttonBinding.view).setOnClickListener(new ClickActionListener(7, new ButtonClickHandler(buttonHandler, buttonItem)));
            return;
        }
        if (item instanceof ProductReviewsImagesItem) {
            SquareViewAdapter squareViewAdapter = this.imagesDelegate;
            squareViewAdapter.getClass();
            ProductReviewsImagesItem imagesItem = (ProductReviewsImagesItem) item;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.getClass();
            String title = imagesItem.title;
            title.getClass();
            ReviewImagesBinding reviewImagesBinding = itemViewHolder.binding;
            TextView titleText = reviewImagesBinding.title;
            ImageView fourthImage = reviewImagesBinding.image4;
            titleText.setText(title);
            List<String> images = imagesItem.images;
            images.getClass();
            ImageView firstImage = reviewImagesBinding.image1;
            View fourthImageContainer = reviewImagesBinding.cardImage4Container;
            ImageView secondImage = reviewImagesBinding.image2;
            ImageView thirdImage = reviewImagesBinding.image3;
            // The first three slots are always loaded, with null when images has fewer entries.
            // Only the fourth slot hides its container.
            ViewUtils.loadImage(firstImage, (String) CollectionsKt.N(0, images));
            ViewUtils.loadImage(secondImage, (String) CollectionsKt.N(1, images));
            ViewUtils.loadImage(thirdImage, (String) CollectionsKt.N(2, images));
            String fourthImageUrl = (String) CollectionsKt.N(3, images);
            // The fourth slot is hidden when its URL is null or StringsKt.P holds for it. The blur
            // over it is set up only when the slot is shown.
            if (fourthImageUrl == null || StringsKt.P(fourthImageUrl)) {
                fourthImageContainer.setVisibility(8);
            } else {
                fourthImageContainer.setVisibility(0);
                reviewImagesBinding.blurContainer.setupWith(reviewImagesBinding.blurTarget).setBlurAutoUpdate(true).setBlurRadius(5.0f).setBlurEnabled(true);
                ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.Glide.with(reviewImagesBinding.root.getContext()).load(fourthImageUrl).transform(new ImageTransform(1))).placeholder(R.drawable.placeholder_image)).diskCacheStrategy(CacheStrategy.DEFAULT)).placeholder(R.drawable.placeholder_image)).into(fourthImage);
            }
            // Each slot reports its own position through onClick. The fourth listener stays
            // attached even when its container is hidden.
            Function1<Integer, Unit> onClick = squareViewAdapter.onClick;
            firstImage.setOnClickListener(new FirstReviewImageClickListener(onClick));
            secondImage.setOnClickListener(new SecondReviewImageClickListener(onClick));
            thirdImage.setOnClickListener(new ThirdReviewImageClickListener(onClick));
            fourthImage.setOnClickListener(new FourthReviewImageClickListener(onClick));
            return;
        }
        if (item instanceof ImageItem) {
            SquareImageAdapter squareImageAdapter = this.reviewDelegate;
            squareImageAdapter.getClass();
            ImageItem imageItem = (ImageItem) item;
            OrderDetailsViewHolder orderDetailsViewHolder = (OrderDetailsViewHolder) holder;
            String title = imageItem.title;
            ReviewBinding reviewBinding = orderDetailsViewHolder.binding;
            TextView nameText = reviewBinding.name;
            ImageView thirdImage = reviewBinding.image3;
            ImageView secondImage = reviewBinding.image2;
            ImageView firstImage = reviewBinding.image1;
            View reviewTextContainer = reviewBinding.reviewTextContainer;
            nameText.setText(title);
            int rating = imageItem.rating;
            reviewBinding.ratingBar.setRating(rating);
            String publicationDate = imageItem.publicationDate;
            TextView publicationDateText = reviewBinding.publicationDate;
            // The publication date and partner review lines are hidden when their value is null,
            // and their text is set to that null as well.
            publicationDateText.setVisibility(publicationDate != null ? 0 : 8);
            publicationDateText.setText(publicationDate);
            String partnerReview = imageItem.partnerReview;
            TextView partnerReviewText = reviewBinding.partnerReview;
            partnerReviewText.setVisibility(partnerReview != null ? 0 : 8);
            partnerReviewText.setText(partnerReview);
            String rawContent = imageItem.reviewText;
            if (rawContent == null || StringsKt.P(rawContent)) {
                reviewTextContainer.setVisibility(8);
            } else {
                View expandReview = reviewBinding.expandReview;
                TextView reviewText = reviewBinding.reviewText;
                reviewTextContainer.setVisibility(0);
                // A recycled holder may still carry the three-line limit and the text of a
                // previous review, so both are reset before measuring.
                reviewText.setMaxLines(Integer.MAX_VALUE);
                reviewText.setText(emptyText);
                Context context = reviewBinding.root.getContext();
                context.getClass();
                Resources resources = context.getResources();
                // Lines are measured against the screen width less size_32, not against the
                // TextView's own width. For a 1080 px screen and size_32 at 84 px, the text is
                // broken at 996 px. If the drawn width differs, the three-line decision can differ
                // from what is shown.
                int screenWidth = ViewUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.size_32);
                // Long reviews are collapsed to three lines with an expand toggle
                StaticLayout reviewLayout = StaticLayout.Builder.obtain(rawContent, 0, rawContent.length(), reviewText.getPaint(), screenWidth).build();
                // Exactly three lines are shown in full with the expand toggle hidden. Only four
                // or more lines collapse.
                if (reviewLayout.getLineCount() > 3) {
                    reviewText.setMaxLines(3);
                    expandReview.setVisibility(0);
                } else {
                    reviewText.setMaxLines(Integer.MAX_VALUE);
                    expandReview.setVisibility(8);
                }
                reviewText.setText(rawContent);
            }
            List<String> images = imageItem.images;
            images.getClass();
            boolean noImages = images.isEmpty();
            View imagesContainer = reviewBinding.imagesContainer;
            // An empty list hides the whole image row. When images are present, only the first
            // three are shown and further entries are ignored.
            if (noImages) {
                imagesContainer.setVisibility(8);
            } else {
                imagesContainer.setVisibility(0);
                ViewUtils.loadImage(firstImage, (String) CollectionsKt.N(0, images));
                ViewUtils.loadImage(secondImage, (String) CollectionsKt.N(1, images));
                ViewUtils.loadImage(thirdImage, (String) CollectionsKt.N(2, images));
            }
            // One handler serves all three images. The listeners are set on every bind, even when
            // the row is hidden.
            AttachmentClickHandler attachmentClickHandler = new AttachmentClickHandler(squareImageAdapter, imageItem);
            firstImage.setOnClickListener(new ClickHandler5(6, attachmentClickHandler));
            secondImage.setOnClickListener(new ClickDispatcher11(11, attachmentClickHandler));
            thirdImage.setOnClickListener(new GoodClickListener(10, attachmentClickHandler));
            return;
        }
        if (item instanceof ClassKey3) {
            LayoutDelegate layoutDelegate = this.pageLoaderDelegate;
            layoutDelegate.getClass();
            layoutDelegate.bind(item, holder);
            return;
        }
        if (item instanceof ClassKey) {
            LayoutDelegate layoutDelegate = this.noReviewsDelegate;
            layoutDelegate.getClass();
            layoutDelegate.bind(item, holder);
            return;
        }
        if (item instanceof ProductReviewsRatingFilterItem) {
            RatingFilterDelegate ratingFilterDelegate = this.ratingFilterDelegate;
            ratingFilterDelegate.getClass();
            ProductReviewsRatingFilterItem ratingFilterItem = (ProductReviewsRatingFilterItem) item;
            RatingFilterViewHolder ratingFilterViewHolder = (RatingFilterViewHolder) holder;
            ratingFilterViewHolder.getClass();
            Function2<Integer, Boolean, Unit> onFilterCheck = ratingFilterDelegate.onFilterCheck;
            RatingFilterBinding ratingFilterBinding = ratingFilterViewHolder.binding;
            ProductReviewsRatingFilterView productReviewsRatingFilterView = ratingFilterBinding.ratingFilterView;
            // The listener, summary numbers and background are reapplied on every bind, because
            // the holder may have shown another item before.
            productReviewsRatingFilterView.setOnFilterCheckListener(onFilterCheck);
            double averageRating = ratingFilterItem.averageRating;
            productReviewsRatingFilterView.setAverageRating(averageRating);
            productReviewsRatingFilterView.setTotalRatingsNumber(ratingFilterItem.totalRatingsNumber);
            productReviewsRatingFilterView.setReviewsNumber(ratingFilterItem.reviewsNumber);
            ratingFilterBinding.root.setBackgroundResource(ratingFilterItem.backgroundRes);
            Iterator rowIterator = ratingFilterItem.ratingRows.iterator();
            while (rowIterator.hasNext()) {
                ProductReviewsRatingFilterItem.RatingRowItem ratingRowItem = (ProductReviewsRatingFilterItem.RatingRowItem) rowIterator.next();
                int rowIndex = ratingRowItem.rowIndex;
                int count = ratingRowItem.count;
                boolean checked = ratingRowItem.checked;
                boolean enabled = ratingRowItem.enabled;
                RatingRowBinding ratingRowBinding = productReviewsRatingFilterView.getRatingRowBinding(rowIndex);
                // Rows whose rowIndex has no binding in the filter view are skipped without error.
                if (ratingRowBinding != null) {
                    ratingRowBinding.checkBox.setChecked(checked);
                    ratingRowBinding.checkBox.setEnabled(enabled);
                    ratingRowBinding.countText.setText(String.valueOf(count));
                }
            }
            return;
        }
        if (item instanceof ProductReviewsSortItem) {
            ReviewFilterDelegate reviewFilterDelegate = this.sortDelegate;
            reviewFilterDelegate.getClass();
            ProductReviewsSortItem sortItem = (ProductReviewsSortItem) item;
            ReviewSortViewHolder reviewSortViewHolder = (ReviewSortViewHolder) holder;
            reviewSortViewHolder.getClass();
            List<ProductReviewsSortItem.SortData> sortTypes = sortItem.sortTypes;
            GetProductReviewsRequestData.Sort sort = sortItem.selectedSortType;
            Function1<GetProductReviewsRequestData.Sort, Unit> onSortChanged = reviewFilterDelegate.onSortChanged;
            ReviewSortBinding reviewSortBinding = reviewSortViewHolder.binding;
            sortTypes.getClass();
            sort.getClass();
            ArrayAdapter<String> arrayAdapter = reviewSortViewHolder.sortAdapter;
            // The spinner adapter belongs to the holder. It is cleared and refilled on each bind
            // so names from a previous item never remain.
            arrayAdapter.clear();
            ArrayList sortNames = new ArrayList(CollectionUtils.capacityFor(sortTypes, 10));
            Iterator<ProductReviewsSortItem.SortData> nameSource = sortTypes.iterator();
            while (nameSource.hasNext()) {
                sortNames.add(nameSource.next().name);
            }
            arrayAdapter.addAll(sortNames);
            if (!sortTypes.isEmpty()) {
                Spinner spinner = (Spinner) reviewSortBinding.sortSpinner;
                Iterator<ProductReviewsSortItem.SortData> typeIterator = sortTypes.iterator();
                // Finds the position of the selected sort in sortTypes. value ends as the matching
                // index, or -1 when no entry has that sort type. For example, three types with the
                // third one selected give 2.
                int index = 0;
                while (true) {
                    if (typeIterator.hasNext()) {
                        value = 0;
                        if (typeIterator.next().sortType == sort) {
                            value = index;
                            break;
                        }
                        index++;
                    } else {
                        value = -1;
                        break;
                    }
                }
                // The selection is applied without animation, before the new item-selected
                // listener is attached below.
                spinner.setSelection(value, false);
            }
            Spinner sortSpinner = (Spinner) reviewSortBinding.sortSpinner;
            CheckBox checkBox = (CheckBox) reviewSortBinding.attachmentsCheckBox;
            if (sortNames.isEmpty()) {
                // With no sort names the dropdown width is -2
                // (ViewGroup.LayoutParams.WRAP_CONTENT), so nothing is measured.
                value = -2;
            } else {
                // Dropdown fits the widest option plus padding, capped at the screen width
                Resources resources = reviewSortBinding.root.getContext().getResources();
                // Option widths are measured with the paint of the spinner's tvTitle view, so they
                // follow that view's text size and typeface.
                Paint paint = ((TextView) sortSpinner.findViewById(R.id.tvTitle)).getPaint();
                Iterator nameIterator = sortNames.iterator();
                float widest = 0.0f;
                while (nameIterator.hasNext()) {
                    widest = Math.max(widest, paint.measureText((String) nameIterator.next()));
                }
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.size_8);
                // Dropdown width example: if the widest name measures 200 px, size_24 is 63 px and
                // size_8 is 21 px, the width is 200 + 63 + 2 × 21 = 305 px. On a screen 280 px
                // wide it is cut to 280.
                value = Math.min((int) (widest + resources.getDimensionPixelSize(R.dimen.size_24) + (dimensionPixelSize * 2)), resources.getDisplayMetrics().widthPixels);
            }
            sortSpinner.setDropDownWidth(value);
            // The listener receives the same sortTypes list that filled the adapter, so spinner
            // positions map one-to-one to sort types.
            sortSpinner.setOnItemSelectedListener(new SortSelectionListener(sortTypes, onSortChanged));
            boolean attachmentsChecked = sortItem.isAttachmentsFilterChecked;
            boolean attachmentsEnabled = sortItem.isAttachmentsFilterEnabled;
            // The checkbox state comes from the item on every bind. A disabled checkbox still
            // shows its checked state.
            checkBox.setChecked(attachmentsChecked);
            checkBox.setEnabled(attachmentsEnabled);
            checkBox.setOnCheckedChangeListener(new AttachmentFilterCheckListener(reviewFilterDelegate.onFilterChanged));
            return;
        }
        if (item instanceof NotFoundItem) {
            LayoutDelegate layoutDelegate = this.notFoundDelegate;
            layoutDelegate.getClass();
            layoutDelegate.bind(item, holder);
            return;
        }
        // Reached only for an item class not handled above. The message names the holder's class
        // and the position.
        Class<?> cls = holder.getClass();
        throw new IllegalArgumentException("unknown itemType for " + ReflectionSupport.factory.kotlinClassOf(cls).simpleName() + " at position " + i);
    }

    /**
     * Each inflated layout is checked for its required child ids in order. The id variable is
     * updated before each lookup, so the error names the first view that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (i) {
            case 1:
                return this.shimmerDelegate.createViewHolder(parent);
            case 2:
                this.reloadDelegate.getClass();
                // attachToRoot is false because RecyclerView attaches the holder view itself.
                View errorView = inflater.inflate(R.layout.item_product_reviews_error, parent, false);
                int reloadMissingId = R.id.btnReload;
                TextView reloadButton = (TextView) ViewFinder.findOptionalView(R.id.btnReload, errorView);
                if (reloadButton != null) {
                    return new ErrorViewHolder(new LayoutRootBinding((FrameLayout) errorView, reloadButton, 0));
                }
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(errorView.getResources().getResourceName(reloadMissingId)));
                return null;
            case 3:
                this.productCardDelegate.getClass();
                View productCardView = inflater.inflate(R.layout.item_product_reviews_product_card, parent, false);
                int productCardMissingId = R.id.ivProductImage;
                ImageView productImage = (ImageView) ViewFinder.findOptionalView(R.id.ivProductImage, productCardView);
                if (productImage != null) {
                    productCardMissingId = R.id.tvOldPrice;
                    OldPriceTextView oldPriceTextView = (OldPriceTextView) ViewFinder.findOptionalView(R.id.tvOldPrice, productCardView);
                    if (oldPriceTextView != null) {
                        productCardMissingId = R.id.tvPrice;
                        TextView priceText = (TextView) ViewFinder.findOptionalView(R.id.tvPrice, productCardView);
                        if (priceText != null) {
                            productCardMissingId = R.id.tvProductName;
                            TextView productNameText = (TextView) ViewFinder.findOptionalView(R.id.tvProductName, productCardView);
                            if (productNameText != null) {
                                return new PriceViewHolder(new ProductCardBinding((ConstraintLayout) productCardView, productImage, oldPriceTextView, priceText, productNameText));
                            }
                        }
                    }
                }
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(productCardView.getResources().getResourceName(productCardMissingId)));
                return null;
            case 4:
                this.buttonDelegate.getClass();
                View buttonView = inflater.inflate(R.layout.item_product_reviews_button, parent, false);
                // The button layout's root is itself the TextView that gets the text and the click
                // listener.
                if (buttonView != null) {
                    return new ActionState(new ButtonBinding(1, (TextView) buttonView));
                }
                ToStringHelper.throwMissingView("rootView");
                return null;
            case 5:
                this.imagesDelegate.getClass();
                View imagesView = inflater.inflate(R.layout.item_product_reviews_images, parent, false);
                int imagesMissingId = R.id.blurContainer;
                BlurView blurView = (BlurView) ViewFinder.findOptionalView(R.id.blurContainer, imagesView);
                if (blurView != null) {
                    imagesMissingId = R.id.blurTarget;
                    BlurTarget blurTarget = (BlurTarget) ViewFinder.findOptionalView(R.id.blurTarget, imagesView);
                    if (blurTarget != null) {
                        imagesMissingId = R.id.cardImage4Container;
                        CardView cardView = (CardView) ViewFinder.findOptionalView(R.id.cardImage4Container, imagesView);
                        if (cardView != null) {
                            // ivArrow must be present, but it is not kept in the binding.
                            if (((ImageView) ViewFinder.findOptionalView(R.id.ivArrow, imagesView)) != null) {
                                imagesMissingId = R.id.ivImage1;
                                ImageView image1 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage1, imagesView);
                                if (image1 != null) {
                                    imagesMissingId = R.id.ivImage2;
                                    ImageView image2 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage2, imagesView);
                                    if (image2 != null) {
                                        imagesMissingId = R.id.ivImage3;
                                        ImageView image3 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage3, imagesView);
                                        if (image3 != null) {
                                            imagesMissingId = R.id.ivImage4;
                                            ImageView image4 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage4, imagesView);
                                            if (image4 != null) {
                                                imagesMissingId = R.id.tvTitle;
                                                TextView titleText = (TextView) ViewFinder.findOptionalView(R.id.tvTitle, imagesView);
                                                if (titleText != null) {
                                                    ReviewImagesBinding reviewImagesBinding = new ReviewImagesBinding((LinearLayout) imagesView, blurView, blurTarget, cardView, image1, image2, image3, image4, titleText);
                                                    Context context = reviewImagesBinding.root.getContext();
                                                    context.getClass();
                                                    // The image squares, including the fourth card
                                                    // container, are sized once per holder from the
                                                    // column width, not on each bind.
                                                    int columnWidth = ViewUtils.getColumnWidth(context);
                                                    SquareViewAdapter.setSquareSize(columnWidth, image1);
                                                    SquareViewAdapter.setSquareSize(columnWidth, image2);
                                                    SquareViewAdapter.setSquareSize(columnWidth, image3);
                                                    SquareViewAdapter.setSquareSize(columnWidth, cardView);
                                                    return new ItemViewHolder(reviewImagesBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                imagesMissingId = R.id.ivArrow;
                            }
                        }
                    }
                }
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(imagesView.getResources().getResourceName(imagesMissingId)));
                return null;
            case 6:
                this.reviewDelegate.getClass();
                View reviewView = inflater.inflate(R.layout.item_product_review, parent, false);
                int reviewMissingId = R.id.ivImage1;
                ImageView reviewImage1 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage1, reviewView);
                if (reviewImage1 != null) {
                    reviewMissingId = R.id.ivImage2;
                    ImageView reviewImage2 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage2, reviewView);
                    if (reviewImage2 != null) {
                        reviewMissingId = R.id.ivImage3;
                        ImageView reviewImage3 = (ImageView) ViewFinder.findOptionalView(R.id.ivImage3, reviewView);
                        if (reviewImage3 != null) {
                            reviewMissingId = R.id.llImagesContainer;
                            LinearLayout imagesContainer = (LinearLayout) ViewFinder.findOptionalView(R.id.llImagesContainer, reviewView);
                            if (imagesContainer != null) {
                                reviewMissingId = R.id.llReviewTextContainer;
                                LinearLayout reviewTextContainer = (LinearLayout) ViewFinder.findOptionalView(R.id.llReviewTextContainer, reviewView);
                                if (reviewTextContainer != null) {
                                    reviewMissingId = R.id.ratingBar;
                                    BaseRatingBar baseRatingBar = (BaseRatingBar) ViewFinder.findOptionalView(R.id.ratingBar, reviewView);
                                    if (baseRatingBar != null) {
                                        reviewMissingId = R.id.tvExpandReview;
                                        TextView expandReviewText = (TextView) ViewFinder.findOptionalView(R.id.tvExpandReview, reviewView);
                                        if (expandReviewText != null) {
                                            reviewMissingId = R.id.tvName;
                                            TextView nameText = (TextView) ViewFinder.findOptionalView(R.id.tvName, reviewView);
                                            if (nameText != null) {
                                                reviewMissingId = R.id.tvPartnerReview;
                                                TextView partnerReviewText = (TextView) ViewFinder.findOptionalView(R.id.tvPartnerReview, reviewView);
                                                if (partnerReviewText != null) {
                                                    reviewMissingId = R.id.tvPublicationDate;
                                                    TextView publicationDateText = (TextView) ViewFinder.findOptionalView(R.id.tvPublicationDate, reviewView);
                                                    if (publicationDateText != null) {
                                                        reviewMissingId = R.id.tvReviewText;
                                                        TextView reviewText = (TextView) ViewFinder.findOptionalView(R.id.tvReviewText, reviewView);
                                                        if (reviewText != null) {
                                                            ReviewBinding reviewBinding = new ReviewBinding((ConstraintLayout) reviewView, reviewImage1, reviewImage2, reviewImage3, imagesContainer, reviewTextContainer, baseRatingBar, expandReviewText, nameText, partnerReviewText, publicationDateText, reviewText);
                                                            Context reviewContext = reviewBinding.root.getContext();
                                                            reviewContext.getClass();
                                                            // The three review image squares are sized once when
                                                            // the holder is created, so a column width change
                                                            // takes effect only on new holders.
                                                            int reviewColumnWidth = ViewUtils.getColumnWidth(reviewContext);
                                                            SquareImageAdapter.setSquareSize(reviewImage1, reviewColumnWidth);
                                                            SquareImageAdapter.setSquareSize(reviewImage2, reviewColumnWidth);
                                                            SquareImageAdapter.setSquareSize(reviewImage3, reviewColumnWidth);
                                                            return new OrderDetailsViewHolder(reviewBinding);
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
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(reviewView.getResources().getResourceName(reviewMissingId)));
                return null;
            case 7:
                return this.pageLoaderDelegate.createViewHolder(parent);
            case 8:
                return this.noReviewsDelegate.createViewHolder(parent);
            case 9:
                this.ratingFilterDelegate.getClass();
                View ratingFilterLayout = inflater.inflate(R.layout.item_product_reviews_rating_filter, parent, false);
                int ratingFilterMissingId = R.id.ratingFilterView;
                ProductReviewsRatingFilterView productReviewsRatingFilterView = (ProductReviewsRatingFilterView) ViewFinder.findOptionalView(R.id.ratingFilterView, ratingFilterLayout);
                if (productReviewsRatingFilterView != null) {
                    return new RatingFilterViewHolder(new RatingFilterBinding((FrameLayout) ratingFilterLayout, productReviewsRatingFilterView));
                }
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(ratingFilterLayout.getResources().getResourceName(ratingFilterMissingId)));
                return null;
            case 10:
                this.sortDelegate.getClass();
                View sortView = inflater.inflate(R.layout.item_product_reviews_sort, parent, false);
                int sortMissingId = R.id.cbAttachmentsFilter;
                CheckBox checkBox = (CheckBox) ViewFinder.findOptionalView(R.id.cbAttachmentsFilter, sortView);
                if (checkBox != null) {
                    // ivArrow must be present here too, but it is not passed to the binding.
                    if (((AppCompatImageView) ViewFinder.findOptionalView(R.id.ivArrow, sortView)) == null) {
                        sortMissingId = R.id.ivArrow;
                    } else {
                        sortMissingId = R.id.sortSpinner;
                        Spinner spinner = (Spinner) ViewFinder.findOptionalView(R.id.sortSpinner, sortView);
                        if (spinner != null) {
                            // tvAttachmentsFilterText is required but only checked for presence.
                            // The binding keeps the checkbox and the spinner.
                            TextView attachmentsFilterText = (TextView) ViewFinder.findOptionalView(R.id.tvAttachmentsFilterText, sortView);
                            if (attachmentsFilterText != null) {
                                return new ReviewSortViewHolder(new ReviewSortBinding((ConstraintLayout) sortView, checkBox, spinner, 1));
                            }
                            sortMissingId = R.id.tvAttachmentsFilterText;
                        }
                    }
                }
                ToStringHelper.throwMissingView("Missing required view with ID: ".concat(sortView.getResources().getResourceName(sortMissingId)));
                return null;
            case 11:
                return this.notFoundDelegate.createViewHolder(parent);
            default:
                // View type numbers outside 1 to 11 are reported with the number in the message.
                ReportAdapter.throwIllegalArgument(MessageHelpers.concatIntSuffix(i, "unknown viewType "));
                return null;
        }
    }
}
