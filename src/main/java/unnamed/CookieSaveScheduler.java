/*
 * Schedules background cookie saving. Given a bucket name and a cookie list, it serializes the
 * cookies with CookieMapper and packs both into work input data. It then enqueues a
 * CookieSaveWorker request tagged with the bucket name and TOKEN_WORKER, with exponential backoff,
 * as unique work named after the bucket.
 */
package unnamed;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.model.WorkSpec;

import app.metro.digital.leto.metro_android.authorization.token_worker.CookieSaveWorker;
import app.metro.digital.leto.metro_android.cookie.CookieMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CookieSaveScheduler implements ResultCallback5 {
    public final Context context;
    public final CookieMapper cookieMapper;

    public CookieSaveScheduler(Context context, CookieMapper cookieMapper) {
        this.context = context;
        this.cookieMapper = cookieMapper;
    }

    @Override 
    public void onResult(String str, ArrayList arrayList) {
        lvb.a builder = new c87.a(CookieSaveWorker.class);
        HashMap hashMap = new HashMap();
        hashMap.put("BUCKET_NAME", str);
        hashMap.put("COOKIE_VALUE", this.cookieMapper.serialize(arrayList));
        androidx.work.b inputData = new androidx.work.b(hashMap);
        androidx.work.b.b(inputData);
        builder.c.e = inputData;
        // The bucket tag lets work for one bucket be found apart from the shared TOKEN_WORKER tag.
        builder.d.add(str);
        builder.d.add("TOKEN_WORKER");
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        builder.a = true;
        WorkSpec workSpec = builder.c;
        workSpec.l_2 = backoffPolicy;
        // exponential backoff starting at 10 s, clamped to the allowed range
        workSpec.m = kotlin.ranges.f.e(10000L, 10000L, 18000000L);
        c87 workRequest = (c87) builder.a();
        androidx.work.impl.a workManager = androidx.work.impl.a.b(this.context);
        List singletonList = Collections.singletonList(workRequest);
        // REPLACE cancels any unfinished work under the same bucket name before this request is
        // enqueued, so only the newest cookies are saved.
        new iub(workManager, str, ExistingWorkPolicy.REPLACE, singletonList).e();
    }
}
