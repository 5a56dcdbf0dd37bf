/*
 * Serves remote mobile-service settings as typed values, one entry per public method. Each observe
 * method picks a MobileServiceType key and hands the shared cachingSource three things: the key, a
 * function that turns a MobileServiceEntity into a domain value, and a third argument built from
 * false, zero, empty or null fields. Most mapping functions are bound method references on the
 * shared mapper field; the rest are small function objects built in place. InAppStory, ValdaLix
 * and PrePermissionOnStart use fetchByType, and every other lookup uses fetchAndMap. completable()
 * exposes the caching source's shared Completable, so callers can wait on the same cache work.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository;

import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository;
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity;
import app.metro.digital.leto.metro_android.mobile_service.domain.model.MobileServiceType;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableCache;

import kotlin.collections.EmptyList;

import unnamed.AccountDeletionState;
import unnamed.AlcoguruConfig;
import unnamed.B2bServiceConfig;
import unnamed.B2bServiceCreditLimitInfo;
import unnamed.BlackFridaySettings;
import unnamed.BooleanHolder;
import unnamed.BringAFriendInfo;
import unnamed.CaseLambda2;
import unnamed.CashbackDetailsState;
import unnamed.CompletableProvider;
import unnamed.DispatchFunction7;
import unnamed.DispatchingMapper;
import unnamed.FasolState;
import unnamed.InAppStoryState;
import unnamed.IntValueHolder;
import unnamed.MetropoliaState;
import unnamed.MobileServiceLocalSource;
import unnamed.MobileServiceMapper;
import unnamed.MobileServicesList;
import unnamed.ModuleLambda;
import unnamed.NoneOption;
import unnamed.NotificationPermissionFlows;
import unnamed.PersonalCabinetInfo;
import unnamed.ProductsCountMapper;
import unnamed.ProgressInfo;
import unnamed.ServiceResult;
import unnamed.SwitchFunction;
import unnamed.SwitchFunction2;
import unnamed.WhenChecks;

public final class MobileServiceRepositoryImpl implements NotificationPermissionFlows, CompletableProvider {

    /**
     * Bound receiver for the method references in most observe methods; observeResults,
     * observeSettings, observeShown, observeClicks and observePrePermission do not read it.
     */
    public final MobileServiceMapper mapper;
    /**
     * The single source for every lookup here, keyed by MobileServiceType; the other type
     * parameters fix the entity, list, mapper and local-source types it works with.
     */
    public final CachingRepository<MobileServiceType, MobileServicesList, MobileServiceEntity, MobileServiceMapper, MobileServiceLocalSource> cachingSource;

    /**
     * Stores both collaborators as given, without null checks; both fields are final, so they
     * cannot be replaced after construction.
     */
    public MobileServiceRepositoryImpl(MobileServiceMapper mapper, CachingRepository<MobileServiceType, MobileServicesList, MobileServiceEntity, MobileServiceMapper, MobileServiceLocalSource> cachingSource) {
        this.mapper = mapper;
        this.cachingSource = cachingSource;
    }

    @Override
    public final Completable completable() {
        // Returns the caching source's cacheCompletable field itself, not a new chain; RxJava's
        // CompletableCache subscribes upstream once and replays the terminal event, so every
        // caller shares one run.
        CompletableCache cacheCompletable = this.cachingSource.cacheCompletable;
        return cacheCompletable;
    }

    @Override
    public final ServiceResult observeChannels() {
        // Unlike the other object-typed third arguments, the InAppStoryState passed here carries
        // null rather than an empty string in its second field.
        MobileServiceType searchByType = MobileServiceType.InAppStory;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // The first argument sets the arity to 1, and the mapper is the receiver; the two strings
        // name the mapper method and its JVM signature, taking a MobileServiceEntity and returning
        // the stories InAppStoryConfig type.
        return this.cachingSource.fetchByType(searchByType, new MobileServiceRepositoryImpl$getInAppStoryConfig$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToInAppStoryConfig",
                "mapMobileServiceToInAppStoryConfig(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/stories/InAppStoryConfig;",
                0), new InAppStoryState(false, null));
    }

    @Override
    public final ServiceResult observeLaunch() {
        MobileServiceType searchByType = MobileServiceType.AccountDeletion;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // The third argument pairs false with an empty string; the reference targets the mapper
        // method that yields AccountDeletionState.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getAccountDeletionState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToAccountDeletion",
                "mapMobileServiceToAccountDeletion(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/profile/domain/model/AccountDeletionState;",
                0), new AccountDeletionState(false, ""));
    }

    @Override
    public final ServiceResult observeOpened() {
        MobileServiceType searchByType = MobileServiceType.B2b;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // The third argument nests empty values all the way down: an empty list plus
        // PersonalCabinetInfo and B2bServiceCreditLimitInfo, each holding two empty strings.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getB2bServiceState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceEntityToB2bService",
                "mapMobileServiceEntityToB2bService(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/b2b/domain/B2bService;",
                0), new B2bServiceConfig(false, EmptyList.INSTANCE, new PersonalCabinetInfo("", ""), new B2bServiceCreditLimitInfo("", "")));
    }

    @Override
    public final ServiceResult observeCancel() {
        MobileServiceType searchByType = MobileServiceType.BlackFriday;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // BlackFridaySettings here takes two false flags and a freshly allocated empty string.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getBlackFridayState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToBlackFridaySettings",
                "mapMobileServiceToBlackFridaySettings(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/black_friday/domain/BlackFridaySettings;",
                0), new BlackFridaySettings(false, false, new String()));
    }

    @Override
    public final ServiceResult observeResults() {
        MobileServiceType searchByType = MobileServiceType.Labels2in1Url;
        // The function object gets the repository itself, not the mapper, and the third argument
        // is NoneOption.NONE instead of a state object.
        return this.cachingSource.fetchAndMap(searchByType, new CaseLambda2(13, this), NoneOption.NONE);
    }

    @Override
    public final ServiceResult observeSettings() {
        MobileServiceType searchByType = MobileServiceType.Advent;
        // The Advent entry resolves to a Boolean, with Boolean.FALSE as the third argument.
        return this.cachingSource.fetchAndMap(searchByType, new SwitchFunction2(22), Boolean.FALSE);
    }

    @Override
    public final ServiceResult observeShown() {
        MobileServiceType searchByType = MobileServiceType.ValdaLix;
        // ValdaLix goes through fetchByType rather than fetchAndMap. The same split appears
        // for InAppStory and PrePermissionOnStart, so switching the call changes which
        // caching-source path serves the entry.
        return this.cachingSource.fetchByType(searchByType, new DispatchingMapper(18), Boolean.FALSE);
    }

    @Override
    public final ServiceResult observeStatus() {
        MobileServiceType searchByType = MobileServiceType.InviteFriend;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getBringAFriendState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToBringAFriendInfo",
                "mapMobileServiceToBringAFriendInfo(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/entity/BringAFriendInfo;",
                0), new BringAFriendInfo("", "", false));
    }

    @Override
    public final ServiceResult observeClicks() {
        MobileServiceType searchByType = MobileServiceType.CreditLimit;
        // CreditLimit follows the same Boolean pattern as Advent and ValdaLix, through
        // fetchAndMap.
        return this.cachingSource.fetchAndMap(searchByType, new ModuleLambda(18), Boolean.FALSE);
    }

    @Override
    public final ServiceResult observePrePermission(PrePermissionType type) {
        // The branch depends on constant order in PrePermissionType, not on names: 0 maps to
        // PrePermissionOnOrder, 1 to PrePermissionOnStart and 2 to PrePermissionOnPromo, so
        // reordering those constants reroutes the lookups. A null type fails at the ordinal()
        // call.
        switch (type.ordinal()) {
            case 0:
                MobileServiceType searchByType = MobileServiceType.PrePermissionOnOrder;
                return this.cachingSource.fetchAndMap(searchByType, new DispatchFunction7(17), Boolean.FALSE);
            case 1:
                MobileServiceType searchByType2 = MobileServiceType.PrePermissionOnStart;
                // PrePermissionOnStart is the only pre-permission case served through fetchByType;
                // the other two go through fetchAndMap.
                return this.cachingSource.fetchByType(searchByType2, new ProductsCountMapper(15), Boolean.FALSE);
            case 2:
                MobileServiceType searchByType3 = MobileServiceType.PrePermissionOnPromo;
                return this.cachingSource.fetchAndMap(searchByType3, new SwitchFunction(22), Boolean.FALSE);
            default:
                // Reached only for an ordinal outside 0 to 2, that is, a PrePermissionType
                // constant with no case above.
                WhenChecks.noBranchMatched();
                return null;
        }
    }

    @Override
    public final ServiceResult observeRequests() {
        MobileServiceType searchByType = MobileServiceType.Alcoguru;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // AlcoguruConfig is given two false flags; the reference targets the mapper method that
        // yields AlcoguruConfig.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getAlcoguruConfig$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToAlcoguruConfig",
                "mapMobileServiceToAlcoguruConfig(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/alcoguru/domain/AlcoguruConfig;",
                0), new AlcoguruConfig(false, false));
    }

    @Override
    public final ServiceResult observePromoCodeSettings() {
        MobileServiceType searchByType = MobileServiceType.PromoCodePromo;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // The reference's signature string declares a PromotionsSettingsModel result, while the
        // third argument is a ProgressInfo holding false and an empty string.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getPromoCodePromotionsSettingsState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToPromotionSettings",
                "mapMobileServiceToPromotionSettings(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/promotions/domain/model/PromotionsSettingsModel;",
                0), new ProgressInfo(false, ""));
    }

    @Override
    public final ServiceResult observeTokens() {
        MobileServiceType searchByType = MobileServiceType.Metropolia;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // MetropoliaState gets four empty strings followed by a false flag.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getMetropoliaState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToMetropoliaState",
                "mapMobileServiceToMetropoliaState(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/flow/home/metropolia/domain/model/MetropoliaState;",
                0), new MetropoliaState("", "", "", "", false));
    }

    @Override
    public final ServiceResult observeErrors() {
        MobileServiceType searchByType = MobileServiceType.MinVersion;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // The third argument is an IntValueHolder holding 0 and an Info with two empty strings;
        // the reference targets the mapper method that yields MinimumVersionInfo.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getMinimumVersionState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToMinimumVersionInfo",
                "mapMobileServiceToMinimumVersionInfo(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/min_version/domain/MinimumVersionInfo;",
                0), new IntValueHolder(0, new IntValueHolder.Info("", "")));
    }

    @Override
    public final ServiceResult observeEvents() {
        MobileServiceType searchByType = MobileServiceType.Fasol;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // FasolState gets false plus four nested blocks, each filled with empty strings, and the
        // steps block also holds an empty list.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getFasolState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToFasolState",
                "mapMobileServiceToFasolState(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/fasol/domain/model/FasolState;",
                0), new FasolState(false, new FasolState.DetailsBlock("", "", "", ""), new FasolState.InfoBlock("", ""), new FasolState.StepsBlock(EmptyList.INSTANCE, ""), new FasolState.TopBlock("", "", "")));
    }

    @Override
    public final ServiceResult observeDismiss() {
        MobileServiceType searchByType = MobileServiceType.Cashback;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // CashbackDetailsState takes false and an empty string, though the reference's signature
        // string declares a CashbackDetails result.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getCashbackState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToCashbackDetails",
                "mapMobileServiceToCashbackDetails(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/flow/home/cashbackdetails/domain/model/CashbackDetails;",
                0), new CashbackDetailsState(false, ""));
    }

    @Override
    public final ServiceResult observeEnabled() {
        MobileServiceType searchByType = MobileServiceType.LoggerSettings;
        MobileServiceMapper mobileServiceMapper = this.mapper;
        // BooleanHolder(5, 0, true) is the only third argument in this class whose flag is true;
        // every other one uses false, zero or empty values.
        return this.cachingSource.fetchAndMap(searchByType, new MobileServiceRepositoryImpl$getLoggerSettingsState$1(1,
                mobileServiceMapper, MobileServiceMapper.class, "mapMobileServiceToLoggerSettings",
                "mapMobileServiceToLoggerSettings(Lapp/metro/digital/leto/metro_android/mobile_service/data/model/MobileServiceEntity;)Lapp/metro/digital/leto/metro_android/servicelogger/data/model/LoggerSettings;",
                0), new BooleanHolder(5, 0, true));
    }
}
