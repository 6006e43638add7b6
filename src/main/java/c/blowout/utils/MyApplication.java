package c.blowout.utils;

import android.app.Application;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application (manifest android:name): creates the one WebService and the Socket.IO socket
 * that BaseActivity screens share. The socket connects only when a screen calls connect().
 */
public class MyApplication extends Application {

    private Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        new WebService();
        try {
            socket = IO.socket(Utils.SOCKET_BASE);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public Socket getSocket() {
        return socket;
    }
}
