/*
 * Whenever the instance ID token is refreshed, reads the new token, writes it under "token_key" in
 * the private "token_data" preferences with a synchronous commit, then passes it to
 * sendRegistrationToServer.
 */
package c.blowout.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIDService";
    private SharedPreferences pref;

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");
        pref = getApplicationContext().getSharedPreferences("token_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Overwrites any earlier value, so the preferences only ever hold the latest token.
        editor.putString("token_key", refreshedToken);// Storing string
        editor.commit(); // commit changes
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {

    }
}
