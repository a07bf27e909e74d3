/*
 * Retrofit callback base whose failure handler does nothing, so subclasses need only implement
 * success.
 */
package de.branemex.scoutrx2.rest;

import retrofit.Callback;
import retrofit.RetrofitError;

public abstract class BaseCallback<T> implements Callback<T> {
    @Override
    public void failure(RetrofitError error) {
    }
}
