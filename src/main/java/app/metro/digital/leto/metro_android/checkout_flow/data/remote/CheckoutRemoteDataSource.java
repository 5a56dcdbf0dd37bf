/*
 * Turns checkout actions into RxJava streams of remote calls and maps each response into a
 * checkout domain model. Most methods build one GraphQL query or mutation object and wrap it in an
 * ApolloCall on the shared client. That call becomes a Flowable on the provider's io scheduler,
 * gets error handling from RxErrorHandler with the shared ErrorMapper, and ends in a FlowableMap
 * that applies a CheckoutMapper method. updateContact and updateInterval instead wrap their
 * argument in a one-item Flowable and reach the update step through lambdas given this data
 * source, while deactivateCard goes through MarketplaceApi and yields a Single. Each method
 * returns the assembled stream and subscribes to nothing itself.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;

import com.apollographql.apollo.ApolloCall;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableOnErrorNext;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AddressErrorLambdas;
import unnamed.ApolloClientWrapper;
import unnamed.ApolloRxSupport;
import unnamed.B2bCustomerGraphInput;
import unnamed.B2bStatusErrorLambdas;
import unnamed.ChangeB2BOrderDraftMutation;
import unnamed.CheckoutAddressDetails;
import unnamed.CheckoutMapper;
import unnamed.CommentErrorLambdas;
import unnamed.ContactErrorLambdas;
import unnamed.ContactFlatMapAdapter;
import unnamed.ContactFunctionAdapter;
import unnamed.ContactInputLambdas;
import unnamed.ContactUpdateLambdas;
import unnamed.DeactivateCardDto;
import unnamed.ErrorMapper;
import unnamed.GetCheckoutPaymentDataQuery;
import unnamed.IntervalErrorLambdas;
import unnamed.IntervalFlatMapAdapter;
import unnamed.IntervalFunctionAdapter;
import unnamed.IntervalInputLambda;
import unnamed.IntervalUpdateLambdas;
import unnamed.LegalEntityErrorLambdas;
import unnamed.OptionalInput;
import unnamed.PaymentDataErrorLambdas;
import unnamed.PaymentMethodErrorLambdas;
import unnamed.PaymentMethodUpdateErrorLambdas;
import unnamed.PaymentOptionErrorLambdas;
import unnamed.PromoCodeErrorLambdas;
import unnamed.RxErrorHandler;
import unnamed.SchedulerProvider;
import unnamed.SelectB2bCustomerForCheckoutMutation;
import unnamed.SelectCheckoutPaymentMethodMutation;
import unnamed.SelectCheckoutPaymentOptionMutation;
import unnamed.StartOrderErrorLambdas;
import unnamed.StartOrderMutation;
import unnamed.UpdateCheckoutAddressDetailsMutation;
import unnamed.UpdateCheckoutCommentMutation;
import unnamed.UpdateCheckoutPaymentMethodMutation;
import unnamed.UpdateCheckoutPromocodeMutation;
import unnamed.UpdateCheckoutReplacementOptionMutation;

/**
 * Has no mutable state of its own: all six fields are final and set once in the constructor, and
 * each method assembles a new pipeline on every call.
 */
public final class CheckoutRemoteDataSource {
   /**
    * Supplies the bound method references at the end of each pipeline that turn response payloads
    * into domain models, plus the contact-input conversion inside updateContact.
    */
   @NotNull
   public final CheckoutMapper mapper;
   /**
    * Client that every ApolloCall in this class is built on, for the payment-data query and all
    * the mutations.
    */
   @NotNull
   public final ApolloClientWrapper apolloClient;
   /**
    * Used only by deactivateCard, the one call here that does not go through Apollo.
    */
   @NotNull
   public final MarketplaceApi marketplaceApi;
   @NotNull
   public final PersonalDataApi personalDataApi;
   /**
    * Typed as ErrorMapper; passed to RxErrorHandler.onErrorResume with a per-method error lambda
    * in every Flowable pipeline, and not used by deactivateCard.
    */
   @NotNull
   public final ErrorMapper retryHandler;
   /**
    * Provides the io scheduler given to each ApolloRxSupport.toFlowable call and to the
    * MarketplaceApi Single, and the main scheduler used only in startOrder.
    */
   @NotNull
   public final SchedulerProvider schedulerProvider;

