/*
 * Lazily builds a RequestQueue and caches it in an instance field, so only callers holding the
 * same ServiceLocator share that queue.
 */
package com.fenvoro.schoolapplication.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley RequestQueue the app sends every request through.
 */
public class ServiceLocator {
    private RequestQueue requestQueue;

    /**
     * Makes the queue on the first call and returns that same queue after.
     */
    public RequestQueue getRequestQueue(Context context) {
        // The context passed on the first call builds the queue; contexts given on later calls are
        // ignored.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }
}
