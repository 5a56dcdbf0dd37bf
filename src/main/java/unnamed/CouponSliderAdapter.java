/*
 * Shows coupons in a RecyclerView, each item inflated from holder_coupon_slider_item and bound by
 * CouponSliderViewHolder. onCreateViewHolder looks up every required child view, wraps them in a
 * CouponSliderItemBinding and gives the holder the click callback and the current sourceId. bind
 * then fills that binding from one CouponInfo. The holder branches on the model's kind:
 * UnifiedCoupon items show a DM code and disclaimer, and CommonCoupon items show a barcode,
 * discount title and badges. Both kinds get an expiration badge, an expandable product-group list
 * and a disclaimer built from dates and usages. Because holders are reused, bind resets view
 * visibilities on every call rather than assuming a fresh view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

import www.metro.com.R;

public final class CouponSliderAdapter extends DiffListAdapter {
    /**
     * Passed unchanged to every holder created in onCreateViewHolder; the adapter never invokes it
     * itself.
     */
    public final Function1<String, Unit> onItemClick;
    /**
     * A single instance per adapter, returned on every call to getContentsComparator.
     */
    public final ServiceFactory4 contentsComparator= new ServiceFactory4(8);
    /**
     * Likewise a single instance, returned on every call to getItemsComparator.
     */
    public final ProviderFactory3 itemsComparator = new ProviderFactory3(5);
    /**
     * Read only when a holder is created and stored there as listId, so a new value reaches only
     * holders created afterwards. While it is null, bind leaves the usage part of the date
     * disclaimer empty.
     */
    public String sourceId;
    public CouponSliderAdapter(Function1<? super String, Unit> onItemClick) {
       // The unchecked cast only narrows the wildcard: a function that takes any supertype of
       // String can be called with a String.
       this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Function2<CouponInfo, CouponInfo, Boolean> getItemsComparator() {
        return itemsComparator;
    }

    @Override
    public final Function2<CouponInfo, CouponInfo, Boolean> getContentsComparator(){
        return contentsComparator;
    }

    @Override
    public final int getItemViewType(int position){
        // items is inherited from DiffListAdapter, so position must be within its current size.
        Object item = items.get(position);
        // UnifiedCoupon items get type 1 and all other items type 0. onCreateViewHolder ignores
        // the type and inflates the same layout for both, so the split mainly keeps recycled
        // holders of the two kinds in separate pools.
        return item instanceof UnifiedCoupon ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType){
        View view = Extensions.inflateView(parent, R.layout.holder_coupon_slider_item, parent, false);
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int missingId;
        // When a view is added to this chain, missingId has to be assigned before its find call;
        // otherwise a failure would report the previous view's name.
        lookup:
        {
            missingId = R.id.arrowImage;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.arrowImage, view);
            if (arrowImage == null) break lookup;
            missingId = R.id.badgeDate;
            CardView badgeDate = (CardView) ViewFinder.findChildViewById(R.id.badgeDate, view);
            if (badgeDate == null) break lookup;
            missingId = R.id.badgeNew;
            AppCompatTextView badgeNew = (AppCompatTextView) ViewFinder.findChildViewById(R.id.badgeNew, view);
            if (badgeNew == null) break lookup;
            missingId = R.id.badgeUC;
            CardView badgeUC = (CardView) ViewFinder.findChildViewById(R.id.badgeUC, view);
            if (badgeUC == null) break lookup;
            missingId = R.id.barCodeImage;
            AppCompatImageView barCodeImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.barCodeImage, view);
            if (barCodeImage == null) break lookup;
            missingId = R.id.barCodeNumberText;
            AppCompatTextView barCodeNumberText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.barCodeNumberText, view);
            if (barCodeNumberText == null) break lookup;
            missingId = R.id.btnCouponRules;
            AppCompatTextView btnCouponRules = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btnCouponRules, view);
            if (btnCouponRules == null) break lookup;
            missingId = R.id.couponImage;
            RoundedImageView couponImage = (RoundedImageView) ViewFinder.findChildViewById(R.id.couponImage, view);
            if (couponImage == null) break lookup;
            missingId = R.id.dividerView;
            View dividerView = ViewFinder.findChildViewById(R.id.dividerView, view);
            if (dividerView == null) break lookup;
            missingId = R.id.dmCode;
            ImageView dmCode = (ImageView) ViewFinder.findChildViewById(R.id.dmCode, view);
            if (dmCode == null) break lookup;
            missingId = R.id.expirationDateText;
            AppCompatTextView expirationDateText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.expirationDateText, view);
            if (expirationDateText == null) break lookup;
            missingId = R.id.groupBarcode;
            Group groupBarcode = (Group) ViewFinder.findChildViewById(R.id.groupBarcode, view);
            if (groupBarcode == null) break lookup;
            missingId = R.id.hiddenListHeader;
            AppCompatTextView hiddenListHeader = (AppCompatTextView) ViewFinder.findChildViewById(R.id.hiddenListHeader, view);
            if (hiddenListHeader == null) break lookup;
            missingId = R.id.icFireView;
            AppCompatImageView icFireView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icFireView, view);
            if (icFireView == null) break lookup;
            missingId = R.id.icon;
            // icon, infoUseCouponText, tagsBarrier and text must exist, but they are not kept, so
            // they do not appear in the binding constructor.
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.icon, view) == null) break lookup;
            missingId = R.id.infoUseCouponText;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.infoUseCouponText, view) == null) break lookup;
            missingId = R.id.listOfProductCategoriesRecycler;
            RecyclerView listOfProductCategoriesRecycler = (RecyclerView) ViewFinder.findChildViewById(R.id.listOfProductCategoriesRecycler, view);
            if (listOfProductCategoriesRecycler == null) break lookup;
            missingId = R.id.tagsBarrier;
            if ((Barrier) ViewFinder.findChildViewById(R.id.tagsBarrier, view) == null) break lookup;
            missingId = R.id.text;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.text, view) == null) break lookup;
            missingId = R.id.tvDateDisclaimer;
            AppCompatTextView tvDateDisclaimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDateDisclaimer, view);
            if (tvDateDisclaimer == null) break lookup;
            missingId = R.id.tvDmDisclaimer;
            AppCompatTextView tvDmDisclaimer = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDmDisclaimer, view);
            if (tvDmDisclaimer == null) break lookup;
            missingId = R.id.tvInstruction;
            AppCompatTextView tvInstruction = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvInstruction, view);
            if (tvInstruction == null) break lookup;
            missingId = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSubTitle, view);
            if (tvSubTitle == null) break lookup;
            missingId = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
            if (tvTitle == null) break lookup;
            // The arguments follow the binding constructor's parameter order. The root is cast to
            // ConstraintLayout, so the layout's root element must be one.
            CouponSliderItemBinding binding = new CouponSliderItemBinding((ConstraintLayout) view, arrowImage,
                    badgeDate, badgeNew, badgeUC, barCodeImage, barCodeNumberText,
                    btnCouponRules, couponImage, dividerView, dmCode, expirationDateText,
                    groupBarcode, hiddenListHeader, icFireView, listOfProductCategoriesRecycler, tvDateDisclaimer,
                    tvDmDisclaimer, tvInstruction, tvSubTitle, tvTitle);
            // Reached only when every lookup succeeded; the holder takes a snapshot of sourceId at
            // this moment.
            return new CouponSliderViewHolder(binding, onItemClick, sourceId);
        }
        // Reached only through a break. getResourceName turns the numeric id of the first missing
        // view into its resource name for the message, and the null return is reached only if
        // Errors.fail returns normally.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }


    public static final class CouponSliderViewHolder extends BindingViewHolder<CouponSliderItemBinding, CouponInfo>{
        public boolean isBound = false;
        public final Function1<String, Unit> onCouponClick;
        /**
         * One adapter per holder, created once and reused: bind reattaches it to the product list
         * and replaces its items on every call.
         */
        public final ProductGroupAdapter productGroupAdapter;
        /**
         * Copy of the adapter's sourceId at creation time; when it is null, bind leaves the usage
         * text empty.
         */
        public final String listId;

        public CouponSliderViewHolder(CouponSliderItemBinding binding,Function1<? super String, Unit> onCouponClick,String listId){
            super(binding);
           this.onCouponClick = (Function1<String, Unit>) onCouponClick;
           productGroupAdapter = new ProductGroupAdapter();
           this.listId = listId;


        }

        /**
         * Builds a request for url from the image view's context. It then adds the placeholder and
         * the local URI, each only when it is non-null and the call returns a non-null request,
         * and keeps the previous request otherwise. Finally it passes the image view to T.
         */
        public static void loadImage(ImageView imageView,String url,Uri imageUri,Integer placeholder){
            GlideRequestBuilder request=(GlideRequestBuilder) com.bumptech.glide.a.c(imageView.getContext()).o(url).g(pt2.b);
            GlideRequestBuilder withPlaceholder;

            if(placeholder!=null && (withPlaceholder = (GlideRequestBuilder) request.w(placeholder.intValue())) != null){
                request=withPlaceholder;
            }

            if(imageUri!=null){
                GlideRequestBuilder withUri = request.R(imageUri);
                if (withUri != null) {
                    request=withUri;
                }
            }

            request.T(imageView);

        }

        @Override
        public final void bind(int position, Object item){
            CouponInfo model = (CouponInfo) item;
            // These five toggles run for both kinds on every bind, so a recycled holder never
            // keeps the other kind's layout. For CommonCoupon, badgeUC is set again further down
            // from isIncludedInDm.
            binding.groupBarcode.setVisibility(model instanceof UnifiedCoupon ? View.GONE : View.VISIBLE);
            binding.dmCode.setVisibility(model instanceof UnifiedCoupon ? View.VISIBLE : View.GONE);

            binding.tvSubTitle.setVisibility(model instanceof UnifiedCoupon ? View.GONE : View.VISIBLE);
            binding.tvDmDisclaimer.setVisibility(model instanceof UnifiedCoupon ? View.VISIBLE : View.GONE);
            binding.badgeUC.setVisibility(model instanceof UnifiedCoupon ? View.GONE : View.VISIBLE);


            // badgeNew is hidden here only for UnifiedCoupon; CommonCoupon sets it from isNew
            // further down, so both kinds leave it in a defined state.
            if(model instanceof UnifiedCoupon){
                binding.badgeNew.setVisibility(View.GONE);
            }

            // remainingDays selects the badge content. 0 shows burn_down_today, and 1 to 3 a
            // plural string with the count (2 picks quantity 2 and the text "2"). Any negative
            // value hides the badge, and 4 or more shows the expiration date on white without the
            // fire icon.
            int remainingDays=model.getRemainingDays();
            // Made visible first so that a negative count is the only case that hides a badge left
            // over from an earlier bind.
            binding.badgeDate.setVisibility(View.VISIBLE);

            if(remainingDays == 0){
               binding.expirationDateText.setText(binding.rootView.getContext().getString(R.string.burn_down_today));
                binding.icFireView.setVisibility(View.VISIBLE);
                binding.badgeDate.setCardBackgroundColor(binding.rootView.getContext().getColor(R.color.colorTurbo));
            } else if (1<=remainingDays&&remainingDays<4){
                binding.expirationDateText.setText(binding.rootView.getContext().getResources().getQuantityString(R.plurals.burn_down,remainingDays,String.valueOf(remainingDays)));
                binding.icFireView.setVisibility(View.VISIBLE);
                binding.badgeDate.setCardBackgroundColor(binding.rootView.getContext().getColor(R.color.colorTurbo));
            } else if (remainingDays<0) {
                // Only the badge is hidden here; its text, fire icon and background colour keep
                // what an earlier bind set.
                binding.badgeDate.setVisibility(View.GONE);
            } else {
                binding.expirationDateText.setText(model.getExpirationDate());
                binding.icFireView.setVisibility(View.GONE);
                binding.badgeDate.setCardBackgroundColor(binding.rootView.getContext().getColor(R.color.white));
            }

            // The product groups decide both the arrow and the header: with no groups both are
            // gone, and with at least one both are shown.
            boolean isProductGroupsEmpty=((Collection<?>) model.getProductGroups()).isEmpty();

            binding.arrowImage.setVisibility(!isProductGroupsEmpty?View.VISIBLE:View.GONE);
            // New listeners are created on each bind and capture this holder and its binding,
            // replacing the ones from the previous item.
            binding.arrowImage.setOnClickListener(new ViewClickListener(0, this, binding));
            // The rotation follows the product list's current visibility, which bind itself never
            // changes, so the arrow matches whatever state that list was left in.
            updateArrowRotation();
            binding.hiddenListHeader.setVisibility(!isProductGroupsEmpty?View.VISIBLE:View.GONE);
            binding.hiddenListHeader.setOnClickListener(new ClickActionListener3(0, this, binding));

            // The same adapter is attached again and then given the new model's groups, so the
            // list shows this item's data.
            binding.listOfProductCategoriesRecycler.setAdapter(productGroupAdapter);
            productGroupAdapter.setItems(model.getProductGroups());

            // The listener captures the model bound now, so a later bind installs a new one for
            // the new item.
            binding.btnCouponRules.setOnClickListener(new CouponClickListener(0, this, model));

            // Validity period part of the disclaimer, depending on which dates are present
            Context context = binding.rootView.getContext();
            String startDate = model.getStartDate();
            String datesText;
            // Date cases: no start but an end with text gives the end-only string, and a start
            // with no end gives the start-only string. Both present give the full string with
            // start then end, and anything else gives an empty string.
            if ((startDate == null || startDate.length() == 0) && TextChecks.hasText(model.getEndDate())) {
                datesText = context.getString(R.string.coupon_info_description_without_card_end, model.getEndDate());
            } else {
                String endDate = model.getEndDate();
                if (TextChecks.hasText(model.getStartDate()) && (endDate == null || endDate.length() == 0)) {
                    datesText = context.getString(R.string.coupon_info_description_without_card_start, model.getStartDate());
                } else if (TextChecks.hasText(model.getStartDate()) && TextChecks.hasText(model.getEndDate())) {
                    datesText = context.getString(R.string.coupon_info_description_without_card_full, model.getStartDate(),
                            model.getEndDate());
                } else {
                    datesText = "";
                }
            }

            // Remaining usages part of the disclaimer
            CommonCoupon commonCoupon = model instanceof CommonCoupon ? (CommonCoupon) model : null;
            // Only CommonCoupon carries a usage count; other models pass null to
            // NumberUtils.orZero.
            int usagesRemaining = NumberUtils.orZero(commonCoupon != null ? Integer.valueOf(commonCoupon.getUsagesRemaining()) : null);
            String usagesText = "";
            // With a listId, the count picks the string: 0 the no-usages text, 1 the one-use text
            // and 2 to 4 the with-count text. 5 or more, and also any negative count, give the
            // five_time text. For example, 3 gives with_usages_remaining(3, listId) and 7 gives
            // the five_time variant.
            if (listId != null) {
                if (usagesRemaining == 0) {
                    usagesText = context.getString(R.string.coupon_info_description_without_usages_remaining, listId);
                } else if (usagesRemaining == 1) {
                    usagesText = context.getString(R.string.coupon_info_description_one_use, listId);
                } else if (2 <= usagesRemaining && usagesRemaining < 5) {
                    usagesText = context.getString(R.string.coupon_info_description_with_usages_remaining,
                            Integer.valueOf(usagesRemaining), listId);
                } else {
                    usagesText = context.getString(R.string.coupon_info_description_with_usages_remaining_five_time,
                            Integer.valueOf(usagesRemaining), listId);
                }
            }
            // The two parts are always joined with one space, so with no dates and no listId the
            // disclaimer is a single space.
            binding.tvDateDisclaimer.setText(datesText + " " + usagesText);

            if(model instanceof CommonCoupon){
                ((AppCompatTextView)binding.badgeNew)
                        .setVisibility(((CommonCoupon) model).isNew() ? View.VISIBLE : View.GONE);

                // A null or zero discount clears the title. Any other value is shown through
                // discount_is as its int value, so 15 becomes "15".
                if(((CommonCoupon) model).getDiscount()!=null&&((CommonCoupon) model).getDiscount()!=0){
                     binding.tvTitle
                            .setText(binding.rootView.getContext().getString(R.string.discount_is, String.valueOf(((CommonCoupon) model).getDiscount().intValue())));
                } else {
                    binding.tvTitle.setText("");
                }

                String couponName = ((CommonCoupon) model).getName();
                // Only a lowercase first character is passed through CharsKt.c with the default
                // locale. The rest of the name is kept, and null or empty names are left as they
                // are.
                if(couponName!=null&& couponName.length()>0){
                     char firstChar = couponName.charAt(0);
                     String firstText = Character.isLowerCase(firstChar)
                             ? CharsKt.c(firstChar, Locale.getDefault())
                             : String.valueOf(firstChar);
                     couponName = firstText + couponName.substring(1);
                }

                binding.tvSubTitle.setText(couponName);

                binding.barCodeNumberText
                        .setText(((CommonCoupon) model).getBarcode());

                binding.hiddenListHeader
                        .setText(binding.rootView.getContext().getString(R.string.list_of_product_categories));

                binding.tvInstruction
                        .setText(binding.rootView.getContext().getString(R.string.scan_at_the_checkout));

                // Replaces the badgeUC visibility set at the top of bind for this kind.
                binding.badgeUC
                        .setVisibility(((CommonCoupon) model).isIncludedInDm() ? View.VISIBLE : View.GONE);

                // The coupon image always gets the placeholder drawable. The barcode image is
                // loaded only when its remote URL is non-empty and is cleared otherwise, so a
                // recycled holder does not keep the previous barcode.
                loadImage(binding.couponImage,((CommonCoupon) model).getImage().getRemoteUrl(),((CommonCoupon) model).getImage().getLocalUri(),R.drawable.placeholder_image);
                 if (((CommonCoupon) model).getBarcodeImage().getRemoteUrl().length() > 0){
                    loadImage(binding.barCodeImage, ((CommonCoupon) model).getBarcodeImage().getRemoteUrl(), ((CommonCoupon) model).getBarcodeImage().getLocalUri(), null);
                } else {
                    binding.barCodeImage.setImageDrawable(null);
                }
            }else  if(model instanceof UnifiedCoupon){
                 binding.tvDmDisclaimer.setText(((UnifiedCoupon) model).getDisclaimer());
                binding.tvTitle.setText(((UnifiedCoupon) model).getName());

                binding.hiddenListHeader
                        .setText(binding.rootView.getContext().getString(R.string.hidden_list_header_coupons));

                binding.tvInstruction
                        .setText(((UnifiedCoupon) model).getText());

                // Neither the DM code nor the coupon image gets a placeholder for this kind.
                loadImage(binding.dmCode,((UnifiedCoupon) model).getDmCodeImage().getRemoteUrl(),((UnifiedCoupon) model).getDmCodeImage().getLocalUri(),null);
                loadImage(binding.couponImage,((UnifiedCoupon) model).getImage().getRemoteUrl(),((UnifiedCoupon) model).getImage().getLocalUri(),null);
            } else{
                // Any other CouponInfo kind reaches Branches.unreachable after the shared badge,
                // list and disclaimer views have already been set.
                Branches.unreachable();
            }

        }

        /**
         * Turns the arrow to 180 degrees while the product list is visible and back to 0
         * otherwise. It only reads state, so callers must change the list's visibility before
         * calling it.
         */
        public final void updateArrowRotation(){
            View arrowImage = binding.arrowImage;

            if(binding.listOfProductCategoriesRecycler.getVisibility()==View.VISIBLE){
                arrowImage.setRotation(180F);
            } else{
                arrowImage.setRotation(0F);
            }
        }
    }



}
