/*
 * Builds RxJava chains around API singles and flowables. Each helper wraps its Kotlin lambdas and
 * an ErrorConverter in small adapter objects and feeds them to an RxJava operator. Most also
 * attach an error fallback, so a failure is replaced by the source that the error adapter builds.
 * parseGraphQlError turns a GraphQL error into the ErrorDetails those converters carry, checking
 * the type of every nested value before using it. The helpers keep no state.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.flowable.FlowableOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RxChainsKt {

    /**
     * Flat-maps the API single's success into a Completable built from the converter.
     * CompletableResumeNext then replaces any error, from the single or from that Completable,
     * with the Completable produced by the error adapter over the same converter.
     */
    public static final CompletableResumeNext resumeCompletableOnError(ApiSingle apiSingle, ErrorConverter errorConverter) {
        // Throws NullPointerException on a null converter before any operator is built.
        errorConverter.getClass();
        CompletableSourceLambda sourceLambda = new CompletableSourceLambda(6, errorConverter);
        CompletableSourceFunction sourceFunction = new CompletableSourceFunction(13, sourceLambda);
        SingleFlatMapCompletable singleFlatMapCompletable = new SingleFlatMapCompletable(apiSingle, sourceFunction);
        CompletableErrorLambda errorLambda = new CompletableErrorLambda(2, errorConverter);
        CompletableErrorFunction errorFunction = new CompletableErrorFunction(10, errorLambda);
        CompletableResumeNext completableResumeNext = new CompletableResumeNext(singleFlatMapCompletable, errorFunction);
        return completableResumeNext;
    }

    /**
     * Wraps the source and the mapper in a ResponseMapper and passes the adapted function to
     * flowable.p, with Flowable.a_4 for both int arguments. The result is null-checked before it
     * is returned.
     */
    public static final <T1 extends NamedEntity.Data, T2> Flowable<T2> mapFlowableCatching(Flowable<ApiResponse<T1>> flowable, Function1<? super ApiResponse<T1>, ? extends T2> function1) {
        flowable.getClass();
        ResponseMapper responseMapper = new ResponseMapper(flowable, function1);
        ResponseMapperFunction mapperFunction = new ResponseMapperFunction(11, responseMapper);
        int bufferSize = Flowable.a_4;
        Flowable publicFlowable = flowable.p(mapperFunction, bufferSize, bufferSize);
        publicFlowable.getClass();
        return publicFlowable;
    }

    public static final FlowableOnErrorNext onErrorNextFlowable(Flowable flowable, ErrorConverter errorConverter, Function1 function1) {
        flowable.getClass();
        errorConverter.getClass();
        // ValueCallback2 combines the per-item mapper with the converter. FlowableOnErrorNext then
        // replaces the mapped flowable's errors with the flowable that the error adapter builds
        // from the converter.
        ValueCallback2 valueCallback = new ValueCallback2(2, function1, errorConverter);
        FlowableMapperFunction mapperFunction = new FlowableMapperFunction(13, valueCallback);
        int bufferSize = Flowable.a_4;
        Flowable mappedFlowable = flowable.p(mapperFunction, bufferSize, bufferSize);
        FlowableErrorLambda errorLambda = new FlowableErrorLambda(10, errorConverter);
        FlowableErrorFunction errorFunction = new FlowableErrorFunction(11, errorLambda);
        mappedFlowable.getClass();
        FlowableOnErrorNext flowableOnErrorNext = new FlowableOnErrorNext(mappedFlowable, errorFunction);
        return flowableOnErrorNext;
    }

    /**
     * The only helper with no error fallback and no null check. Errors from the single, or from
     * the inner single made through SingleFlatMapper, reach the subscriber unchanged.
     */
    public static final SingleFlatMap flatMapSingle(Single single, Function1 function1) {
        SingleFlatMapper flatMapper = new SingleFlatMapper(single, function1);
        SingleFlatMapperFunction flatMapperFunction = new SingleFlatMapperFunction(19, flatMapper);
        SingleFlatMap singleFlatMap = new SingleFlatMap(single, flatMapperFunction);
        return singleFlatMap;
    }

    /**
     * Flat-maps success through SingleResultMapper, which combines the function and the converter.
     * SingleResumeNext replaces errors from either stage with the single built by
     * SingleErrorLambda.
     */
    public static final SingleResumeNext resumeSingleWithMapping(ApiSingle apiSingle, ErrorConverter errorConverter, Function1 function) {
        errorConverter.getClass();
        SingleResultMapper resultMapper = new SingleResultMapper(4, function, errorConverter);
        SingleResultMapperFunction resultMapperFunction = new SingleResultMapperFunction(16, resultMapper);
        SingleFlatMap singleFlatMap = new SingleFlatMap(apiSingle, resultMapperFunction);
        SingleErrorLambda errorLambda = new SingleErrorLambda(7, errorConverter);
        SingleErrorFunction errorFunction = new SingleErrorFunction(10, errorLambda);
        SingleResumeNext singleResumeNext = new SingleResumeNext(singleFlatMap, errorFunction);
        return singleResumeNext;
    }

    /**
     * Same shape as resumeSingleWithMapping, but built from the SingleValueMapper and
     * IndexedLambda adapters. Success and error handling therefore follow those classes.
     */
    public static final SingleResumeNext resumeSingleOnError(ApiSingle apiSingle, ErrorConverter errorConverter, Function1 function1) {
        errorConverter.getClass();
        SingleValueMapper valueMapper = new SingleValueMapper(4, function1, errorConverter);
        SingleValueMapperFunction valueMapperFunction = new SingleValueMapperFunction(14, valueMapper);
        SingleFlatMap singleFlatMap = new SingleFlatMap(apiSingle, valueMapperFunction);
        IndexedLambda errorLambda = new IndexedLambda(9, errorConverter);
        IndexedRxFunction errorFunction = new IndexedRxFunction(13, errorLambda);
        SingleResumeNext singleResumeNext = new SingleResumeNext(singleFlatMap, errorFunction);
        return singleResumeNext;
    }

    /**
     * The code comes from extensions.code, or else from the extensions.code of the first entry in
     * details.errors. The numeric code and message come from that first entry, and the message
     * falls back to the error's own message.
     */
    public static final ErrorConverter.ErrorDetails parseGraphQlError(GraphQLError graphQLError) {
        Map<String, Object> map = graphQLError.extensions;
        Object code = map != null ? map.get("code") : null;
        String str = code instanceof String ? (String) code : null;
        Map<String, Object> map2 = graphQLError.details;
        Object obj2 = map2 != null ? map2.get("errors") : null;
        List list = obj2 instanceof List ? (List) obj2 : null;
        // An empty or missing errors list gives null here, so the entry's code, numeric code and
        // message are all null.
        Object firstOrNull = list != null ? CollectionsKt.firstOrNull(list) : null;
        Map map3 = firstOrNull instanceof Map ? (Map) firstOrNull : null;
        Object obj3 = map3 != null ? map3.get("extensions") : null;
        Map map4 = obj3 instanceof Map ? (Map) obj3 : null;
        Object code2 = map4 != null ? map4.get("code") : null;
        String extensionCode = code2 instanceof String ? (String) code2 : null;
        Object code3 = map3 != null ? map3.get("code") : null;
        // Only an Integer counts. A code held as a Long or Double gives null.
        Integer integer = code3 instanceof Integer ? (Integer) code3 : null;
        Object message = map3 != null ? map3.get("message") : null;
        String messageText = message instanceof String ? (String) message : null;
        // Example: extensions {code: "A"} with first entry {extensions: {code: "B"}, code: 404}
        // and no message gives ("A", 404, graphQLError.message).
        String resolvedCode = str == null ? extensionCode : str;
        String str2 = messageText == null ? graphQLError.message : messageText;
        return new ErrorConverter.ErrorDetails(resolvedCode, integer, str2);
    }
}
