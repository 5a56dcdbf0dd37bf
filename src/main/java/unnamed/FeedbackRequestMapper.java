/*
 * Turns a pair of user details and a barcode number into a multipart feedback request and returns
 * an RxJava Completable that has not been subscribed yet. Each optional text field becomes a
 * text/plain RequestBody, or null when it is left out. Device info and barcode parts are built
 * only when their flags are set, attachments become "files[]" form parts, and the presence of
 * subtopicId chooses between the two send endpoints. Errors from the send go to a resume function
 * built from the repository.
 */
package unnamed;

import android.os.Build;

import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl;

import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final 
class FeedbackRequestMapper implements Function1 {

	public final String text;

	public final boolean includeDeviceInfo;

	public final boolean includeNumber;

	public final List<FileAttachment> attachments;

	public final Integer subtopicId;

	public final FeedbackScreenRepositoryImpl repository;

	public final int topicId;

	public FeedbackRequestMapper(String text,
	                             boolean includeDeviceInfo,
	                             boolean includeNumber,
	                             List<FileAttachment> attachments,
	                             Integer subtopicId,
	                             FeedbackScreenRepositoryImpl repository,
	                             int topicId) {

		this.text = text;
		this.includeDeviceInfo = includeDeviceInfo;
		this.includeNumber = includeNumber;
		this.attachments = attachments;
		this.subtopicId = subtopicId;
		this.repository = repository;
		this.topicId = topicId;
	
	}

