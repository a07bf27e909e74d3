/*
 * Shadows FirebaseMessaging so that getInstance lazily builds one instance, and getToken returns
 * this install's token, which is kept in SharedPreferences under "push-service" / "token".
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.FirebaseInstallationsApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for the push service (Firebase Cloud Messaging, reached through FirebaseMessaging), which
 * needs a Firebase project and Google Play services: a Robolectric shadow (registered for every test
 * in robolectric.properties) of the calls the app makes, FirebaseMessaging.getInstance() and
 * getToken(). It issues one token for this install, kept in the app's data as the push service's
 * client keeps it; nothing else of FirebaseMessaging runs (its constructor does nothing). In
 * FirebaseMessaging's package, for the constructor's package-private parameter types.
 */
@Implements(FirebaseMessaging.class)
public class FakePushService {
    private static FirebaseMessaging instance;

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, FirebaseInstallationsApi fis,
            TransportFactory transportFactory, Subscriber subscriber, Metadata metadata, GmsRpc gmsRpc,
            Executor taskExecutor, Executor fileIoExecutor) {
    }

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(FirebaseInstallationsApi.class, null),
                    ClassParameter.from(TransportFactory.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(Metadata.class, null),
                    ClassParameter.from(GmsRpc.class, null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        // Firebase gets this token from its backend and completes the task later; here the task is
        // already complete, holding a local random UUID.
        return Tasks.forResult(token());
    }

    /** The token issued to this install (one is made on first asking). */
    public static synchronized String token() {
        SharedPreferences store = RuntimeEnvironment.getApplication()
                .getSharedPreferences("push-service", Context.MODE_PRIVATE);
        if (!store.contains("token")) {
            store.edit().putString("token", UUID.randomUUID().toString()).commit();
        }
        return store.getString("token", null);
    }
}
