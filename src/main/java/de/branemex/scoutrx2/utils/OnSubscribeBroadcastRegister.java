/*
 * Turns a broadcast receiver into the source of an rx Observable. Every subscriber gets its own
 * receiver, so two subscriptions register two receivers. The stream never completes or errors by
 * itself and ends only when unsubscribed.
 */
package de.branemex.scoutrx2.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Emits every broadcast Intent matching the filter: a receiver is registered when subscribed to
 * and unregistered when unsubscribed. Permission and handler are passed on to registerReceiver
 * (null for none / the main thread).
 */
public class OnSubscribeBroadcastRegister implements Observable.OnSubscribe<Intent> {

    private final Context context;
    private final IntentFilter intentFilter;
    private final String broadcastPermission;
    private final Handler schedulerHandler;

    public OnSubscribeBroadcastRegister(Context context, IntentFilter intentFilter, String broadcastPermission, Handler schedulerHandler) {
        this.context = context;
        this.intentFilter = intentFilter;
        this.broadcastPermission = broadcastPermission;
        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public void call(final Subscriber<? super Intent> subscriber) {
        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onReceive runs on the handler's thread, or on the main thread when the handler
                // is null, so intents reach the subscriber there.
                subscriber.onNext(intent);
            }
        };
        // Unregisters from the same context used to register, when the subscriber unsubscribes.
        subscriber.add(Subscriptions.create(() -> context.unregisterReceiver(broadcastReceiver)));
        context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, schedulerHandler);
    }
}
