/*
 * Pairs a string event id and image path with OkHttp RequestBody and MultipartBody.Part fields,
 * which start null until a caller builds them.
 */
package c.blowout.models.eventDetail;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateEventImageRequestInfo {

    public String eventId = "";
    public RequestBody rbEventId;
    public String eventImagePath = "";
    public MultipartBody.Part fileToUpload;
}
