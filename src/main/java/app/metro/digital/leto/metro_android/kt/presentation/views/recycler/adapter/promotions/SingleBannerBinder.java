package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.databinding.ViewItemSingleBannerLayoutBinding;
import app.metro.digital.leto.metro_android.extensions.ImageView_ExtensionsKt;

import unnamed.SingleBannerViewItem;

/**
 * Bind step for one single-banner holder. It wires the banner click, then registers the per-item
 * bind.
 */
public final class SingleBannerBinder implements Function1<AdapterDelegateViewBindingViewHolder<SingleBannerViewItem, ViewItemSingleBannerLayoutBinding>, Unit> {
  public final Function2 onClick;

  public SingleBannerBinder(Function2 function2) {
    this.onClick = function2;
  }

  @Override
  public final Unit invoke(AdapterDelegateViewBindingViewHolder<SingleBannerViewItem, ViewItemSingleBannerLayoutBinding> bindingProvider) {
    ViewItemSingleBannerLayoutBinding binding = bindingProvider.getBinding();
    // A tap on the banner card hands on the banner and the name of the section it is shown in.
    binding.getSingleBanner().setOnClickListener(v -> this.onClick.invoke(bindingProvider.getItem().getValue(),
        bindingProvider.getString(bindingProvider.getItem().getSectionNameRes())));
    // Item data is bound last, after the listeners already exist.
    bindingProvider.bind(payloads -> {
      ImageView_ExtensionsKt.loadImage(binding.getBannerImage(), bindingProvider.getItem().getValue().getMobileImage());
      return Unit.INSTANCE;
    });
    return Unit.INSTANCE;
  }
}
