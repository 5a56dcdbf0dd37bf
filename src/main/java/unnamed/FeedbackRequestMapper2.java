/*
 * Turns a pair of shop id and stored user into a multipart feedback request. invoke builds a JSON
 * payload with a "text" field and a "shopId" field. The text joins a timestamp, the user's name,
 * email and phone, device details and the tag. That payload, plus the user's email, phone, card
 * and a fixed value, becomes text parts through PlainTextBodyFactory. Each attachment becomes a
 * PNG form-data part, and everything goes to sendFeedback on the factory's client. The result is
 * wrapped in CompletableResumeNext with a handler built from that client, so errors pass through
 * that handler.
 */
package unnamed;

import android.os.Build;

import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class FeedbackRequestMapper2 implements Function1 {
    /**
     * Appended after the closing "] " of the bracketed user and device block inside the text
     * field.
     */
    public final String tag;
    public final PlainTextBodyFactory api;
    public final List attachments;

    public FeedbackRequestMapper2(String str, PlainTextBodyFactory plainTextBodyFactory, EmptyList emptyList) {
        this.tag = str;
        this.api = plainTextBodyFactory;
        this.attachments = emptyList;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // The getClass calls throw NullPointerException early for a null pair or a null element.
        // The first element must be the Integer shop id and the second a UserEntity.
        pair.getClass();
        Object first = pair.getFirst();
        first.getClass();
        Integer num = (Integer) first;
        Object second = pair.getSecond();
        second.getClass();
        UserEntity userEntity = (UserEntity) second;
        // The "[" opens a bracket that is closed by "] " just before the tag. The timestamp uses
        // the device clock, its time zone offset and the default locale.
        String str = "[" + NumberUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        // String.valueOf writes a null email as the text "null" here. The separate email part
        // below uses "" instead.
        String email = String.valueOf(userEntity.getEmail());
        String phone = userEntity.getPhone();
        String deviceInfo = Build.MANUFACTURER + ", " + Build.DEVICE + ", " + "OS: " + Build.VERSION.RELEASE + ", ";
        // JSONObject.quote escapes the joined text, so quotes or newlines in names cannot break
        // the JSON. shopId is inserted as a bare number, giving e.g. {"text":"[..., First Last,
        // ...] tag","shopId" :42}.
        String str2 = "{\n\"text\":" + JSONObject.quote(str + ", " + fullName + ", \n" + email + ", \n" + phone + ", \n" + deviceInfo + "] " + this.tag) + ",\n\"shopId\" :" + num + "\n}";
        String email2 = userEntity.getEmail();
        if (email2 == null) {
            email2 = "";
        }
        String phone2 = userEntity.getPhone();
        String card = userEntity.getCard();
        if (card == null) {
            // A missing card is sent as this fixed fallback string.
            card = "0000000000000000000000";
        }
        PlainTextBodyFactory plainTextBodyFactory = this.api;
        plainTextBodyFactory.getClass();
        RequestBody textBody = PlainTextBodyFactory.toTextBody(email2);
        // substring(2) drops the first two characters of the phone. The phone must be non-null and
        // at least two characters long, or this line throws.
        RequestBody textBody2 = PlainTextBodyFactory.toTextBody(phone2.substring(2));
        RequestBody textBody3 = PlainTextBodyFactory.toTextBody(card);
        RequestBody textBody4 = PlainTextBodyFactory.toTextBody(str2);
        RequestBody textBody5 = PlainTextBodyFactory.toTextBody(String.valueOf(5));
        Iterable iterable = this.attachments;
        // Uses the attachment count as the initial capacity when it is a collection, and 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object item : iterable) {
            int nextIndex = i + 1;
            // i becomes negative only if the index overflows int. The helper reports that case and
            // throw null ends the branch.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            FileAttachment fileAttachment = (FileAttachment) item;
            RequestBody fileBody = RequestBody.Companion.create(fileAttachment.file, MediaType.Companion.get("image/png"));
            // Parts are named attachments[0], attachments[1], and so on, in iteration order. Each
            // carries the attachment's file name and the image/png type whatever the file actually
            // contains.
            arrayList.add(MultipartBody.Part.Companion.createFormData("attachments[" + i + "]", fileAttachment.fileName, fileBody));
            i = nextIndex;
        }
        FeedbackClient feedbackClient = plainTextBodyFactory.client;
        feedbackClient.getClass();
        CompletableSubscribeOn request = feedbackClient.api.sendFeedback(num, textBody, textBody2, textBody3, textBody4, textBody5, arrayList);
        return new CompletableResumeNext(request, new LambdaAdapter(12, new CaseLambda(7, feedbackClient)));
    }
}
