/*
 * Declares a smaller callback set for filtering groups: progress show/hide plus delivery of the
 * country list and its list adapter, with no group responses.
 */
package c.blowout.activity.group.groupView;

import android.app.Activity;

import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;

import java.util.List;

public interface GroupFilterView {

    public void showProgressDialog(Activity activity);

    public void hideProgressDialog();

    public void setCountryList(List<CountryData> dataList);

    public void setAdapterData(CountryListAdapter adapter);
}
