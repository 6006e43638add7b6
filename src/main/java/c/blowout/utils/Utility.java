/*
 * Static helpers shared by screens. They build the default list of six facility entries, log debug
 * output behind a global switch, capitalize words, and convert "MM/dd/yyyy hh:mm a" strings
 * between time zones. They also read and write string values in the default SharedPreferences,
 * show toasts and dialogs, launch the chat screen or a plain-text send intent, and pick one of
 * five placeholder images from a numeric id. The class keeps no state beyond its public static
 * fields, which getFacilityData and showLogs read on each call. The photo flow needs a fixed
 * order: selectImage starts a request with code 1 or 2, and the activity's result callback passes
 * that same code to pickedImagePath, while permission code 111 returns to the activity's
 * permission callback instead.
 */
package c.blowout.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import c.blowout.R;
import c.blowout.activity.chat.ChatActivity;
import c.blowout.models.facilitiesPojo.FacilitiesData;
import c.blowout.models.group.GroupInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utility {

    /**
     * Master switch read by showLogs on each call; setting it false silences every message routed
     * through showLogs but not the printStackTrace calls in this class.
     */
    public static boolean isLogEnabled = true;
    public static String privateEvent = "Private";
    public static String isShowBackKey = "isShowBackButton";
    public static String inviteRequestType = "Invitation";
    public static String registerRequestType = "Registration";
    public static String appName = "Blowout";
    public static String publicEvent = "Public";
    /**
     * Resource ids and labels are paired by number 1 to 6; getFacilityData reads them on every
     * call, so reassigning one of these public fields changes the entries built afterwards.
     */
    public static int facilitiesData1Image = R.drawable.id_require;
    public static String facilitiesData1Text = "Id Required";
    public static int facilitiesData2Image = R.drawable.snacks_new;
    public static String facilitiesData2Text = "Snacks";
    public static int facilitiesData3Image = R.drawable.game_icon;
    public static String facilitiesData3Text = "Games";
    public static int facilitiesData4Image = R.drawable.car_pool;
    public static String facilitiesData4Text = "Carpool";
    public static int facilitiesData5Image = R.drawable.paid_event;
    public static String facilitiesData5Text = "Paid Event";
    public static int facilitiesData6Image = R.drawable.parking;
    public static String facilitiesData6Text = "Parking";

    /**
     * Builds new objects on each call: six entries with ids "1" to "6" in display order (ID
     * required, snacks, games, carpool, paid event, parking), each unchecked ("false") with
     * actualValue "0". Toggling one screen's list therefore does not touch another's.
     */
    public static ArrayList<FacilitiesData> getFacilityData() {

        ArrayList<FacilitiesData> arrayList = new ArrayList<>();

        FacilitiesData idrequired = new FacilitiesData();
        idrequired.setId("1");
        idrequired.setCheckValue("false");

        FacilitiesData snacks = new FacilitiesData();
        snacks.setId("2");
        snacks.setCheckValue("false");

        FacilitiesData games = new FacilitiesData();
        games.setId("3");
        games.setCheckValue("false");

        FacilitiesData Carpool = new FacilitiesData();
        Carpool.setId("4");
        Carpool.setCheckValue("false");

        FacilitiesData PaidEvent = new FacilitiesData();
        PaidEvent.setId("5");
        PaidEvent.setCheckValue("false");

        FacilitiesData Parking = new FacilitiesData();
        Parking.setId("6");
        Parking.setCheckValue("false");
        Parking.setName(facilitiesData6Text);
        Parking.setImageValue(facilitiesData6Image);


        PaidEvent.setName(facilitiesData5Text);
        PaidEvent.setImageValue(facilitiesData5Image);

        Carpool.setName(facilitiesData4Text);
        Carpool.setImageValue(facilitiesData4Image);

        games.setName(facilitiesData3Text);
        games.setImageValue(facilitiesData3Image);

        snacks.setName(facilitiesData2Text);
        snacks.setImageValue(facilitiesData2Image);

        idrequired.setName(facilitiesData1Text);
        idrequired.setImageValue(facilitiesData1Image);


        // actualValue is assigned as a field directly, unlike the other properties, which go
        // through setters.
        idrequired.actualValue = "0";
        snacks.actualValue = "0";
        games.actualValue = "0";
        Carpool.actualValue = "0";
        PaidEvent.actualValue = "0";
        Parking.actualValue = "0";

        // Insertion order fixes the display order and matches the ids, so index i holds id i+1.
        arrayList.add(idrequired);
        arrayList.add(snacks);
        arrayList.add(games);
        arrayList.add(Carpool);
        arrayList.add(PaidEvent);
        arrayList.add(Parking);

        return arrayList;
    }

    /**
     * The tag is the caller's first argument with a fixed suffix appended, so every message shares
     * that suffix for filtering in logcat.
     */
    public static void showLogs(String errorMsg, String logString) {
        String tag = errorMsg + "blowjoblogs";
        if (isLogEnabled) {
            Log.d(tag, logString);
        }

    }


    /**
     * Capitalizes each space-separated word and lowercases the rest of it: "new YORK state"
     * becomes "New York State " with a trailing space. Any failure returns the input unchanged,
     * for example an empty piece from two adjacent spaces (substring(0, 1) on "" throws) or a null
     * argument.
     */
    public static String getUniversityName(String unversityName) {
        try {
            showLogs("getUniversityName", "getUniversityName " + unversityName);

            String str[] = unversityName.split(" ");
            String s = "";
            for (String sub : str) {
                String finalsub = sub.substring(0, 1).toUpperCase() + sub.substring(1).toLowerCase();
                showLogs("getUniversityName", "finalsub getUniversityName " + finalsub);
                s = s + finalsub + " ";
            }
            showLogs("getUniversityName", "final getUniversityName " + s);

            return s;
        } catch (Exception e) {
            return unversityName;
        }

    }


    /**
     * Reads eventTime as wall-clock time in currentTimeZOne and writes the same instant as
     * wall-clock time in converteTimezone, both with English AM/PM markers. Example: "10:00 PM"
     * read in a zone five hours behind UTC and written for "UTC" becomes "03:00 AM" on the next
     * day. Unknown zone ids fall back to GMT, and a string not matching the pattern yields "".
     */
    public static String convertTimeZone(String eventTime, String currentTimeZOne, String converteTimezone) {
        String outputPattern = "";
        try {

            String inputPattern = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            inputFormat.setTimeZone(TimeZone.getTimeZone(currentTimeZOne));

            Date date = inputFormat.parse(eventTime);
            outputPattern = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
            outputFormat.setTimeZone(TimeZone.getTimeZone(converteTimezone));


            return outputFormat.format(date);

        } catch (Exception e) {
            return "";
        }

    }


    /**
     * Same parse as convertTimeZone, but keeps only the date in the target zone, so an evening
     * time can land on the next or previous calendar day; returns "" on a parse failure.
     */
    public static String convertTimeZoneDate(String eventTime, String currentTimeZOne, String converteTimezone) {
        String outputPattern = "";
        try {

            String inputPattern = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            inputFormat.setTimeZone(TimeZone.getTimeZone(currentTimeZOne));

            Date date = inputFormat.parse(eventTime);
            outputPattern = "MM/dd/yyyy";
            // The output formatter uses the default locale, unlike the English input parser.
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            outputFormat.setTimeZone(TimeZone.getTimeZone(converteTimezone));


            return outputFormat.format(date);

        } catch (Exception e) {
            return "";
        }

    }


    /**
     * Gives only the "hh:mm a" time of the instant in converteTimezone: "10:00 PM" in a zone five
     * hours behind UTC becomes "03:00 AM" for UTC.
     */
    public static String convertTimeZoneTime(String eventTime, String currentTimeZOne, String converteTimezone) {
        String outputPattern = "";
        String converted = "";
        try {

            String inputPattern = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            inputFormat.setTimeZone(TimeZone.getTimeZone(currentTimeZOne));


            Date date = inputFormat.parse(eventTime);
            outputPattern = "MM/dd/yyyy hh:mm a";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            outputFormat.setTimeZone(TimeZone.getTimeZone(converteTimezone));


            // Formatting in the target zone and parsing back with the same formatter yields the
            // same instant to the minute, which formatTime then prints in that zone.
            converted = outputFormat.format(date);

            Date dateTime = outputFormat.parse(converted);
            outputPattern = "hh:mm a";
            SimpleDateFormat formatTime = new SimpleDateFormat(outputPattern);
            formatTime.setTimeZone(TimeZone.getTimeZone(converteTimezone));
            converted = formatTime.format(dateTime);
            return converted;

        } catch (Exception e) {
            // Holds "" if the first parse failed, or the full converted date-time if a later step
            // failed.
            return converted;
        }

    }

    /**
     * Short standard-time name of the device zone. daylight is false, so a zone observing summer
     * time still reports its standard abbreviation, and a zone without a short name gives an
     * offset form such as "GMT+05:30".
     */
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * Writes to the app's default SharedPreferences with commit(), which writes synchronously on
     * the calling thread; its boolean result is not checked.
     */
    public static void saveStringPreference(Context context, String key, String value) {

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);// for string value
        editor.commit();
    }

    /**
     * Returns the stored value for key, or value when the key is absent. If reading throws, for
     * example when a non-string value is stored under key, a fixed fallback string is returned
     * instead of value.
     */
    public static String getPreferences(Context ctx, String key, String value) {
        String returnData = "";
        try {
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(ctx);
            returnData = sharedPreferences.getString(key, value);
        } catch (Exception e) {
            returnData = "753";
        }
        return returnData;
    }

    /**
     * True when the current user's id, parsed from GlobalData.userId as an int and boxed, is in
     * groupInfo.lstAdmins. A non-numeric userId throws NumberFormatException to the caller.
     */
    public static boolean isAdmin(GroupInfo groupInfo) {

        boolean isAdmin = false;

        if (groupInfo.lstAdmins.contains(Integer.parseInt(GlobalData.userId))) {
            isAdmin = true;
        } else {
            isAdmin = false;
        }

        return isAdmin;

    }


    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Titled with the app name; the single "Yes" button only dismisses, and since setCancelable is
     * true, back or an outside tap also closes it.
     */
    public static void successDialog(final Activity activity, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("Blowout");
        builder.setMessage(message);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Opens ChatActivity with the group, chat group, event, event name and creator ids as string
     * extras under snake_case keys, which the receiving screen looks up by name. context must be
     * an Activity, because the cast for the slide transition runs right after startActivity.
     */
    public static void startChatActivityOrEventActivity(Context context, String chatGroupId, String groupId, String eventId, String eventName, String createdId, String startDate, String endDate, LinearLayout chatEventLayout) {
        convertTimeToMiliseCond(startDate, endDate);


        Utility.showLogs("editEventAPI", "editEventAPI Utility is " + groupId + ",event id " + eventId + ",chat_group_id" + chatGroupId);
        Utility.showLogs("EventClick", "EventDetailActivity onClick");

        Intent intent = new Intent(context, ChatActivity.class);

        intent.putExtra("group_id", groupId);
        intent.putExtra("chat_group_id", chatGroupId);
        intent.putExtra("event_id", eventId);
        intent.putExtra("event_name", eventName);
        intent.putExtra("created_user_id", createdId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);

    }


    /**
     * Sends the URL as plain text through ACTION_SEND without a chooser; if no app handles the
     * intent, startActivity throws ActivityNotFoundException.
     */
    public static void shareMessage(Context context, String sharingEventUrl) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharingEventUrl);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }

    /**
     * Returns true only when the end time, parsed in the device's default zone, is strictly later
     * than now. An unparsable end time leaves endTimeLong at 0, so the result is false.
     */
    public static boolean convertTimeToMiliseCond(String startTime, String endTime) {
        boolean isEndTimeisAfterNow = false;


        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        long startTimeLong = 0, endTimeLong = 0;
        try {
            Date date = sdf.parse(startTime);
            startTimeLong = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        try {
            Date date = sdf2.parse(endTime);
            endTimeLong = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTimeLong = System.currentTimeMillis();
        if (nowTimeLong < endTimeLong) {
            isEndTimeisAfterNow = true;
        }
        return isEndTimeisAfterNow;
    }


    /**
     * Picks one of five placeholder images by id mod 5: "12" gives 2, so default3. A negative id
     * gives a negative remainder (-3 % 5 is -3), which matches no branch and leaves the view
     * unchanged; a non-numeric id throws NumberFormatException.
     */
    public static void setDefualtImage(ImageView defualt, String idvalue) {

        int idDefault = Integer.parseInt(idvalue);


        int figure = idDefault % 5;

        showLogs("idDefault", "idDefault " + idDefault + "," + figure);
        if (figure == 0) {
            defualt.setImageResource(R.drawable.default1);
        } else if (figure == 1) {

            defualt.setImageResource(R.drawable.default2);
        } else if (figure == 2) {

            defualt.setImageResource(R.drawable.default3);
        } else if (figure == 3) {

            defualt.setImageResource(R.drawable.default4);
        } else if (figure == 4) {
            defualt.setImageResource(R.drawable.default5);
        }
    }


    /**
     * Same mod-5 choice as setDefualtImage with the second set of drawables: "7" gives 2, so
     * default33.
     */
    public static void setDefualtSQImage(ImageView defualt, String idvalue) {

        int idDefault = Integer.parseInt(idvalue);


        int figure = idDefault % 5;
        if (figure == 0) {
            defualt.setImageResource(R.drawable.default11);
        } else if (figure == 1) {

            defualt.setImageResource(R.drawable.default22);
        } else if (figure == 2) {

            defualt.setImageResource(R.drawable.default33);
        } else if (figure == 3) {

            defualt.setImageResource(R.drawable.default44);
        } else if (figure == 4) {
            defualt.setImageResource(R.drawable.default55);
        }


    }

    /**
     * Returns the drawable that setDefualtImage would set, except that negative remainders fall to
     * the else branch and give default1: "9" gives 4, so default5.
     */
    public static int getDefualtImage(String idvalue) {

        int idDefault = Integer.parseInt(idvalue);


        int figure = idDefault % 5;

        if (figure == 1) {

            return R.drawable.default2;
        } else if (figure == 2) {

            return R.drawable.default3;
        } else if (figure == 3) {

            return R.drawable.default4;
        } else if (figure == 4) {
            return R.drawable.default5;
        } else {
            return R.drawable.default1;
        }

    }

    /**
     * The "Add Photo!" picker of the upload, group and facility screens, as in ChatActivity: without
     * the three permissions it asks for them (111); else the camera writes temp.jpg at the external
     * storage root (request code 1) or the gallery opens (2). See pickedImagePath.
     */
    public static void selectImage(final Activity activity) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Cancel is checked first so it never triggers a permission request.
                if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0
                        || ActivityCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0
                        || ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // Below API 23 permissions are granted at install, so a missing one here leads
                    // to no action at all.
                    if (Build.VERSION.SDK_INT >= 23) {
                        activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 111);
                    }
                } else if (items[item].equals("Take Photo")) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // getUriForFile needs a FileProvider with authority packageName +
                    // ".fileprovider" whose paths cover the external storage root, otherwise it
                    // throws IllegalArgumentException. Every capture overwrites the same temp.jpg.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
                    activity.startActivityForResult(cameraIntent, 1);
                } else {
                    // ACTION_PICK on the images collection returns a content URI in the result
                    // intent, which pickedImagePath resolves.
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                }
            }
        });
        builder.show();
    }

    /**
     * The existing file picked through selectImage, or null: the camera's temp.jpg, or a gallery
     * pick resolved to its file path through the "_data" column.
     */
    public static String pickedImagePath(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        String path = null;
        // The result intent is not consulted for the camera, since EXTRA_OUTPUT made it write to
        // this known file.
        if (requestCode == 1) {
            path = new File(Environment.getExternalStorageDirectory(), "temp.jpg").getAbsolutePath();
        } else if (requestCode == 2 && data != null && data.getData() != null) {
            // The "_data" column holds the media store's file path; getColumnIndexOrThrow throws
            // IllegalArgumentException if the provider does not return it.
            Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                cursor.close();
            }
        }
        // The existence check turns a capture that left no file, or a path that is not a readable
        // file, into null instead of a path to nothing.
        return path != null && new File(path).exists() ? path : null;
    }
}
