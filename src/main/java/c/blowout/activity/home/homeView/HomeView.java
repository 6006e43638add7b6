/*
 * Declares the callbacks a home screen view provides: showing and hiding a dialog for an activity,
 * and receiving event type data, a country list and a country list adapter.
 */
package c.blowout.activity.home.homeView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.eventtype.GetAllEventTypeExample;

import java.util.List;

public interface HomeView {

    void showDialog(Activity activity);

    void hideDialog();

    void updateEventTypeData(GetAllEventTypeExample getAllEventTypeExample);

    void setCountryList(List<CountryData> countryList);

    void setAdapterData(CountryListAdapter countryListAdapter);
}
