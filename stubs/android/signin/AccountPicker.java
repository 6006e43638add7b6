package signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the Facebook and Google sign-in SDKs, which are sign-in services and not rebuilt
 * here. It plays the provider's account picker: it asks for the account's name and e-mail and
 * hands back an id for that account, the same id for the same e-mail. No key, no network.
 */
public final class AccountPicker {

    public interface Listener {
        void onSignedIn(String id, String name, String email);
    }

    private AccountPicker() {
    }

    /** Shows the picker of the provider ("Facebook" or "Google"); OK with an e-mail signs in. */
    public static void pick(Activity activity, String provider, Listener listener) {
        EditText name = new EditText(activity);
        name.setHint("Name");
        name.setTag("name");
        EditText email = new EditText(activity);
        email.setHint("E-mail");
        email.setTag("email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(email);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Sign in with " + provider)
                .setView(form)
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String address = email.getText().toString().trim().toLowerCase();
            if (address.isEmpty()) {
                email.setError("Please enter email");
                return;
            }
            dialog.dismiss();
            UUID account = UUID.nameUUIDFromBytes((provider + ":" + address).getBytes(StandardCharsets.UTF_8));
            listener.onSignedIn(String.valueOf(account.getMostSignificantBits() & Long.MAX_VALUE),
                    name.getText().toString().trim(), address);
        });
    }
}
