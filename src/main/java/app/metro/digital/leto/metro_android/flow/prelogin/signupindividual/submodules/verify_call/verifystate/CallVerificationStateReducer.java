/*
 * Decides how the verify-call screen responds to each UI event. Each result is a StateUpdate of
 * new state, effects and commands, in that order, and branches pass null for the parts they do not
 * set. Only UiEvent messages are accepted, and the cast rejects any other type. Commands it emits
 * are handled by CallVerificationProcessor and its mapper.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate;

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import unnamed.CallVerificationState;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class CallVerificationStateReducer implements Reducer {
   @Override
   public final StateUpdate reduce(Object currentState, Object message) {
      CallVerificationState state = (CallVerificationState) currentState;
      VerifyCallMessage.UiEvent event = (VerifyCallMessage.UiEvent) message;
      String deviceUuid = state.getDeviceUuid();
      String phone = state.getPhoneNumber();
      // Read up front but dereferenced only in the call and phone-number branches.
      OtpMethodInfo callInfo = state.getOtpMethodInfo();

      if (event instanceof VerifyCallMessage.UiEvent.OnBackClicked) {
         // Back presses are ignored while loading, and the empty update changes nothing.
         if (state.isLoading()) {
            return new StateUpdate<>(null, null, null);
         }
         List effects = CollectionsKt.listOf(new VerifyCallEffect[]{VerifyCallEffect.NavigateBack.INSTANCE});
         return new StateUpdate<>(null, effects, null);
      }
      boolean callClicked = event instanceof VerifyCallMessage.UiEvent.OnCallClicked;
      String empty = "";
      if (callClicked) {
         // A missing outgoing number dials the empty string rather than null.
         String outgoingCallNumber = callInfo.getOutgoingCallNumber();
         List effects = CollectionsKt.listOf(new VerifyCallEffect[]{new VerifyCallEffect.DialNumber(outgoingCallNumber != null
               ? outgoingCallNumber : empty)});
         return new StateUpdate<>(null, effects, null);
      }
      if (event instanceof VerifyCallMessage.UiEvent.OnRequestCodeInSmsClicked) {
         VerifyCallMessage.UiEvent.OnRequestCodeInSmsClicked requestClicked = (VerifyCallMessage.UiEvent.OnRequestCodeInSmsClicked) event;
         // The copy sets the first argument to true and carries every other field over unchanged.
         CallVerificationState newState = state.copy(true, state.getPhoneNumber(), state.getSilentToken(), state.getOtpVerificationResult(), state.getPersonalCabinet(), state.getCreditCardProfile(), state.getAddress(), state.isOtpError(), state.getHashCode(), state.getOtpMethodInfo(), state.getCardHolder(), state.getResendOtpTimerInfo(), state.getAuthSessionId(), state.getDeviceUuid(), state.getConsecutive500Errors(), state.isTimerFinished(), state.isCallButtonEnabled());
         VerifyCallCommand.RequestOtp request = new VerifyCallCommand.RequestOtp(phone, requestClicked.getIgnoreSafetyNet());
         // The list puts StopVerifyOtpPolling ahead of the new OTP request, so the old poll is
         // cancelled as part of the same update.
         List commands = CollectionsKt.listOf(new VerifyCallCommand[]{VerifyCallCommand.StopVerifyOtpPolling.INSTANCE, request});
         return new StateUpdate<>(newState, null, commands);
      }
      if (event instanceof VerifyCallMessage.UiEvent.OnSaveCardHolder) {
         VerifyCallMessage.UiEvent.OnSaveCardHolder saveEvent = (VerifyCallMessage.UiEvent.OnSaveCardHolder) event;
         // The cardholder is kept in state as well as sent to be saved, and the first copy
         // argument is again true.
         CallVerificationState newState = state.copy(true, state.getPhoneNumber(), state.getSilentToken(), state.getOtpVerificationResult(), state.getPersonalCabinet(), state.getCreditCardProfile(), state.getAddress(), state.isOtpError(), state.getHashCode(), state.getOtpMethodInfo(), saveEvent.getCardholder(), state.getResendOtpTimerInfo(), state.getAuthSessionId(), state.getDeviceUuid(), state.getConsecutive500Errors(), state.isTimerFinished(), state.isCallButtonEnabled());
         List commands = CollectionsKt.listOf(new VerifyCallCommand.SaveCardholderInfo(saveEvent.getCardholder()));
         return new StateUpdate<>(newState, null, commands);
      }
      if (event instanceof VerifyCallMessage.UiEvent.OnLifecyclePause) {
         // Pausing stops polling and pauses the resend timer. The resume branch restarts both only
         // when the timer has not finished.
         List commands = CollectionsKt.listOf(new VerifyCallCommand[]{VerifyCallCommand.StopVerifyOtpPolling.INSTANCE, VerifyCallCommand.PauseResendOtpTimer.INSTANCE});
         return new StateUpdate<>(null, null, commands);
      }
      if (event instanceof VerifyCallMessage.UiEvent.OnLifecycleResume) {
         ListBuilder builder = new ListBuilder();
         // If the timer has not finished and deviceUuid is "abc", two commands result: resume and
         // start polling. An empty deviceUuid gives resume only. A finished timer gives an empty
         // list.
         if (!state.isTimerFinished()) {
            builder.add(VerifyCallCommand.ResumeResendOtpTimer.INSTANCE);
            if (deviceUuid.length() > 0) {
               String authSessionId = state.getAuthSessionId();
               // A null authSessionId becomes the empty string.
               builder.add(new VerifyCallCommand.StartVerifyOtpPolling(phone, authSessionId != null ? authSessionId : empty, deviceUuid));
            }
         }
         List commands = builder.build();
         return new StateUpdate<>(null, null, commands);
      }
      if (event instanceof VerifyCallMessage.UiEvent.OnPhoneNumberClicked) {
         String outgoingCallNumber = callInfo.getOutgoingCallNumber();
         // Behaves the same as the call button: the number comes from callInfo, and null falls
         // back to the empty string.
         List effects = CollectionsKt.listOf(new VerifyCallEffect[]{new VerifyCallEffect.DialNumber(outgoingCallNumber != null
               ? outgoingCallNumber : empty)});
         return new StateUpdate<>(null, effects, null);
      }
      // Any UiEvent subtype not handled above throws.
      throw new NoWhenBranchMatchedException();
   }
}
