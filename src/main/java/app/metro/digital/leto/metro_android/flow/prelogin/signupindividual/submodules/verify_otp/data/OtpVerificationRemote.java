/*
 * Verifies an OTP through the Corezoid API and turns the reply into a domain result. verifyOtp
 * takes the Single from api.verifyOtp and maps each success value with the OtpSource method
 * mapVerifyOtpDto. It then wraps the chain so that an error from either the call or the mapping
 * goes to a resume function. The constructor rejects a null for any of its three collaborators.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionLambda;
import unnamed.DelegatingCallback2;
import unnamed.OtpSource;
import unnamed.OtpVerifier;
import unnamed.VerifyOtpQuery;

public final class OtpVerificationRemote {
    public final CorezoidApi api;
    public final OtpVerifier fallbackHandler;
    public final OtpSource mapper;

    public OtpVerificationRemote(CorezoidApi corezoidApi, OtpSource otpSource, OtpVerifier otpVerifier) {
        Intrinsics.checkNotNullParameter(corezoidApi, "api");
        Intrinsics.checkNotNullParameter(otpSource, "mapper");
        Intrinsics.checkNotNullParameter(otpVerifier, "fallbackHandler");
        this.api = corezoidApi;
        this.mapper = otpSource;
        this.fallbackHandler = otpVerifier;
    }

    public final SingleResumeNext verifyOtp(VerifyOtpQuery verifyOtpQuery, String itemId) {
        final Single single = this.api.verifyOtp(verifyOtpQuery, itemId);
        // The reference to mapVerifyOtpDto is wrapped so the Kotlin function can serve as the
        // RxJava map function. A return value that is not an OtpVerificationResult fails the cast
        // inside the wrapper.
        final OtpVerificationResultMapper otpVerificationResultMapper = new OtpVerificationResultMapper(new OtpVerificationRemote$verifyOtp$1(1, this.mapper, OtpSource.class, "mapVerifyOtpDto", "mapVerifyOtpDto(Lapp/metro/digital/leto/metro_android/flow/prelogin/signupindividual/submodules/verify_otp/data/model/VerifyOtpDto;)Lapp/metro/digital/leto/metro_android/flow/prelogin/signupindividual/submodules/verify_otp/domain/model/OtpVerificationResult;", 0));
        final SingleMap singleMap = new SingleMap(single, otpVerificationResultMapper);
        // A success passes through unchanged. On error, SingleResumeNext subscribes to the Single
        // that the resume function returns for that throwable; the function is built from
        // DelegatingCallback2 and an ActionLambda holding this remote.
        return new SingleResumeNext(singleMap, new DelegatingCallback2(18, new ActionLambda(11, this)));
    }
}
