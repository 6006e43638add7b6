/*
 * Declares the callbacks a registration screen implements so other code can give it country data
 * or a list adapter, and show or hide a progress dialog or a message.
 */
package c.blowout.activity.register.registerView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;

import java.util.List;

public interface RegisterView
{
    void setCountryList(List<CountryData> global_cityNamesList);
    void setAdapterData(CountryListAdapter countryListAdapter);
    void showProgressDialog(Activity activity);
    void hideProgressDialog();
    void showMessage(Activity activity,String message);
}
