/*
 * Holds query settings as plain strings, each preset to a default that applies until a caller
 * overwrites it.
 */
package c.blowout.models.eventDetail;

public class OtherEventRequestInfo {

    public String startDate = "2021-04-20T18:49:00Z";
    public String locale = "*";
    public String apiKey = "YOUR_API_KEY";
    public String unit = "km";
    public String countryCode = "US";
    public String latitude = "40.422721";
    public String longitude = "-86.908378";
}
