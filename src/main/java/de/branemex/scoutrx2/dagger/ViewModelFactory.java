/*
 * create looks up the requested class in the injected map and returns whatever that entry's
 * provider gives.
 */
package de.branemex.scoutrx2.dagger;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates each ViewModel from the provider ViewModelModule binds for its class, so the view
 * model gets its dependencies from the graph.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        this.viewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Lookup is by exact class, so a subclass with no entry of its own counts as unknown.
        Provider<ViewModel> provider = viewModels.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        // The cast is unchecked, so a map entry whose provider yields another type fails with
        // ClassCastException in the caller.
        return (T) provider.get();
    }
}
