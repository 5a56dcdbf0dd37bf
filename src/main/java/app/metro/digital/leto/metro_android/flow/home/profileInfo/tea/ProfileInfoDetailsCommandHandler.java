/*
 * Turns each profile-details command into an Observable of follow-up messages by calling the
 * matching interactor, repository or data source held by the feature. The command's concrete type
 * is checked in turn. Most branches wrap the resulting Single, Observable, Completable or stream
 * with ObservableSchedulers and map its output to a message through a one-argument function.
 * Commands routed through fireAndForget get no mapped message. ProfileInfoDetailsFeature.events
 * flat-maps its command subject through this handler, so every Observable returned here feeds that
 * feature's event output.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher;
import unnamed.ActiveCardMapperFactory;
import unnamed.BasketUpdateMapper;
import unnamed.BirthDateData;
import unnamed.CardProfileMapper;
import unnamed.CastingMapper;
import unnamed.CastingMapper2;
import unnamed.CheckAuthorizationMapper;
import unnamed.ClientAvailabilityMapper;
import unnamed.CouponsMapper;
import unnamed.DispatchAdapter;
import unnamed.DispatchFunction16;
import unnamed.DispatchingFunction3;
import unnamed.EmailData;
import unnamed.Function1Mapper;
import unnamed.MappedFunction;
import unnamed.MappingWrapper;
import unnamed.MiscInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.PersonNameDto;
import unnamed.ProductSlidersMapper;
import unnamed.ProfileInfoInput;
import unnamed.RetailRocketFlatMapper;
import unnamed.SelectorMapFunction2;

public final class ProfileInfoDetailsCommandHandler implements Function1 {
    public final ProfileInfoDetailsFeature feature;

    public ProfileInfoDetailsCommandHandler(ProfileInfoDetailsFeature feature) {
        this.feature = feature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All dependencies are read from the feature's public fields, so this handler holds no
        // state of its own and can be created per events() call.
        ProfileInfoDetailsFeature profileInfoDetailsFeature = this.feature;
        AuthorizationInteractor authorizationInteractor = profileInfoDetailsFeature.authInteractor;
        UserInteractor userInteractor = profileInfoDetailsFeature.userInteractor;
        ProfileInfoDetailsCommand profileInfoDetailsCommand = (ProfileInfoDetailsCommand) obj;
        // A null command throws NullPointerException here, before any type check runs.
        profileInfoDetailsCommand.getClass();
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetCardProfile) {
            return ObservableSchedulers.fromSingle(profileInfoDetailsFeature.cardInteractor.getCardProfile()).map(new CardProfileMapper(13, ProfileInfoDetailsCommandHandler$getCardProfile$1.INSTANCE));
        }
        // Goes through fromObservable rather than fromSingle, so every value the user observable
        // emits becomes a message, not just the first.
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.SubscribeToUserUpdates) {
            return ObservableSchedulers.fromObservable(userInteractor.observeUserEntity()).map(new Function1Mapper(17, ProfileInfoDetailsCommandHandler$subscribeToUserUpdates$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetDefaultB2bCustomerId) {
            return ObservableSchedulers.fromObservable(userInteractor.fetchDefaultCustomerId()).map(new ProductSlidersMapper(15, ProfileInfoDetailsCommandHandler$getDefaultB2bCustomerId$1.INSTANCE));
        }
        // Reaches the user API through the interactor's repository field instead of an interactor
        // method, then maps the email confirmation response.
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetEmailConfirmationInfo) {
            return ObservableSchedulers.fromSingle(userInteractor.repository.userApi.emailConfirm()).map(new ClientAvailabilityMapper(17, ProfileInfoDetailsCommandHandler$getEmailConfirmationInfo$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetPersonalCabinetStatus) {
            return ObservableSchedulers.fromSingle(userInteractor.fetchUserInfo()).map(new CastingMapper(14, ProfileInfoDetailsCommandHandler$getPersonalCabinetStatus$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetB2bCustomer) {
            // The customer id comes from the command, so each GetB2bCustomer can ask for a
            // different customer.
            return ObservableSchedulers.fromObservable(userInteractor.getCustomer(((ProfileInfoDetailsCommand.GetB2bCustomer) profileInfoDetailsCommand).customerId)).map(new CouponsMapper(13, ProfileInfoDetailsCommandHandler$getB2bCustomer$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.UpdateBirthDate) {
            ProfileInfoDetailsCommand.UpdateBirthDate updateBirthDate = (ProfileInfoDetailsCommand.UpdateBirthDate) profileInfoDetailsCommand;
            // n() is applied to the API call's result before it is wrapped. The mapper holds a
            // function built from the command itself, so the sent birth date is at hand when the
            // response becomes a message.
            return ObservableSchedulers.fromObservable(userInteractor.repository.userApi.sendNewBirthDayData(new BirthDateData(updateBirthDate.birthDate)).n()).map(new RetailRocketFlatMapper(4, new DispatchFunction16(26, updateBirthDate)));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.UpdateName) {
            ProfileInfoDetailsCommand.UpdateName updateName = (ProfileInfoDetailsCommand.UpdateName) profileInfoDetailsCommand;
            ProfileInfoInput profileInfoInput = updateName.input;
            // PersonNameDto gets the input's lastName and the string from fullName(). As with
            // UpdateBirthDate, the command is captured for the mapping step.
            return ObservableSchedulers.fromObservable(userInteractor.repository.userApi.sendNewName(new PersonNameDto(profileInfoInput.lastName, profileInfoInput.fullName())).n()).map(new BasketUpdateMapper(26, new ActionDispatcher(26, updateName)));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.UpdateEmail) {
            ProfileInfoDetailsCommand.UpdateEmail updateEmail = (ProfileInfoDetailsCommand.UpdateEmail) profileInfoDetailsCommand;
            String str = updateEmail.email;
            userInteractor.getClass();
            // Both the interactor and the email are null-checked before EmailData is built, so a
            // null email throws NullPointerException here instead of reaching the repository.
            str.getClass();
            return ObservableSchedulers.fromSingle(userInteractor.repository.updateEmail(new EmailData(str))).map(new DispatchAdapter(24, new DispatchingFunction3(24, updateEmail)));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.Logout) {
            // Logout maps completion of clearAllData to a message. ClearAllDbDataAndLogOut further
            // down calls clearSession through fireAndForget instead.
            return ObservableSchedulers.fromCompletable(authorizationInteractor.clearAllData()).map(new CastingMapper2(18, ProfileInfoDetailsCommandHandler$logout$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.ResendEmail) {
            // Follows profileRepository down through its repository to the remote data source and
            // maps the resend result.
            return ObservableSchedulers.fromSingle(profileInfoDetailsFeature.profileRepository.repository.remoteDataSource.resendEmail()).map(new ActiveCardMapperFactory(12, ProfileInfoDetailsCommandHandler$resendEmail$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetNotifyByEmailStatus) {
            // Both notification flags, by email here and by phone below, come from the local data
            // source rather than from a network call.
            return ObservableSchedulers.fromSingle(userInteractor.repository.localDataSource.getNotifyByEmailStatus()).map(new CheckAuthorizationMapper(16, ProfileInfoDetailsCommandHandler$getNotifyByEmailStatus$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetNotifyByPhoneStatus) {
            return ObservableSchedulers.fromSingle(userInteractor.repository.localDataSource.getNotifyByPhoneStatus()).map(new MiscInfoMapper(15, ProfileInfoDetailsCommandHandler$getNotifyByPhoneStatus$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.GetAccountDeletionState) {
            // The field named addressInteractor holds a NotificationPermissionFlows; this is the
            // only branch that uses it, to read the account deletion state.
            return ObservableSchedulers.fromSingle(profileInfoDetailsFeature.addressInteractor.getAccountDeletionState()).map(new SelectorMapFunction2(10, ProfileInfoDetailsCommandHandler$getAccountDeletionState$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.SubscribeToAddress) {
            // notificationInteractor holds a ShopStateRepository. Its address updates are wrapped
            // with fromStream, not fromObservable.
            return ObservableSchedulers.fromStream(profileInfoDetailsFeature.notificationInteractor.observeAddressUpdates()).map(new MappingWrapper(8, ProfileInfoDetailsCommandHandler$subscribeToAddressUpdates$1.INSTANCE));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.UpdateContactInBasket) {
            // The contact comes from the command. Like CreateBasket and ClearAllDbDataAndLogOut,
            // it goes through fireAndForget and has no mapper.
            return ObservableSchedulers.fireAndForget(userInteractor.contactRepository.updateContact(((ProfileInfoDetailsCommand.UpdateContactInBasket) profileInfoDetailsCommand).userContact));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.FetchOrderDraft) {
            // orderDraftInteractor holds a BasketRepository2. Its draft Observable is mapped like
            // the other branches.
            Observable map = ObservableSchedulers.fromObservable(profileInfoDetailsFeature.orderDraftInteractor.fetchOrderDraft()).map(new MappedFunction(12, ProfileInfoDetailsCommandHandler$fetchOrderDraft$1.INSTANCE));
            return map;
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.CreateBasket) {
            return ObservableSchedulers.fireAndForget(profileInfoDetailsFeature.basketInteractor.createBasket(((ProfileInfoDetailsCommand.CreateBasket) profileInfoDetailsCommand).params));
        }
        if (profileInfoDetailsCommand instanceof ProfileInfoDetailsCommand.ClearAllDbDataAndLogOut) {
            return ObservableSchedulers.fireAndForget(authorizationInteractor.clearSession());
        }
        // Reached only when the command matches none of the checks above. noWhenBranchMatched is
        // called, and the method then returns null.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
