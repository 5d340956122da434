/*
 * Sends a form-style HTTP POST through Volley and decodes the JSON reply with Gson into the class
 * the caller gives. getParams returns the parameter map passed to the constructor, and Volley
 * builds the request body from it. parseNetworkResponse decodes the reply, and deliverResponse
 * passes the resulting object to the success listener. Unlike the GET request, this request adds
 * no headers of its own.
 */
package com.fenvoro.schoolapplication.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ApiDataPoster<T> extends Request<T> {
    private final Response.Listener<T> listener;
    private final Class<T> clazz;
    /**
     * The field holds the caller's own map, not a copy.
     */
    private HashMap<String, String> params;
    /**
     * Stays null until setPriority is called.
     */
    private Priority mPriority;

    public ApiDataPoster(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(Request.Method.POST, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
        this.params = params;
        Log.i("ApiDataPoster", url);
        // The first timeout is 60000 ms, with Volley's default retry count and backoff.
        setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        return params;
    }

    public void setPriority(Priority mPriority) {
        this.mPriority = mPriority;
    }

    @Override
    public Priority getPriority() {
        // Without an explicit priority, the request keeps Volley's default place in the queue
        // order.
        return mPriority == null ? super.getPriority() : mPriority;
    }

    @Override
    public HashMap<String, String> getParams() {
        // Volley form-encodes these pairs as the POST body, and a null or empty map sends no body.
        return params;
    }


    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Gson gson = new Gson();
        try {
            String result = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Log.i("ApiDataPoster", result);
            return Response.success(gson.fromJson(result, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));

        }
    }


}
