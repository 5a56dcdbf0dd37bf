/*
 * Runnable that does one of three jobs chosen by type, with its three object slots holding
 * different things for each type. Type 0 passes a message name and bundle to an
 * ActivityDispatcher's callback. Type 1 sets a pager indicator's m to -1 and calls its b with a
 * ViewPager2 and an IndicatorAttacher. Type 2 sends a MessageStore request carrying a
 * CloudMessage's id, then registers a CountDownCallback holding the latch on the resulting task.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.cloudmessaging.CloudMessage;

import java.util.concurrent.CountDownLatch;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MessageTask implements Runnable {

    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ActivityDispatcher) this.third).callback.onPostMessage(
                        (String) this.first,
                        (Bundle) this.second);
                break;
            case 1:
                ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) this.third;
                indicator.m = (-1);
                indicator.b((ViewPager2) this.first, (IndicatorAttacher) this.second);
                break;
            default:
                trc localTask;

                // With no message id, no request is sent and the task from nva.e(null) is used
                // instead, so the latch callback is still registered.
                if (TextUtils.isEmpty(((CloudMessage) this.second).getMessageId())) {
                    localTask = nva.e(null);
                } else {
                    Bundle localBundle = new Bundle();
                    localBundle.putString("google.message_id",
                            ((CloudMessage) this.second).getMessageId());
                    Integer localInteger = ((CloudMessage) this.second).zza();
                    if (localInteger != null) {
                        localBundle.putInt("google.product_id", localInteger.intValue());
                    }
                    Context localContext = (Context) this.first;
                    localBundle.putBoolean("supports_message_handled", true);

                    MessageStore messageStore = MessageStore.getInstance(localContext);
                    int i;
                    // The counter is read and incremented under the store's lock, so concurrent
                    // runs get distinct values, e.g. 5 and then 6.
                    synchronized (messageStore) {
                        i = messageStore.requestCounter;
                        messageStore.requestCounter = (i + 1);
                    }

                    localTask = messageStore.send(new MessageRequest(i, 2, localBundle));
                }
                CountDownLatch localCountDownLatch = (CountDownLatch) this.third;
                // The callback is registered on Executors2.EXECUTOR with the latch passed in.
                localTask.b(Executors2.EXECUTOR, new CountDownCallback(8, localCountDownLatch));
        }
    }

    /**
     * The slots rotate: obj1 goes to third, obj2 to first and obj3 to second, so a type 0 caller
     * passes the dispatcher first.
     */
    public MessageTask(Object obj1, Object obj2, Object obj3, int i) {
        super();
        this.type = i;
        this.third = obj1;
        this.first = obj2;
        this.second = obj3;
    }

    public MessageTask(Context context, CloudMessage cloudMessage, CountDownLatch countDownLatch) {
        super();
        this.type = 2;
        this.first = context;
        this.second = cloudMessage;
        this.third = countDownLatch;
    }

}
