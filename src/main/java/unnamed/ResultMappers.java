/*
 * Converts Resource values and RxJava streams into result forms. toResultState maps each Resource
 * subtype onto a ResultState that keeps the same timestamp. The two getters take the payload out
 * of a Data resource and return null for anything else. The stream helpers wrap a Flowable or
 * Single in mapping and error-recovery stages, and two of them also start their output with a
 * Loading resource.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.mixed.FlowableSwitchMapSingle;

import kotlin.jvm.functions.Function1;

public final class ResultMappers {
   public static final <T> ResultState<T> toResultState(Resource<? extends T> resource) {
      if (resource instanceof Resource.Loading) {
         long timestamp = ((Resource.Loading) resource).timestamp;
         return new ResultState.Idle(timestamp);
      }
      if (resource instanceof Resource.Data) {
         Resource.Data data = (Resource.Data) resource;
         Object value = data.data;
         long timestamp = data.timestamp;
         // For example, Data with timestamp 42 and value "a" becomes Success(42, "a"), with the
         // timestamp moved to the first argument.
         return new ResultState.Success<>(timestamp, value);
      }
      if (resource instanceof Resource.Error) {
         Resource.Error error = (Resource.Error) resource;
         Throwable throwable = error.error;
         long timestamp = error.timestamp;
         return new ResultState.Failure(timestamp, throwable);
      }
      // A null resource or an unknown subtype matches none of the checks above and ends up here;
      // null is returned only if this call returns.
      MultiAdapter2.throwNoWhenBranch();
      return null;
   }

   public static final FlowableConcatArray toFlowableResult(Flowable flowable) {
      ProductsCountMapper mapper = new ProductsCountMapper(26);
      RxFunctionAdapter function = new RxFunctionAdapter(21, mapper);
      io.reactivex.internal.operators.flowable.b mapped = new io.reactivex.internal.operators.flowable.b<>(flowable, function);
      SwitchFunction2 fallback = new SwitchFunction2(27);
      DelegatingCallback2 errorHandler = new DelegatingCallback2(26, fallback);
      // The stream is prefixed with a loading resource stamped 0
      return new FlowableOnErrorReturn<>(mapped, errorHandler).w(new Resource.Loading(0));
   }

   public static final FlowableConcatArray toSingleResult(Single single) {
      ModuleInitializer2 mapper = new ModuleInitializer2(20);
      ResultMapper9 function = new ResultMapper9(25, mapper);
      io.reactivex.internal.operators.single.a mapped = new io.reactivex.internal.operators.single.a<>(single, function);
      FunctionAdapter fallback = new FunctionAdapter(15);
      return new MenuSingle<>(mapped, fallback, null).n().w(new Resource.Loading(0));
   }

   public static final BonusObservable switchMapToResult(Flowable flowable, Function1 mapper) {
      ViewContentOrSingleMapper resultMapper = new ViewContentOrSingleMapper(1, mapper);
      MultiFunction switchFunction = new MultiFunction(4, resultMapper);
      // FlowableSwitchMapSingle subscribes to one Single for each upstream item and disposes the
      // previous Single when a new item arrives, so only the latest item's result is emitted.
      FlowableSwitchMapSingle switched = new FlowableSwitchMapSingle<>(flowable, switchFunction);
      PlaceholderIconLambda fallback = new PlaceholderIconLambda((byte) 0, 26);
      CallbackAdapter errorHandler = new CallbackAdapter(26, fallback);
      // Unlike the two methods above, this one adds no Loading item in front of the stream.
      return new BonusObservable<>(switched, errorHandler);
   }

   public static Flowable applyFlowableOption(Flowable flowable, int flags) {
      // Bit 0 of the flags turns the mapper's option off
      EventToFlowableMapper mapper = new EventToFlowableMapper((flags & 1) == 0);
      Flowable result = flowable.B(new BasketUpdateMapper(29, mapper));
      return result;
   }

   public static Flowable applyErrorMapper(Flowable flowable) {
      ErrorFilter filter = new ErrorFilter(22);
      ErrorMapperAdapter adapter = new ErrorMapperAdapter(1, filter);
      Flowable result = flowable.B(new ResultMapper9(26, adapter));
      return result;
   }

   public static final <T> T getSuccessValue(Resource<? extends T> $this$successValue) {
      Resource.Data data;
      if ($this$successValue instanceof Resource.Data) {
         data = (Resource.Data) $this$successValue;
      } else {
         // A Data resource whose payload is null also gives null, so a null result alone does not
         // tell a missing success from an empty one.
         data = null;
      }
      if (data != null) {
         return (T) data.data;
      }
      return null;
   }

   public static final <T> T getNestedValue(Resource<? extends Optional<? extends T>> $this$nestedValue) {
      Optional optional = getSuccessValue($this$nestedValue);
      if (optional != null) {
         // Null is returned when the resource is not Data or its Optional is null; otherwise the
         // Optional's getOrNull decides the result.
         return (T) optional.getOrNull();
      }
      return null;
   }
}
