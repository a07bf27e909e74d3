package de.branemex.scoutrx2.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.UUID;

/**
 * Stand-in for the push service (Firebase Cloud Messaging, reached through FirebaseMessaging), which
 * needs a Firebase project and Google Play services: a Robolectric shadow (registered for every test
 * in robolectric.properties) of the calls the app makes, FirebaseMessaging.getInstance() and
 * getToken(). It issues one token for this install, kept in the app's data as the push service's
 * client keeps it; nothing else of FirebaseMessaging runs.
 */
@Implements(value = FirebaseMessaging.class, callThroughByDefault = false)
public class FakePushService {
    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(com.google.firebase.iid.internal.FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(com.google.firebase.inject.Provider.class, null),
                    ClassParameter.from(com.google.firebase.inject.Provider.class, null),
                    ClassParameter.from(com.google.firebase.installations.FirebaseInstallationsApi.class, null),
                    ClassParameter.from(com.google.android.datatransport.TransportFactory.class, null),
                    ClassParameter.from(com.google.firebase.events.Subscriber.class, null));
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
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