   public CheckoutRemoteDataSource(@NotNull CheckoutMapper mapper, @NotNull ApolloClientWrapper apolloClient, @NotNull MarketplaceApi marketplaceApi, @NotNull PersonalDataApi personalDataApi, @NotNull ErrorMapper retryHandler, @NotNull SchedulerProvider schedulerProvider) {
      super();
      // Each check throws an exception naming the parameter, so a missing dependency fails here at
      // construction instead of later inside a stream.
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
      Intrinsics.checkNotNullParameter(marketplaceApi, "marketplaceApi");
      Intrinsics.checkNotNullParameter(personalDataApi, "personalDataApi");
      Intrinsics.checkNotNullParameter(retryHandler, "retryHandler");
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      this.mapper = mapper;
      this.apolloClient = apolloClient;
      this.marketplaceApi = marketplaceApi;
      this.personalDataApi = personalDataApi;
      this.retryHandler = retryHandler;
      this.schedulerProvider = schedulerProvider;
   }

   /**
    * Sends a contact change and returns the resulting payment data rather than the contact. The
    * contact is first mapped to a MetroContactInput, then passed through a further adapter before
    * the request step.
    */
   @NotNull
   public final FlowableMap updateContact(@NotNull CheckoutContact contact) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      // One-item source: the contact is emitted once per subscription and the stream then
      // completes, so the chain below runs once for each subscriber.
      Flowable contactFlowable = Flowable.just(contact);
      CheckoutMapper mapper;
      // Bound reference to mapper.createMetroContactInput, which turns the domain CheckoutContact
      // into a MetroContactInput; the local mapper is kept for the second reference further down.
      CheckoutRemoteDataSource$updateContact$1 inputReference = new CheckoutRemoteDataSource$updateContact$1(1, mapper = this.mapper,
            CheckoutMapper.class, "createMetroContactInput",
            "createMetroContactInput(Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutContact;)Lapp/metro/digital/leto/metro_android/basket_api/type/MetroContactInput;",
            0);
      ContactInputFunction inputFunction = new ContactInputFunction(inputReference);
      FlowableMap inputFlowable = new FlowableMap<>(contactFlowable, inputFunction);
      // Second mapping step applied to the MetroContactInput before the request step; unlike the
      // update lambda, it is not given this data source.
      ContactInputLambdas inputLambda = new ContactInputLambdas(2);
      ContactFunctionAdapter inputAdapter = new ContactFunctionAdapter(3, inputLambda);
      Flowable mappedFlowable = new FlowableMap<>(inputFlowable, inputAdapter);
      // The update lambda is the only step in this chain that receives this data source.
      ContactUpdateLambdas updateLambda = new ContactUpdateLambdas(6, this);
      ContactFlatMapAdapter updateAdapter = new ContactFlatMapAdapter(2, updateLambda);
      // RxJava's global default buffer size, passed twice to the request step below.
      int bufferSize = Flowable.BUFFER_SIZE;
      // sends each mapped contact input as an update request
      Flowable updatedFlowable = mappedFlowable.p(updateAdapter, bufferSize, bufferSize);
      ContactErrorLambdas errorLambda = new ContactErrorLambdas(5);
      // Placed after the request step, so failures from the contact mapping, the second mapping
      // and the update all reach this one error handler.
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(updatedFlowable, this.retryHandler, errorLambda);
      // The update response goes through createCheckoutPaymentData, so a contact change yields the
      // whole CheckoutPaymentData.
      CheckoutRemoteDataSource$updateContact$5 reference = new CheckoutRemoteDataSource$updateContact$5(1, mapper, CheckoutMapper.class,
            "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdateContactFunction function = new UpdateContactFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Reads the current payment data; this is the only query here, every other Apollo call is a
    * mutation.
    */
   @NotNull
   public final FlowableMap getCheckoutPaymentData(boolean includeCreditLimit) {
      // Autoboxed and wrapped as Present, so the flag is always part of the query input, including
      // when it is false.
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present input = new OptionalInput.Present<>(includeCreditLimitValue);
      GetCheckoutPaymentDataQuery query = new GetCheckoutPaymentDataQuery(input);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, query), this.schedulerProvider.getIoScheduler());
      PaymentDataErrorLambdas errorLambda = new PaymentDataErrorLambdas(3);
      // The error step wraps the raw Apollo stream; the mapping step is added after it and applies
      // to whatever it emits.
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$getCheckoutPaymentData$2 reference = new CheckoutRemoteDataSource$getCheckoutPaymentData$2(1,
            mapper, CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      GetCheckoutPaymentDataFunction function = new GetCheckoutPaymentDataFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Saves the checkout comment and returns it as a CheckoutComment.
    */
   @NotNull
   public final FlowableMap updateComment(String comment) {
      // The comment goes into the mutation as given; this method runs no null check on it.
      UpdateCheckoutCommentMutation mutation = new UpdateCheckoutCommentMutation(comment);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      CommentErrorLambdas errorLambda = new CommentErrorLambdas(4);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      // Maps the SaveOrderDraft payload of the comment mutation to a CheckoutComment, not to
      // CheckoutPaymentData as most methods here do.
      CheckoutRemoteDataSource$updateComment$2 reference = new CheckoutRemoteDataSource$updateComment$2(1, this.mapper, CheckoutMapper.class,
            "createComment",
            "createComment(Lapp/metro/digital/leto/metro_android/basket_api/UpdateCheckoutCommentMutation$SaveOrderDraft;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutComment;",
            0);
      UpdateCommentFunction function = new UpdateCommentFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Saves address details and returns the resulting CheckoutAddress.
    */
   @NotNull
   public final FlowableMap updateAddressDetails(CheckoutAddressDetails checkoutAddressDetails) {
      UpdateCheckoutAddressDetailsMutation mutation = new UpdateCheckoutAddressDetailsMutation(checkoutAddressDetails);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      AddressErrorLambdas errorLambda = new AddressErrorLambdas(4);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      // Maps the SaveOrderDraft payload of the address mutation to a CheckoutAddress.
      CheckoutRemoteDataSource$updateAddressDetails$2 reference = new CheckoutRemoteDataSource$updateAddressDetails$2(1, this.mapper,
            CheckoutMapper.class, "createAddress",
            "createAddress(Lapp/metro/digital/leto/metro_android/basket_api/UpdateCheckoutAddressDetailsMutation$SaveOrderDraft;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutAddress;",
            0);
      UpdateAddressDetailsFunction function = new UpdateAddressDetailsFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Starts the order and returns its CheckoutOrderStart; the only method whose result is not a
    * plain FlowableMap or SingleMap.
    */
   @NotNull
   public final FlowableSubscribeOn startOrder() {
      // Takes no input: the mutation is built with no arguments.
      StartOrderMutation mutation = new StartOrderMutation();
      ApolloClientWrapper apolloClient = this.apolloClient;
      ApolloCall call = new ApolloCall<>(apolloClient, mutation);
      SchedulerProvider schedulerProvider = this.schedulerProvider;
      Flowable flowable = ApolloRxSupport.toFlowable(call, schedulerProvider.getIoScheduler());
      StartOrderErrorLambdas errorLambda = new StartOrderErrorLambdas(6);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      // createOrderStart maps the SaveOrder payload, not a SaveOrderDraft as the comment and
      // address calls do, into a CheckoutOrderStart.
      CheckoutRemoteDataSource$startOrder$2 reference = new CheckoutRemoteDataSource$startOrder$2(1, this.mapper, CheckoutMapper.class,
            "createOrderStart",
            "createOrderStart(Lapp/metro/digital/leto/metro_android/basket_api/StartOrderMutation$SaveOrder;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutOrderStart;",
            0);
      StartOrderFunction function = new StartOrderFunction(reference);
      // Only here is the mapped stream passed on to a further step with the provider's main
      // scheduler; that step's result, typed FlowableSubscribeOn, is what the caller receives.
      return new FlowableMap<>(next, function).A(schedulerProvider.getMainScheduler());
   }

   /**
    * Sends the payment-method update and maps the answer with createCheckoutPaymentData.
    */
   @NotNull
   public final FlowableMap updateCheckoutPaymentMethod(boolean onlyNeeded, boolean includeCreditLimit) {
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present input = new OptionalInput.Present<>(includeCreditLimitValue);
      // onlyNeeded goes in as a plain boolean while includeCreditLimit is wrapped in
      // OptionalInput, so the two flags reach the mutation in different forms.
      UpdateCheckoutPaymentMethodMutation mutation = new UpdateCheckoutPaymentMethodMutation(onlyNeeded, input);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      PaymentMethodUpdateErrorLambdas errorLambda = new PaymentMethodUpdateErrorLambdas(6);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$updateCheckoutPaymentMethod$2 reference = new CheckoutRemoteDataSource$updateCheckoutPaymentMethod$2(1,
            mapper, CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdatePaymentMethodFunction function = new UpdatePaymentMethodFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Selects a payment method together with one of its options and returns the new payment data.
    */
   @NotNull
   public final FlowableMap selectCheckoutPaymentMethod(@NotNull String paymentMethodId, @NotNull String selectedOptionId, boolean includeCreditLimit) {
      // Both ids are checked before anything else is built, so a null id throws at call time, not
      // at subscription.
      Intrinsics.checkNotNullParameter(paymentMethodId, "paymentMethodId");
      Intrinsics.checkNotNullParameter(selectedOptionId, "selectedOptionId");
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present input = new OptionalInput.Present<>(includeCreditLimitValue);
      // The method id, the option id and the wrapped flag go to the mutation in that order.
      SelectCheckoutPaymentMethodMutation mutation = new SelectCheckoutPaymentMethodMutation(paymentMethodId, selectedOptionId, input);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      PaymentMethodErrorLambdas errorLambda = new PaymentMethodErrorLambdas(6);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$selectCheckoutPaymentMethod$2 reference = new CheckoutRemoteDataSource$selectCheckoutPaymentMethod$2(1,
            mapper, CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      SelectPaymentMethodFunction function = new SelectPaymentMethodFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Selects a payment option by id and returns the new payment data.
    */
   @NotNull
   public final FlowableMap selectCheckoutPaymentOption(@NotNull String id, boolean includeCreditLimit) {
      Intrinsics.checkNotNullParameter(id, "id");
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present input = new OptionalInput.Present<>(includeCreditLimitValue);
      // Only the option id and the wrapped flag are sent; no payment-method id is part of this
      // mutation.
      SelectCheckoutPaymentOptionMutation mutation = new SelectCheckoutPaymentOptionMutation(id, input);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      PaymentOptionErrorLambdas errorLambda = new PaymentOptionErrorLambdas(3);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$selectCheckoutPaymentOption$2 reference = new CheckoutRemoteDataSource$selectCheckoutPaymentOption$2(1,
            mapper, CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      SelectPaymentOptionFunction function = new SelectPaymentOptionFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Sets the replacement option by id and returns the new payment data; the caller cannot choose
    * the credit-limit flag.
    */
   @NotNull
   public final FlowableMap updateReplacementOption(@NotNull String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // The credit-limit flag is fixed to false here rather than taken from the caller, yet still
      // sent as Present.
      Boolean includeCreditLimitValue = Boolean.FALSE;
      OptionalInput.Present input = new OptionalInput.Present<>(includeCreditLimitValue);
      UpdateCheckoutReplacementOptionMutation mutation = new UpdateCheckoutReplacementOptionMutation(id, input);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      // Uses PaymentOptionErrorLambdas, the same class as selectCheckoutPaymentOption, with a
      // different constructor argument.
      PaymentOptionErrorLambdas errorLambda = new PaymentOptionErrorLambdas(4);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$updateReplacementOption$2 reference = new CheckoutRemoteDataSource$updateReplacementOption$2(1,
            mapper, CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdateReplacementOptionFunction function = new UpdateReplacementOptionFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Sends a new interval id and returns the new payment data, building its request through
    * lambdas like updateContact.
    */
   @NotNull
   public final FlowableMap updateInterval(@NotNull String id, boolean includeCreditLimit) {
      Intrinsics.checkNotNullParameter(id, "id");
      // One-item source: the id is emitted once per subscription, so the request below is made
      // once for each subscriber.
      Flowable idFlowable = Flowable.just(id);
      // includeCreditLimit is captured by the input lambda instead of being wrapped in
      // OptionalInput here, so the flag travels with the id through the mapping step.
      IntervalInputLambda inputLambda = new IntervalInputLambda(includeCreditLimit);
      IntervalFunctionAdapter inputAdapter = new IntervalFunctionAdapter(3, inputLambda);
      Flowable mappedFlowable = new FlowableMap<>(idFlowable, inputAdapter);
      // As in updateContact, the update lambda receives this data source.
      IntervalUpdateLambdas updateLambda = new IntervalUpdateLambdas(3, this);
      IntervalFlatMapAdapter updateAdapter = new IntervalFlatMapAdapter(5, updateLambda);
      int bufferSize = Flowable.BUFFER_SIZE;
      // sends each mapped interval input as an update request
      Flowable updatedFlowable = mappedFlowable.p(updateAdapter, bufferSize, bufferSize);
      IntervalErrorLambdas errorLambda = new IntervalErrorLambdas(5);
      // Wraps the stream after the request step, so failures from the input mapping and the update
      // both pass through this handler.
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(updatedFlowable, this.retryHandler, errorLambda);
      CheckoutRemoteDataSource$updateInterval$4 reference = new CheckoutRemoteDataSource$updateInterval$4(1, this.mapper,
            CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdateIntervalFunction function = new UpdateIntervalFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Sets the promo code and returns the new payment data; the code may be null.
    */
   @NotNull
   public final FlowableMap updateOrderPromoCode(@Nullable String promoCode, boolean includeCreditLimit) {
      // A null promo code is sent as an empty string, so the mutation always gets a Present code;
      // for example (null, true) builds the mutation from Present("") and Present(true).
      String code = promoCode == null ? "" : promoCode;
      OptionalInput.Present codeInput = new OptionalInput.Present<>(code);
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present creditLimitInput = new OptionalInput.Present<>(includeCreditLimitValue);
      UpdateCheckoutPromocodeMutation mutation = new UpdateCheckoutPromocodeMutation(codeInput, creditLimitInput);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      PromoCodeErrorLambdas errorLambda = new PromoCodeErrorLambdas(2);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutMapper mapper = this.mapper;
      CheckoutRemoteDataSource$updateOrderPromoCode$2 reference = new CheckoutRemoteDataSource$updateOrderPromoCode$2(1, mapper,
            CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdatePromoCodeFunction function = new UpdatePromoCodeFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Marks the order draft as B2B or not, optionally with a customer, and returns the new payment
    * data.
    */
   @NotNull
   public final FlowableMap updateOrderB2bStatus(boolean isB2bOrder, @Nullable B2bCustomer customer, boolean includeCreditLimit) {
      // The local mapper is used only for the method reference at the end; mapCustomer is called
      // statically on CheckoutMapper.
      CheckoutMapper mapper = this.mapper;
      B2bCustomerGraphInput customerInput;
      // A customer is mapped to its graph input only when present; a null customer skips
      // mapCustomer and leaves the input null.
      if (customer != null) {
         customerInput = CheckoutMapper.mapCustomer(customer);
      } else {
         customerInput = null;
      }

      OptionalInput customerOptional;
      // Tests the mapped input, not the customer, to choose Absent or Present; for example (true,
      // null, false) builds ChangeB2BOrderDraftMutation(true, Absent, Present(false)).
      if (customerInput == null) {
         customerOptional = OptionalInput.Absent.INSTANCE;
      } else {
         customerOptional = new OptionalInput.Present<>(customerInput);
      }

      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present creditLimitInput = new OptionalInput.Present<>(includeCreditLimitValue);
      ChangeB2BOrderDraftMutation mutation = new ChangeB2BOrderDraftMutation(isB2bOrder, customerOptional, creditLimitInput);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      B2bStatusErrorLambdas errorLambda = new B2bStatusErrorLambdas(5);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutRemoteDataSource$updateOrderB2bStatus$3 reference = new CheckoutRemoteDataSource$updateOrderB2bStatus$3(1, mapper,
            CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdateB2bStatusFunction function = new UpdateB2bStatusFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Selects the legal entity for checkout and returns the new payment data.
    */
   @NotNull
   public final FlowableMap updateLegalEntity(B2bCustomer customer, boolean includeCreditLimit) {
      CheckoutMapper mapper = this.mapper;
      // The customer is always mapped and sent as a required argument; there is no Absent path
      // here, unlike updateOrderB2bStatus.
      B2bCustomerGraphInput customerInput = CheckoutMapper.mapCustomer(customer);
      Boolean includeCreditLimitValue = includeCreditLimit;
      OptionalInput.Present creditLimitInput = new OptionalInput.Present<>(includeCreditLimitValue);
      SelectB2bCustomerForCheckoutMutation mutation = new SelectB2bCustomerForCheckoutMutation(customerInput, creditLimitInput);
      ApolloClientWrapper apolloClient = this.apolloClient;
      Flowable flowable = ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulerProvider.getIoScheduler());
      LegalEntityErrorLambdas errorLambda = new LegalEntityErrorLambdas(7);
      FlowableOnErrorNext next = RxErrorHandler.onErrorResume(flowable, this.retryHandler, errorLambda);
      CheckoutRemoteDataSource$updateLegalEntity$2 reference = new CheckoutRemoteDataSource$updateLegalEntity$2(1, mapper,
            CheckoutMapper.class, "createCheckoutPaymentData",
            "createCheckoutPaymentData(Lapp/metro/digital/leto/metro_android/basket_api/fragment/CheckoutPaymentDataDTO;)Lapp/metro/digital/leto/metro_android/checkout_flow/domain/model/CheckoutPaymentData;",
            0);
      UpdateLegalEntityFunction function = new UpdateLegalEntityFunction(reference);
      return new FlowableMap<>(next, function);
   }

   /**
    * Deactivates a card through MarketplaceApi and maps the result to a DeactivateCard, as a
    * Single rather than a Flowable.
    */
   @NotNull
   public final SingleMap deactivateCard(DeactivateCardDto deactivateCardDto) {
      // The Single from marketplaceApi gets the io scheduler and is then mapped; with no
      // RxErrorHandler step, its errors reach the subscriber through the SingleMap as they are.
      SingleSubscribeOn subscribed = this.marketplaceApi.deactivateCard(deactivateCardDto).k(this.schedulerProvider.getIoScheduler());
      // Per its descriptor, createDeactivateCard takes a DeactivateCardDto and returns a
      // DeactivateCard, so the Single's item must be of that type.
      CheckoutRemoteDataSource$deactivateCard$1 reference = new CheckoutRemoteDataSource$deactivateCard$1(1, this.mapper, CheckoutMapper.class,
            "createDeactivateCard",
            "createDeactivateCard(Lapp/metro/digital/leto/metro_android/basket_flow/domain/model/DeactivateCardDto;)Lapp/metro/digital/leto/metro_android/checkout_flow/data/model/DeactivateCard;",
            0);
      DeactivateCardFunction function = new DeactivateCardFunction(reference);
      return new SingleMap<>(subscribed, function);
   }
}
