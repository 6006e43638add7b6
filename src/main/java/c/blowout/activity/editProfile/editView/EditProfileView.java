/*
 * Declares the callbacks an edit-profile screen gives its presenter: show or hide a progress
 * dialog, show a message, and take a country adapter and list.
 */
package c.blowout.activity.editProfile.editView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;

import java.util.List;

public interface EditProfileView {
    public void showProgressDialog(Activity activity);
    public void hideProgressDialog();
    public void showMessage(Activity activity, String message);
    public void setAdapterData(CountryListAdapter adapter);
    public void setCountryList(List<CountryData> countryList);
}
