/*
 * Groups app-wide values: string keys, a tab highlight colour, the app name and a fallback error
 * text, all public static and reassignable.
 */
package c.blowout.utils;

import android.graphics.Color;

public class AppConstant {

    public static String saveEventDataKey = "saveEventDataKey";
    public static String notificationDataKey = "notificationDataKey";
    public static String inviteDataKey = "inviteDataKey";
    public static String eventDataKey = "eventDataKey";
    public static String groupDataKey = "groupDataKey";
    public static String groupIdKey = "groupID";
    public static String groupImageKey = "groupImage";
    public static String groupNameKey = "groupName";
    /**
     * Color.parseColor runs once at class load, turning the #RRGGBB text into an opaque ARGB int;
     * a malformed string would throw there.
     */
    public static int selectTabColor = Color.parseColor("#E7512D");


    public static String appName = "Blowout";
    public static String genericErrorMessage = "We are unable to process your request, please try again.";

}
