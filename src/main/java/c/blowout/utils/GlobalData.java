package c.blowout.utils;

import android.graphics.Typeface;

import c.blowout.models.allEvents.AllEventsDatum;
import c.blowout.models.eventtype.EventInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values shared between screens for the life of the process.
 */
public class GlobalData {

    /**
     * The signed-in user, cached from CSPreferences by SplashActivity and HomeActivity.
     */
    public static String userId = "";
    public static String userName = "";
    public static String userImage = "";

    /**
     * Query values for the outside events call; a null one is left out of the request.
     */
    public static String countryCode;
    public static String currentDateTime;
    public static String latitude;
    public static String longitude;

    public static Typeface faceBlowout;
    public static Typeface faceHeader;

    /**
     * Index of the selected side menu row.
     */
    public static int selectedIndex;

    /**
     * Base64 image handed from the chat list to the full screen image view.
     */
    public static String selectedDecodedByte = "";

    /**
     * Group filter: university name ("" = any) and the public/private switches (1 = on).
     */
    public static String univsersityName = "";
    public static int publicDefaultValue;
    public static int privateDefaultValue;

    /**
     * Event filter: the public/private switches (1 = on) and the chosen categories by id.
     */
    public static int eventPublicDefaultValue;
    public static int eventPrivateDefaultValue;
    public static Map<Integer, EventInfo> mapEventsFilter = new HashMap<>();

    /**
     * Outside events shown among the explore list, and the one opened last.
     */
    public static List<AllEventsDatum> lstOtherEvents = new ArrayList<>();
    public static AllEventsDatum objEventInfo;

    /**
     * Shared links; SplashActivity opens them (an event link must contain "event", a group link
     * must not) and takes the id after "eventID=" / "groupID=".
     */
    public static String eventDeepLinkBaseURL = Utils.SETTING_BASE_URL + "share?eventID=";
    public static String groupDeepLinkBaseURL = Utils.SETTING_BASE_URL + "share?groupID=";
}
