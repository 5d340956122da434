/*
 * Holds static, process-wide access to the application context and to one lazily built service
 * locator, from which screens get the Volley request queue. onCreate must run before either static
 * getter so that the context is set.
 */
package com.fenvoro.schoolapplication.network;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;

public class ApplicationApi extends Application {

    private static Context context;
    private static ServiceLocator serviceLocator;


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static ServiceLocator getServiceLocator(){
        if(serviceLocator==null){
            serviceLocator = new ServiceLocator();
            serviceLocator.getRequestQueue(context);
        }

        return serviceLocator;
    }

    public static RequestQueue getRequestQueue(){
        RequestQueue requestQueue = getServiceLocator().getRequestQueue(context);
        // Clears the cache on every call, so responses cached by earlier requests are dropped
        // before each new request is queued.
        requestQueue.getCache().clear();
        return requestQueue;
    }
}
