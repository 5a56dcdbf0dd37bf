/*
 * Holds helper functions that read a HubState and decide what the hub should do next. They decide
 * whether to complete a pending Black Friday subscription by returning a new state with effects
 * and commands, whether coupons need refreshing, and which startup story commands may be sent.
 * Each helper returns null or an empty list while the data it needs is still loading or missing,
 * so it can be called again after later state changes. The static helpers use no instance state;
 * the constructor only null-checks and stores one dependency.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea;

import android.net.Uri;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import java.util.List;
import java.util.TimeZone;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AddressState;
import unnamed.BannerRouterFactory;
import unnamed.BlackFridayBannerConfig;
import unnamed.CabinetWebviewUrls;
import unnamed.HubState;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.LocaleFormatter;
import unnamed.NoneOption;
import unnamed.NumberUtils;
import unnamed.Optional;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.Some;
import com.metro.tea.core.reducer.StateUpdate;

public final class HubUpdateFactory {
    public final BannerRouterFactory stateStore;

    public HubUpdateFactory(BannerRouterFactory bannerRouterFactory) {
        String str = "stateStore";
        Intrinsics.checkNotNullParameter(bannerRouterFactory, str);

        this.stateStore = bannerRouterFactory;
    }

    /**
     * Returns null unless the call is forced or the state asks for a subscription; otherwise it
     * chooses between a login prompt and a completed subscription. Example: force false with
     * needBlackFridaySubscription false returns null at once, while force true skips that flag
     * check.
     */
    public static StateUpdate resolveBlackFriday(HubState hubState, boolean force) {
        Intrinsics.checkNotNullParameter(hubState, "<this>");

        boolean needSubscription = hubState.needBlackFridaySubscription;
        if (!force) {
            if (!needSubscription) {
                return null;
            }
        }
        Resource2<Boolean> isAuthorisedResource = hubState.isAuthorised;
        Resource2<BlackFridayBannerConfig> bannerConfigResource = hubState.blackFridayBannerConfig;
        // getSuccessValue gives null for any resource that is not a success, so an authorisation
        // status that is unloaded or failed yields null here.
        Boolean bool = (Boolean) ResultMappers.getSuccessValue(isAuthorisedResource);
        if (bool != null) {
            boolean isAuthorised = bool;
            Resource2<CreditCardProfile> cardProfileResource = hubState.cardProfile;
            // These loading checks also gate the login branch: an unauthorised user whose card
            // profile is still loading gets null, not the login prompt.
            if (!(cardProfileResource instanceof Resource2.Loading)) {
                if (!(bannerConfigResource instanceof Resource2.Loading)) {
                    if (!isAuthorised) {
                        // An unauthorised user gets the state unchanged, a ShowNeedLogin effect
                        // carrying the subscription page URI, and no commands.
                        Uri uri = Uri.parse(CabinetWebviewUrls.appendQuery("/main/black_friday_subscription"));
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        return new StateUpdate(hubState, ListFactory2.listOf(new HubEffect.ShowNeedLogin(uri)), null);
                    }
                    // The card profile, its barcode and the banner config must all be present. If
                    // any is missing, the method falls through to null with no effect; for
                    // example, an authorised user whose card has no barcode gets null.
                    CreditCardProfile creditCardProfile = (CreditCardProfile) ResultMappers.getSuccessValue(cardProfileResource);
                    if (creditCardProfile != null) {
                        String barcode = creditCardProfile.barcode;
                        if (barcode != null) {
                            BlackFridayBannerConfig blackFridayBannerConfig = (BlackFridayBannerConfig) ResultMappers.getSuccessValue(bannerConfigResource);
                            if (blackFridayBannerConfig != null) {
                                // The stored banner config is replaced by a copy with the
                                // subscribe button hidden, and that copy is wrapped in
                                // Resource2.Data in the state copy below.
                                BlackFridayBannerConfig configWithShowedButton = BlackFridayBannerConfig.withShowSubscribeButton(blackFridayBannerConfig, false);
                                int mask = 8388095;
                                List effects = ListFactory2.listOf(HubEffect.OpenBlackFridaySubscribedDialog.INSTANCE);
                                HubAction[] actions = new HubAction[2];
                                // The subscribe command comes before the save command, and it
                                // carries the device's default time zone as formatted by
                                // LocaleFormatter.
                                actions[0] = new HubAction.SubscribeToBlackFriday(barcode, LocaleFormatter.formatTimeZone(TimeZone.getDefault()));
                                actions[1] = HubAction.SaveBlackFridaySubscribedUser.INSTANCE;
                                List<HubAction> commands = ListUtils.listOf(actions);
                                Resource2.Data data = new Resource2.Data(configWithShowedButton);
                                HubState updatedState = HubState.copy$default(
                                        hubState,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        data,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        null,
                                        null,
                                        null,
                                        -2049,
                                        mask
                                );
                                // The new state, the dialog effect and both commands are returned
                                // together as one update.
                                return new StateUpdate(updatedState, effects, commands);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns an UpdateCoupons command carrying i unchanged and the cardholder id, or null. It
     * needs a successful card profile with a cardholder id, and it fires when the last coupon
     * count failed or coupons are not yet marked updated; for example, couponsCount as Data with
     * couponsUpdated true gives null.
     */
    public static HubAction.UpdateCoupons productCommand(HubState hubState, int i) {
        Intrinsics.checkNotNullParameter(hubState, "<this>");
        CreditCardProfile creditCardProfile = (CreditCardProfile) ResultMappers.getSuccessValue(hubState.cardProfile);
        if (creditCardProfile == null) {
            return null;
        }
        CreditCardProfile.CardHolder cardHolder = creditCardProfile.cardholder;
        String cardholderId = cardHolder != null ? cardHolder.cardholderId : null;
        if (cardholderId == null) {
            return null;
        }
        if ((hubState.couponsCount instanceof Resource2.Error) || !hubState.couponsUpdated) {
            return new HubAction.UpdateCoupons(i, cardholderId);
        }
        return null;
    }

    /**
     * Gates the startup story commands on loaded data and returns an empty list while anything is
     * still pending.
     */
    public static List initialCommands(HubState hubState) {
        Intrinsics.checkNotNullParameter(hubState, "<this>");
        Resource2<Boolean> isAuthorisedResource = hubState.isAuthorised;
        Resource2<Optional<Boolean>> alcoguruStatusResource = hubState.alcoguruStatus;
        Resource2 cardProfileResource = hubState.cardProfile;
        Resource2<Optional<UserEntity>> userEntityResource = hubState.userEntity;
        AddressState addressState = hubState.address;
        // A null address, or one whose toInteger gives null, becomes 0 through orZero, and the
        // check below treats 0 as not ready.
        int addressId = NumberUtils.orZero(addressState != null ? IntegerResultMapper.toInteger(addressState) : null);
        // Any resource other than Data, including an error, blocks the commands, because the
        // authorised flag decides whether the user entity must be waited for.
        if (!(isAuthorisedResource instanceof Resource2.Data)) {
            return EmptyList.INSTANCE;
        }
        // The user entity is waited for only when the user is authorised; for example,
        // isAuthorised Data(false) with userEntity Loading passes this check and later sends NONE.
        if (((Boolean) ((Resource2.Data) isAuthorisedResource).data).booleanValue() && userEntityResource instanceof Resource2.Loading) {
            return EmptyList.INSTANCE;
        }
        if (cardProfileResource instanceof Resource2.Loading) {
            return EmptyList.INSTANCE;
        }
        if (addressId == 0) {
            return EmptyList.INSTANCE;
        }
        if (alcoguruStatusResource instanceof Resource2.Loading) {
            return EmptyList.INSTANCE;
        }
        HubAction.ClearStoriesCache clearStoriesCache = new HubAction.ClearStoriesCache();
        // Error states become NONE here instead of blocking. The user entity and alcoguru data are
        // already Optional and pass through unchanged, while the card profile is wrapped in Some.
        Optional userEntity = !(userEntityResource instanceof Resource2.Data) ? NoneOption.NONE : (Optional) ((Resource2.Data) userEntityResource).data;
        Optional cardProfile = !(cardProfileResource instanceof Resource2.Data) ? NoneOption.NONE : new Some(((Resource2.Data) cardProfileResource).data);
        Optional alcoguruStatus = !(alcoguruStatusResource instanceof Resource2.Data) ? NoneOption.NONE : (Optional) ((Resource2.Data) alcoguruStatusResource).data;
        // ClearStoriesCache comes before UpdateStoriesInfo in the returned list.
        return ListUtils.listOf(new HubAction[]{clearStoriesCache, new HubAction.UpdateStoriesInfo(userEntity, cardProfile, alcoguruStatus, addressId)});
    }
}
