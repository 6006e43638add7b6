/*
 * Base activity that, on creation, takes the Socket held by MyApplication and exposes it to
 * subclasses through the public socket field.
 */
package c.blowout.activity.baseData;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import c.blowout.utils.MyApplication;

import io.socket.client.Socket;

public class BaseActivity  extends AppCompatActivity {
    private MyApplication appData;
    public Socket socket;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's Application object must be a MyApplication, or this cast throws
        // ClassCastException.
        appData = (MyApplication) getApplication();
        socket = appData.getSocket();
    }

}