	@Override
	public Object invoke(Object p1) {
		try {
			final MediaType con = MediaType.Companion.get("text/plain");
			// The argument must be a Pair whose first value is UserDetails and whose second is an
			// Integer; a null in either slot throws NullPointerException, and a wrong type throws
			// ClassCastException.
			var pair = (Pair<?, ?>) p1;
			var f = pair.getFirst();
			Objects.requireNonNull(f);
			var details = (FeedbackScreenRepositoryImpl.UserDetails) f;
			var pair$iv = pair.getSecond();
			Objects.requireNonNull(pair$iv);
			Integer barcodeNumber = (Integer) pair$iv;

			// 1. Имя
			String cleanName = StringsKt.P(details.name) ? null : details.name;
			RequestBody front = cleanName != null ? RequestBody.Companion.create(cleanName, con) : null;

			// 2. Телефон (только цифры)
			String rawPhone = details.phone;
			String cleanPhone;
			// Only digit characters are kept, so "+1 (23) 4-5" becomes "12345"; the result then
			// goes through the same StringsKt check as the other fields, and a null phone throws
			// at length().
			Appendable dest = new java.lang.StringBuilder();
			int n = rawPhone.length();
			for (int i = 0; i < n; i++) {
				char ch = rawPhone.charAt(i);
				if (Character.isDigit(ch)) {
					dest.append(ch);
				}
			}
			String result = dest.toString();
			cleanPhone = StringsKt.P(result) ? null : result;
			RequestBody phone = cleanPhone != null ? RequestBody.Companion.create(cleanPhone, con) : null;

			// 3. Email
			String cleanEmail = StringsKt.P(details.email) ? null : details.email;
			RequestBody mail = cleanEmail != null ? RequestBody.Companion.create(cleanEmail, con) : null;

			// 4. Текст сообщения
			RequestBody messageBody = null;
			// Unlike the user-detail fields, the message text may be null, and its part is then
			// left out.
			if (this.text != null) {
				String cleanMsg = StringsKt.P(this.text) ? null : this.text;
				if (cleanMsg != null) {
					messageBody = RequestBody.Companion.create(cleanMsg, con);
				}
			}

			// 5. Версия устройства (Device Info)
			RequestBody versionAppBody = null;
			if (this.includeDeviceInfo) {
				// Null Build values are replaced so that the StringsKt calls below never receive
				// null.
				String systemVersion = Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "";
				String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
				String deviceModel = Build.DEVICE != null ? Build.DEVICE : "";
				final String BUILD_NUMBER = "485";
				final String VERSION_NAME = StringsKt.n0("7.9.0").toString();
				// The app string has the form "версия №<name> (485)" and is left out when the
				// processed version name is empty.
				String cleanVersionName = VERSION_NAME.length() <= 0 ? null : VERSION_NAME;
				String appStr = cleanVersionName != null
				                ? StringHelper.concat("версия №", cleanVersionName, " (" + BUILD_NUMBER + ")") : null;

				String cleanSys = StringsKt.n0(systemVersion).toString();
				String cleanManufacturer = StringsKt.n0(manufacturer).toString();
				String cleanDevice = StringsKt.n0(deviceModel).toString();
				// Entries are joined in this order with ", ", and any part that is empty becomes
				// null before the join.
				var objArr = new String[] {
					"Android",
					cleanSys.length() <= 0 ? null : cleanSys,
					cleanManufacturer.length() <= 0 ? null : cleanManufacturer,
					cleanDevice.length() <= 0 ? null : cleanDevice,
					appStr
				};
				List<String> listOf = ListFactory.fromArray(objArr);
				var joinToString = CollectionsKt.R(listOf,
					", ",
					null,
					null,
					null,
					62);

				String cleanInfo = StringsKt.P(joinToString) ? null : joinToString;

				if (cleanInfo != null) {
					versionAppBody = RequestBody.Companion.create(cleanInfo, con);
				}
			}

			// 6. Барcode / номер заказа
			RequestBody barcodeBody = null;
			if (this.includeNumber) {
				// A barcode number of zero or less is dropped, so only positive numbers reach
				// MessageHelpers.concatIntSuffix; that number and the details barcode are joined
				// with ", ".
				int ii = barcodeNumber;
				barcodeNumber = ii <= 0 ? null : ii;
				String numFormatted = null;

				if (barcodeNumber != null) {
					numFormatted = barcodeNumber > 0 ? MessageHelpers.concatIntSuffix(barcodeNumber, "") : null;
				}

				String cleanCode = StringsKt.n0(details.barcode).toString();
				String cleanCode2 = cleanCode.length() <= 0 ? null : cleanCode;

				var list = ListFactory.fromArray(new String[] {
					numFormatted, cleanCode2
				});
				var joinToString = CollectionsKt.R(list,
					", ",
					null,
					null,
					null,
					62);

				String finalBarcode = StringsKt.P(joinToString) ? null : joinToString;

				if (finalBarcode != null) {
					barcodeBody = RequestBody.Companion.create(finalBarcode, con);
				}
			}

			// 7. Файлы (Attachments)
			Iterable xs = (Iterable) this.attachments;

			// A null attachments list throws at iterator().
			ArrayList parts = new ArrayList<>(CollectionUtils.sizeOrDefault(xs, 10));

			Iterator it = xs.iterator();
			while (it.hasNext()) {
				FileAttachment attachment = (FileAttachment) it.next();

				// URLConnection guesses the MIME type from the file name, e.g. "a.png" gives
				// image/png, and unknown names fall back to application/octet-stream.
				String mimeType = URLConnection.guessContentTypeFromName(attachment.fileName);
				mimeType = mimeType != null ? mimeType : "application/octet-stream";

				RequestBody requestBody = RequestBody.Companion.create(attachment.file, MediaType.Companion.get(mimeType));

				MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("files[]", attachment.fileName, requestBody);
				parts.add(part);
			}

			// An empty attachment list is sent as null rather than as an empty list.
			var photos = parts.isEmpty() ? null : parts;

			// Запрос к API
			OpvApi api = this.repository.api;

			// Выбор типа запроса на основе наличия subtopicId
			Integer sub = subtopicId;
			// A non-null subtopicId selects the endpoint that takes it; both calls pass the same
			// leading 27, topicId and part order, and the result goes through .o with the
			// repository's subscribe scheduler.
			CompletableSubscribeOn subscribed = (sub != null
				? api.sendFeedbackWithSubtopic(
					27,
					topicId,
					sub.intValue(),
					front,
					phone,
					mail,
					messageBody,
					photos,
					versionAppBody,
					barcodeBody
				)
				: api.sendFeedbackWithoutSubtopic(
					27,
					topicId,
					front,
					phone,
					mail,
					messageBody,
					photos,
					versionAppBody,
					barcodeBody
				)).o(this.repository.schedulers.subscribeScheduler());

			var paramsFunction = new ParamsFunction(5, repository);
			FlatMapFunction flatMapFunction = new FlatMapFunction(12, paramsFunction);
			
			// CompletableResumeNext hands any error from the send to flatMapFunction and continues
			// with the Completable it returns.
			CompletableResumeNext resumed = new CompletableResumeNext(subscribed, flatMapFunction);
			return resumed;
		} catch (Throwable t) {
			// Every Throwable, checked or not, is rethrown unchanged instead of being wrapped.
			throw _rethrowUnchecked(t);
		}

	}

	/**
	 * The cast to T is erased at runtime, which lets a checked exception leave invoke without a
	 * throws clause; the method never returns normally.
	 */
	private static 
	<T extends Throwable> RuntimeException _rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}

}
