/*
 * UI and networking helpers: preference key names, server URL constants, a single shared progress
 * dialog, success, error and info dialogs, keyboard hiding, a network check and timestamp
 * formatting. Every server URL is built from baseURL when the class loads; baseURL comes from the
 * blowout.baseURL system property, with a built-in default otherwise. The progress dialog lives in
 * one static field, so showDialog and hideDialog work as a pair: each showDialog replaces any
 * earlier dialog, and hideDialog clears the field.
 */
package c.blowout.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import c.blowout.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Utils {

    public static final String USER_COUNTRY = "user_country";
    public static final String USER_STATE = "USER_State";
    public static final String USER_CITY = "USER_city";
    public static final String USERTYPE_LOGINTYPE = "loginTYPE";
    public static final String USER_FULLNAME = "userFULLname";
    public static final String USER_EMAIL = "userEMAIL";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_ID = "userID";
    public static final String USERUNIVERSITYID = "userUniversityID";
    public static final String USERUNIVERSITY = "userUniversity";
    public static final String USERORG = "userOrganization";
    public static final String USERADDRESS = "userADDRESS";
    public static final String USERABOUT = "userAbout";
    public static final String USER_PROFILE_IMAGE = "profileimage";

    /**
     * Only one progress dialog is tracked at a time; showDialog replaces it and hideDialog clears
     * it.
     */
    private static SweetAlertDialog pDialog;
    private static AlertDialog spotDialog;

    /**
     * Read once at class load; reassigning baseURL later does not update the URLs below, which
     * were built from the value at load time. Every URL except HOME_BASE_URL_IMAGE targets port
     * 5000.
     */
    public static String baseURL = System.getProperty("blowout.baseURL", "http://203.0.113.10");
    public static final String PROFILE_IMAGE_BASE_URL = baseURL + ":5000/uploads/profileImages/";
    public static final String FACILITY_IMAGE_BASE_URL = baseURL + ":5000/uploads/facilityimages/";
    public static final String GROUP_IMAGE_BASE_URL = baseURL + ":5000/uploads/groupimages/";
    public static final String EVENT_IMAGE_BASE_URL = baseURL + ":5000/uploads/eventImages/";
    public static String SOCKET_BASE = baseURL + ":5000/";
    public static String HOME_BASE_URL_IMAGE = baseURL + "/uploads/";
    public static String SETTING_BASE_URL = baseURL + ":5000/";
    public static String ONE = "1";
    public static String ZERO = "0";
    public static String CHAT_SIMPLE = "simple";
    public static String CHAT_IMAGE = "image";
    public static String CHAT_VOICE = "voice";
    public static String CHAT_VIDEO = "video";
    public static String CHAT_MOVIE = "movie";

    /**
     * Uppercases only the first character and leaves the rest as is: "hello World" gives "Hello
     * World", and null or "" give "".
     */
    public static String makeFirstLetterCapital(String str) {

        if (str == null || str.equals("")) {
            return "";
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);

    }

    /**
     * time is epoch milliseconds as a decimal string, unlike getDate, which takes seconds. The
     * result shows only the time of day in the device's format, and a non-numeric string throws
     * NumberFormatException.
     */
    public static String getTimeFromTimeStamp(Context context, String time) {
        return DateUtils.formatDateTime(context, Long.parseLong(time), DateUtils.FORMAT_SHOW_TIME);
    }


    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True whenever the ConnectivityManager reports an active network; the connected state is not
     * examined further.
     */
    public static boolean isNetworkConnected(Activity mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Dismisses any earlier dialog first so only one is tracked. The new one is not cancelable, so
     * it stays until hideDialog is called.
     */
    public static void showDialog(Activity activity) {
        if (pDialog != null) {
            hideDialog();
        }
        pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        if (!pDialog.isShowing()) {
            pDialog.show();
        } else
            pDialog.dismiss();
    }


    /**
     * A null field or a failing dismiss is caught and still leaves the field null, so extra calls
     * do nothing further.
     */
    public static void hideDialog() {
        try {
            pDialog.dismiss();
            pDialog = null;
        } catch (Exception e) {
            pDialog = null;
        }
    }

    /**
     * The OK button finishes the calling activity, and touching outside does not close the dialog.
     */
    public static void successDialog(final Activity activity, String msg) {
        SweetAlertDialog sa = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        sa.setTitleText("Success")
                .setContentText(msg)
                .setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        activity.finish();
                    }
                });
        sa.setCanceledOnTouchOutside(false);
        sa.show();
        // The confirm button is looked up after show(), once the dialog's views exist, and
        // restyled with the app's rounded background.
        View btn = sa.findViewById(R.id.confirm_button);
        btn.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));

    }

    /**
     * Error style with no confirm listener set here; the button gets the same rounded background
     * as the success dialogs.
     */
    public static void errorDialog(Activity activity, String msg) {
        SweetAlertDialog sa = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        sa.setTitleText("Error...")
                .setContentText(msg);
        sa.show();
        View btn = sa.findViewById(R.id.confirm_button);
        btn.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));

    }

    /**
     * Plain platform dialog titled with the app name; "Ok" only dismisses.
     */
    public static void showInfoDialog(final Activity activity, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("Blowout");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Like successDialog, but it leaves the activity open and closes on a touch outside.
     */
    public static void successSimpleDialog(final Activity activity, String msg) {

        SweetAlertDialog sa = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        sa.setTitleText("Success")
                .setContentText(msg);
        sa.setCanceledOnTouchOutside(true);
        sa.show();
        View btn = sa.findViewById(R.id.confirm_button);
        btn.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));

    }

    /**
     * milliSeconds is in seconds and is multiplied by 1000, so 90 becomes 90000 ms. It is
     * formatted in the device zone as "dd/MM/yyyy-HH:mm", or as "dd/MM/yyyy-hh:mma" under the
     * 12-hour setting, and the result drops seconds.
     */
    public static String getDate(long milliSeconds, Activity activity) {

        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        /* date formatter in local timezone */
        SimpleDateFormat sdf;
        if (DateFormat.is24HourFormat(activity)) {
            sdf = new SimpleDateFormat("dd/MM/yyyy-HH:mm");
        } else {
            sdf = new SimpleDateFormat("dd/MM/yyyy-hh:mma");
        }
        sdf.setTimeZone(tz);
        String localTime = sdf.format(new Date(milliSeconds * 1000));
        Date date = new Date();

        try {
            // Reparsing the just-formatted string feeds only the log lines below. If it failed,
            // date would keep the current time, and the returned string would show now instead of
            // the input.
            date = sdf.parse(localTime);

            if (DateFormat.is24HourFormat(activity)) {
                // "kk" counts hours 1 to 24, so midnight logs as 24:00 here, while the returned
                // string uses HH and shows 00:00.
                SimpleDateFormat sdf2 = new SimpleDateFormat("kk:mm");
                String s = sdf2.format(date);
                Log.e("getDate24h", s);
            } else {
                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mma");
                String s = sdf2.format(date);
                Log.e("getDate12h", s);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String s = sdf.format(date);
        Log.e("original", s);
        return s;
    }

}
