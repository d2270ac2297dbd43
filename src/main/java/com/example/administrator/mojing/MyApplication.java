package com.example.administrator.mojing;

import android.app.Application;

/**
 * The application object, reachable from anywhere through getInstance().
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
