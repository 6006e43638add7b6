// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid): no firebase-iid served
// here still has it (it is absent from 19.0.0 and 20.0.1; older ones are not served). The app's
// FirebaseIDService extends it; nothing here calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
