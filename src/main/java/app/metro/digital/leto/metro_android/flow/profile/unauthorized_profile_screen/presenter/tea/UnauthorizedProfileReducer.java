/*
 * Pure transition function for the unauthorized profile screen. Given the current state and one
 * event, it returns a StateUpdate holding an optional new state, optional UI effects and optional
 * feature commands, where null means none. The isNewVerifyOtp value in state decides both which
 * command a phone submission sends and which verification screen is opened. The phone stored on
 * submit is later paired with send results so that effects know which number they concern. Unknown
 * event types throw NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea;

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.ListFactory;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import unnamed.NumberUtils;
import unnamed.OnIsAuthorizedReached;
import unnamed.OnIsAuthorizedUpdated;
import unnamed.OnOtpInfoReached;
import unnamed.OnScreenStarted;
import unnamed.OnSendSmsResultReached;
import unnamed.OnSubmitPhNumberClicked;
import unnamed.OpenVerifyOtpEvent;
import unnamed.OtpUiEvent;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.UnauthorizedProfileState;
import unnamed.VerifyOtpAbTestInfoReached;

public final class UnauthorizedProfileReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        UnauthorizedProfileState state = (UnauthorizedProfileState) stateObject;
        OtpUiEvent event = (OtpUiEvent) eventObject;
        state.getClass();
        // Both values are read before the event is examined. storedPhone feeds the send-result
        // effects, and isNewVerifyOtp chooses between the OTP path and the SMS path.
        String storedPhone = state.getPhoneNumber();
        boolean isNewVerifyOtp = state.isNewVerifyOtp();
        event.getClass();
        if (event instanceof OnScreenStarted) {
            // Starting the screen only requests the authorization status and leaves the state as
            // it is.
            List c = ListFactory.listOf(new UnauthorizedProfileCommand[]{UnauthorizedProfileCommand.GetIsAuthorized.INSTANCE});
            return new StateUpdate<>(null, null, c);
        }
        if (event instanceof OnSubmitPhNumberClicked) {
            OnSubmitPhNumberClicked onSubmitPhNumberClicked = (OnSubmitPhNumberClicked) event;
            String submittedPhone = onSubmitPhNumberClicked.getPhone();
            boolean ignoreSafetyNet = onSubmitPhNumberClicked.getIgnoreSafetyNet();
            String hmd = onSubmitPhNumberClicked.getHashCode();
            // The submitted phone goes into the copied state here so that later send-result events
            // can pair their result with it.
            UnauthorizedProfileState stateCopy = UnauthorizedProfileState.copy(state, null, submittedPhone, false, null, 29);
            List b = CollectionsKt.createListBuilder();
            // Exactly one command is queued: RequestOtp when isNewVerifyOtp is true, RequestSms
            // otherwise. Both carry the same phone, hash code and safety-net flag.
            if (isNewVerifyOtp) {
                b.add(new UnauthorizedProfileCommand.RequestOtp(submittedPhone, hmd, ignoreSafetyNet));
            } else {
                b.add(new UnauthorizedProfileCommand.RequestSms(submittedPhone, hmd, ignoreSafetyNet));
            }
            Unit unit = Unit.INSTANCE;
            List ListOfInput = CollectionsKt.build(b);
            return new StateUpdate<>(stateCopy, null, ListOfInput);
        }
        if (event instanceof OpenVerifyOtpEvent) {
            String phone = ((OpenVerifyOtpEvent) event).phoneNumber;
            UnauthorizedProfileEffect c2;
            // Navigation is produced as an effect only, and state is unchanged. The new flow also
            // hands over the OtpMethodInfo currently held in state, which OnOtpInfoReached stores.
            if (isNewVerifyOtp) {
                OtpMethodInfo otpInfo = state.getOtpMethodInfo();
                c2 = new UnauthorizedProfileEffect.OpenVerifyOtp(phone, otpInfo);
            } else {
                c2 = new UnauthorizedProfileEffect.OpenIndividualCode(phone);
            }
            List c3 = ListFactory.listOf(new UnauthorizedProfileEffect[]{c2});
            return new StateUpdate<>(null, c3, null);
        }
        if (event instanceof OnIsAuthorizedReached) {
            OnIsAuthorizedReached onIsAuthorizedReached = (OnIsAuthorizedReached) event;
            Boolean successValue = onIsAuthorizedReached.isAuthorized.dataOrNull();
            Resource2<Boolean> resource = onIsAuthorizedReached.isAuthorized;
            // Whether the data is true, false or absent (for a loading or error resource), the
            // whole resource is stored in the state as received, and no effect or command follows.
            if (successValue != null) {
                if (successValue.booleanValue()) {
                    UnauthorizedProfileState stateCopy2 = UnauthorizedProfileState.copy(state, resource, null, false, null, 30);
                    return new StateUpdate<>(stateCopy2, null, null);
                }
                UnauthorizedProfileState stateCopy3 = UnauthorizedProfileState.copy(state, resource, null, false, null, 30);
                return new StateUpdate<>(stateCopy3, null, null);
            }
            UnauthorizedProfileState stateCopy4 = UnauthorizedProfileState.copy(state, resource, null, false, null, 30);
            return new StateUpdate<>(stateCopy4, null, null);
        }
        if (event instanceof OnIsAuthorizedUpdated) {
            boolean isAuthorized = ((OnIsAuthorizedUpdated) event).isAuthorized;
            // Unlike OnIsAuthorizedReached, a change to authorized also emits RestartFlow, while
            // false only updates state. The boolean is wrapped in Resource2.Data so that state
            // holds the same resource type for both sources.
            if (isAuthorized) {
                Boolean isAuthorizedResult = isAuthorized;
                UnauthorizedProfileState stateCopy5 = UnauthorizedProfileState.copy(state, new Resource2.Data<>(isAuthorizedResult), null, false, null, 30);
                List c4 = Collections.singletonList(UnauthorizedProfileEffect.RestartFlow.INSTANCE);
                return new StateUpdate<>(stateCopy5, c4, null);
            }
            Boolean isAuthorizedResult2 = isAuthorized;
            UnauthorizedProfileState stateCopy6 = UnauthorizedProfileState.copy(state, new Resource2.Data<>(isAuthorizedResult2), null, false, null, 30);
            return new StateUpdate<>(stateCopy6, null, null);
        }
        if (event instanceof VerifyOtpAbTestInfoReached) {
            Resource2<Boolean> resource2 = ((VerifyOtpAbTestInfoReached) event).isNewVerifyOtp;
            // A Loading resource yields an empty update, so a pending test result never changes
            // state. Otherwise the data is converted by NumberUtils.toBoolean and passed into the
            // copy.
            if (resource2 instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);
            }
            UnauthorizedProfileState stateCopy7 = UnauthorizedProfileState.copy(state, null, null, NumberUtils.toBoolean(resource2.dataOrNull()), null, 27);
            return new StateUpdate<>(stateCopy7, null, null);
        }
        if (event instanceof OnSendSmsResultReached) {
            Resource2 resource3 = ((OnSendSmsResultReached) event).result;
            // A missing phone becomes an empty string, so the Pair handed to
            // HandleResourceSendSmsAction never has null in its second slot.
            String phoneNumber = storedPhone == null ? "" : storedPhone;
            Pair effectPayload = new Pair<>(resource3, phoneNumber);
            List c5 = ListFactory.listOf(new UnauthorizedProfileEffect[]{new UnauthorizedProfileEffect.HandleResourceSendSmsAction(effectPayload)});
            return new StateUpdate<>(null, c5, null);
        }
        if (event instanceof OnOtpInfoReached) {
            OnOtpInfoReached onOtpInfoReached = (OnOtpInfoReached) event;
            // Both parts of the event are used. The method info goes into state for a later
            // OpenVerifyOtp, and the result resource is sent through the same
            // HandleResourceSendSmsAction effect as on the SMS path.
            UnauthorizedProfileState stateCopy8 = UnauthorizedProfileState.copy(state, null, null, false, onOtpInfoReached.otpMethodInfo, 15);
            Resource2 resource4 = onOtpInfoReached.otpInfo;
            String phoneNumber = storedPhone == null ? "" : storedPhone;
            Pair effectPayload2 = new Pair<>(resource4, phoneNumber);
            List c6 = Collections.singletonList(new UnauthorizedProfileEffect.HandleResourceSendSmsAction(effectPayload2));
            return new StateUpdate<>(stateCopy8, c6, null);
        }
        throw new NoWhenBranchMatchedException();
    }
}
