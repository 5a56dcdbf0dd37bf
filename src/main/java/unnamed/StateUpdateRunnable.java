/*
 * Defers one of several UI or state updates, chosen by variant, to whenever the runnable is
 * posted. The target and value are cast to the types each variant expects. The default variant
 * reports a player error to playback-rate listeners, and variant 4 installs a new SurfaceTexture
 * and its Surface. Variant 2 renders an order top-up snapshot into the dialog's views, and variant
 * 1 forwards a state value to a listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.metro.digital.leto.metro_android.customview.button.ButtonCounter;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog;
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import kotlin.Unit;

import www.metro.com.R;

public final class StateUpdateRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final Object value;

    public StateUpdateRunnable(final int variant, final Object target, final Object value) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final int variant = this.variant;
        switch (variant) {
            default: {
                final DefaultPlayerUiController defaultPlayerUiController = (DefaultPlayerUiController)this.target;
                final PlayerConstants.PlayerError value = (PlayerConstants.PlayerError)this.value;
                final DefaultPlayerUiController.PlaybackRateState playbackRateState = defaultPlayerUiController.playbackRateState;
                // Each listener receives the state's instance together with the error, in the
                // order getListeners returns them.
                for (PlaybackRateListener listener : playbackRateState.getListeners()) {
                    listener.onError(playbackRateState.getInstance(), value);
                }
                return;
            }
            case 4: {
                final SurfaceTextureHolder holder = (SurfaceTextureHolder)this.target;
                final SurfaceTexture texture = (SurfaceTexture)this.value;
                // The old texture and surface are captured before the fields are overwritten, so
                // that they can be released afterwards.
                final SurfaceTexture oldTexture = holder.surfaceTexture;
                final Surface oldSurface = holder.surface;
                final Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                // Listeners switch to the new surface before the old texture and surface are
                // released.
                for (SurfaceTextureHolder.Listener listener : holder.listeners) {
                    listener.onSurfaceChanged(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 3:
                ((kotlinx.coroutines.c)this.target).F((DispatcherContext)this.value, Unit.INSTANCE);
                return;
            case 2: {
                OrderTopUpDialog.Renderer renderer = (OrderTopUpDialog.Renderer)this.target;
                ViewState.Snapshot snapshot = (ViewState.Snapshot)this.value;
                Resource2<OrderDetails> orderDetails = snapshot.orderDetails;
                ProductBMPLState productBMPLState = snapshot.productBMPLState;
                Resource2<ProductDetails2> productDetails = snapshot.productDetails;
                final OrderTopUpBinding binding = renderer.binding;
                RootViewHolder shimmerHolder = binding.span;
                Group productGroup = binding.productGroup;
                ShimmerBinding shimmerBinding = binding.shimmerBinding;
                TextView orderDescriptionView = binding.orderDescriptionView;

                // Data shows the order description and hides its shimmer. Error and Loading both
                // hide the description and show the shimmer instead.
                if (orderDetails instanceof Resource2.Data) {
                    OrderDetails orderDetails2 = (OrderDetails) ((Resource2.Data) orderDetails).data;
                    orderDescriptionView.setVisibility(View.VISIBLE);
                    orderDescriptionView.setText(orderDetails2.orderDescriptionText);

                    ShimmerFrameLayout bind3 = shimmerBinding.root;
                    bind3.setVisibility(View.GONE);
                    bind3.d();
                } else {
                    if (orderDetails instanceof Resource2.Error || orderDetails instanceof Resource2.Loading) {
                        orderDescriptionView.setVisibility(View.GONE);
                        ShimmerFrameLayout bind = shimmerBinding.root;
                        bind.setVisibility(View.VISIBLE);
                        bind.c();
                    } else {
                        // Any other Resource2 subtype ends the render here, so the product,
                        // discount, counter and button views keep their previous state.
                        MultiAdapter2.throwNoWhenBranch();
                        return;
                    }

                }

                // Product details control a separate shimmer, held by the span holder, in the same
                // Data versus Error or Loading pattern as the order details.
                if (productDetails instanceof Resource2.Data) {

                    ProductDetails2 productDetails22 = (ProductDetails2) ((Resource2.Data) productDetails).data;
                    productGroup.setVisibility(View.VISIBLE);

                    FlexibleHelper.loadImageInto(binding.productImage, productDetails22.imageUrl, R.drawable.ic_product_placeholder, R.drawable.ic_product_placeholder, null);
                    binding.productName.setText(productDetails22.name);
                    AppCompatTextView productOldPrice = binding.productOldPrice;

                    CharSequence formattedOldPrice = productDetails22.formattedOldPrice;
                    // INVISIBLE rather than GONE keeps the old price's space in the layout when
                    // there is no old price.
                    productOldPrice.setVisibility(formattedOldPrice == null ? View.INVISIBLE : View.VISIBLE);
                    productOldPrice.setText(formattedOldPrice);
                    binding.productPrice.setText(productDetails22.formattedPrice);

                    ShimmerFrameLayout bind9 = (ShimmerFrameLayout) shimmerHolder.viewGroup;
                    bind9.setVisibility(View.GONE);
                    bind9.d();
                } else {
                    if (!(productDetails instanceof Resource2.Error) && !(productDetails instanceof Resource2.Loading)) {
                        MultiAdapter2.throwNoWhenBranch();
                        return;
                    }
                    productGroup.setVisibility(View.GONE);
                    ShimmerFrameLayout bind10 = (ShimmerFrameLayout) shimmerHolder.viewGroup;
                    bind10.setVisibility(View.VISIBLE);
                    bind10.c();
                }

                DiscountBinding discountBinding = binding.discountBinding;

                // The discount block is shown only when a BMPL state exists, and a missing
                // next-discount text is shown as an empty string.
                discountBinding.container.setVisibility(productBMPLState != null ? View.VISIBLE : View.GONE);
                if (productBMPLState != null) {
                    final TextView discountText = discountBinding.nextDiscountText;

                    String nextDiscount = productBMPLState.getNextDiscount();
                    if (nextDiscount == null) {
                        nextDiscount = "";
                    }

                    discountText.setText(nextDiscount);
                    final TextView progressText = discountBinding.progressHintText;
                    progressText.setText(productBMPLState.getDetailedProgressHint());
                }

                boolean incrementEnabled = snapshot.incrementEnabled;
                boolean decrementEnabled = snapshot.decrementEnabled;

                ButtonCounter counter = binding.counter;
                counter.setDecrementEnabled(decrementEnabled);
                counter.setIncrementEnabled(incrementEnabled);
                // The counter shows totals only for loaded product details; Error and Loading put
                // it into its loading state.
                if (productDetails instanceof Resource2.Data) {
                    counter.setLoading(false);

                    ProductDetails2 d = (ProductDetails2) ((Resource2.Data) productDetails).data;
                    counter.setTopText(d.productTotalCountText);
                    counter.setBottomText(d.productTotalPriceText);
                } else {

                    if (!(productDetails instanceof Resource2.Error) && !(productDetails instanceof Resource2.Loading)) {
                        MultiAdapter2.throwNoWhenBranch();
                        return;
                    }
                    counter.setLoading(true);
                }


                AppCompatButton actionButton = binding.actionButton;
                actionButton.setText(snapshot.buttonText);
                actionButton.setEnabled(snapshot.buttonEnabled);
                boolean buttonSelected = snapshot.buttonSelected;
                actionButton.setSelected(buttonSelected);

                // The footer is visible exactly when the action button is selected.
                binding.footerView.setVisibility(buttonSelected ? View.VISIBLE : View.GONE);

                // The BMPL state is stored on the renderer last, so a render that ends early on an
                // unknown subtype leaves the previously stored state in place.
                renderer.state.productBmplState = productBMPLState;

                return;
            }
            case 1:
                ((StateListener)this.target).onStateChanged((StateValue)this.value, Unit.INSTANCE);
                return;
            case 0:
                throw null;
        }
    }
}
