/*
 * An Android service with no work of its own: onBind refuses binding by returning null, and
 * getObject hands out the class; StartTest expects it to be the second service started at launch,
 * after mlp.
 */
package com.solmeza.jyasari;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the service that receives Firebase push messages. Firebase is Google's server, which
 * is not rebuilt here: the service starts and receives nothing.
 */
public class firebasemessaging extends Service {
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
