/*
 * Chooses one of three behaviours from kind and reads first, second and the invoke argument
 * differently in each: kind 0 binds a banner item by loading its mobile image with Glide and a
 * placeholder and showing an RKN info button only when that info exists; kind 1 maps a Boolean to
 * a permission request Single; any other kind forwards a key and the Boolean to a toggle callback.
 */
package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas sharing one class; kind selects which one runs
public final class CompositeAction implements Function1 {
    /**
     * 0 selects the banner branch, 1 the permission branch, and every other value the toggle
     * branch.
     */
    public final int kind;
    /**
     * Holds a z6 holder, a PrePermissionHelper or a ToggleItem, depending on kind.
     */
    public final Object first;
    /**
     * Holds the RKN click callback, a PrePermissionType or a String key, depending on kind.
     */
    public final Object second;

    public CompositeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    z6 holder = (z6) first;
                    Function1 onRknInfoClick = (Function1) second;
                    BannerItemBinding binding = (BannerItemBinding) holder.a_4;
                    ((l99) com.bumptech.glide.a.c(holder.c).o(((BannerItem) holder.b()).banner.getMobileImage())
                            .w(www.metro.com.R.drawable.placeholder_image)).T(binding.bannerImage);
                    RknInfo rknInfo = ((BannerItem) holder.b()).banner.getRknInfo();
                    ulb viewBinding = holder.a_4;
                    // With RKN info the button is made VISIBLE (0) and its click passes that info
                    // to onRknInfoClick; without it the button is set to GONE (8), so it takes no
                    // space.
                    if (rknInfo != null) {
                        BannerItemBinding itemBinding = (BannerItemBinding) viewBinding;
                        itemBinding.rknInfoButton.setVisibility(0);
                        itemBinding.rknInfoButton.setOnClickListener(new CompositeClickListener(0, onRknInfoClick, rknInfo));
                    } else {
                        ((BannerItemBinding) viewBinding).rknInfoButton.setVisibility(8);
                    }
                    // The invoke argument is ignored in this branch.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PrePermissionHelper helper = (PrePermissionHelper) first;
                    PrePermissionType type = (PrePermissionType) second;
                    Boolean shouldRequest = (Boolean) o;
                    // False returns Single.just(false) without asking the requester; true
                    // delegates to the requester for this type.
                    return shouldRequest.booleanValue() ? helper.permissionRequester.request(type) : Single.just(Boolean.FALSE);
                }
            default:
                {
                    ToggleItem item = (ToggleItem) first;
                    String key = (String) second;
                    Boolean checked = (Boolean) o;
                    item.onToggle.invoke(key, checked);
                    return Unit.INSTANCE;
                }
        }
    }
}
