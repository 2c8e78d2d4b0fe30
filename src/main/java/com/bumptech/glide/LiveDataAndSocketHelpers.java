package com.bumptech.glide;

import androidx.lifecycle.MutableLiveData;

import app.groupbuy.LiveDataProperty;

/**
 * Merged statics: liveDataProperty makes a property backed by a live data with a default for when
 * it holds null; isGetsocknameFailure tells whether an assertion error is the getsockname failure
 * some Android versions throw when closing a socket.
 */
public final class LiveDataAndSocketHelpers {

    private LiveDataAndSocketHelpers() {
    }

    public static <T> LiveDataProperty<T> liveDataProperty(MutableLiveData<T> liveData, T defaultValue) {
        return new LiveDataProperty<>(liveData, defaultValue);
    }

    public static boolean isGetsocknameFailure(AssertionError error) {
        if (error.getCause() == null) {
            return false;
        }
        String message = error.getMessage();
        return message != null && message.contains("getsockname failed");
    }
}
