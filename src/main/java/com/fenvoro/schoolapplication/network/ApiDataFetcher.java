/*
 * Sends an HTTP GET through Volley with a Basic authorization header and turns the reply body into
 * an object of the caller's class by decoding it as JSON with Gson. The caller builds the request
 * from a URL, a target class and two listeners, then adds it to a request queue. Volley then calls
 * parseNetworkResponse, and a successful result reaches deliverResponse, which hands it to the
 * listener.
 */
package com.fenvoro.schoolapplication.network;

import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ApiDataFetcher<T> extends Request<T> {
    private final Response.Listener<T> listener;
    private final Class<T> clazz;


    public ApiDataFetcher(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
        Log.i("ApiDataFetcher", url);
        // The first timeout is 70000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits up to 140000 ms.
        setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return super.setRetryPolicy(retryPolicy);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        Map<String, String> params = new HashMap<>();
        String creds = String.format("%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD");
        // NO_WRAP keeps the encoded credentials on one line, because a line break would split the
        // header value.
        String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
        params.put("Authorization", auth);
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
            // The charset comes from the Content-Type header, falling back to Volley's default
            // when the header names none.
            String result = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Log.i("ApiDataFetcher", "result  :  " + result);
            return Response.success(gson.fromJson(result, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));

        }
    }
}
