/*
 * Callbacks an event-creation screen implements: other code shows dialogs and messages on it and
 * hands it event types, countries, an existing event's details and facility data to display.
 */
package c.blowout.activity.createEvent.createEventView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.eventDetail.EventDetailExample;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.facility.GetAllFacilityExample;

import java.util.List;

public interface CreateEventView {
    void showDialog(Activity activity);
    void hideDialog();
    void showMessage(Activity activity, String message);
    void updateEventTypeData(GetAllEventTypeExample eventTypeExample);
    void setCountryList(List<CountryData> setCountryList);
    /**
     * Receives a ready-built CountryListAdapter, whereas setCountryList receives the raw country
     * entries.
     */
    void setAdapterData(CountryListAdapter adapter);
    void setAllData(EventDetailExample eventDetail);
    void updateFacilityData(GetAllFacilityExample facilityExample);
    void refreshFacilityData();
}
