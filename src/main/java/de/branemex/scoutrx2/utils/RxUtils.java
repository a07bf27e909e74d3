/*
 * Bridges data-binding observable fields to RxJava Observables. Each overload registers a
 * property-change callback when something subscribes, emits the field's new value on every change,
 * and removes the callback on unsubscribe. The current value is not emitted at subscription time,
 * and the stream never completes or errors. Every subscriber gets its own callback.
 */
package de.branemex.scoutrx2.utils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import rx.Observable;
import rx.android.MainThreadSubscription;

public class RxUtils {

	private RxUtils() {
	}

	public static Observable<Boolean> toObservable(ObservableBoolean observableField) {
		// Observable.create runs this block once per subscriber, so several subscribers register
		// several independent callbacks.
		return Observable.create(subscriber -> {
			final androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					// The unsubscribed check stops emissions that arrive after unsubscribing but
					// before the callback has been removed.
					if (sender == observableField && !subscriber.isUnsubscribed()) {
						subscriber.onNext(observableField.get());
					}
				}
			};
			observableField.addOnPropertyChangedCallback(onPropertyChangedCallback);
			// MainThreadSubscription runs onUnsubscribe on the main thread, posting there if
			// unsubscribed elsewhere, so the callback is always removed on the main thread.
			subscriber.add(new MainThreadSubscription() {
				@Override
				protected void onUnsubscribe() {
					observableField.removeOnPropertyChangedCallback(onPropertyChangedCallback);
				}
			});
		});
	}

	public static Observable<Integer> toObservable(ObservableInt observableField) {
		return Observable.create(subscriber -> {
			final androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					if (sender == observableField && !subscriber.isUnsubscribed()) {
						subscriber.onNext(observableField.get());
					}
				}
			};
			observableField.addOnPropertyChangedCallback(onPropertyChangedCallback);
			subscriber.add(new MainThreadSubscription() {
				@Override
				protected void onUnsubscribe() {
					observableField.removeOnPropertyChangedCallback(onPropertyChangedCallback);
				}
			});
		});
	}

	/**
	 * Emits whatever get returns, including null when the field holds null.
	 */
	public static <T> Observable<T> toObservable(ObservableField<T> observableField) {
		return Observable.create(subscriber -> {
			final androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					if (sender == observableField && !subscriber.isUnsubscribed()) {
						subscriber.onNext(observableField.get());
					}
				}
			};
			observableField.addOnPropertyChangedCallback(onPropertyChangedCallback);
			subscriber.add(new MainThreadSubscription() {
				@Override
				protected void onUnsubscribe() {
					observableField.removeOnPropertyChangedCallback(onPropertyChangedCallback);
				}
			});
		});
	}
}
