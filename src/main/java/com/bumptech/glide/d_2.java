package com.bumptech.glide;

import androidx.lifecycle.MutableLiveData;

import app.groupbuy.LiveDataProperty;

/**
 * Merged statics: q makes a property backed by a live data with a default for when it holds null;
 * l tells whether an assertion error is the getsockname failure some Android versions throw when
 * closing a socket.
 */
public final class d_2 {

    private d_2() {
    }

    public static <T> LiveDataProperty<T> q(MutableLiveData<T> liveData, T defaultValue) {
        return new LiveDataProperty<>(liveData, defaultValue);
    }

    public static boolean l(AssertionError error) {
        if (error.getCause() == null) {
            return false;
        }
        String message = error.getMessage();
        return message != null && message.contains("getsockname failed");
    }
}
