/*
 * Fills the university picker for the group filter screen. The first call fetches all universities
 * and caches them, and each call rebuilds a filtered CountryListAdapter with a checked row. It
 * then hands the adapter to the ListView and to GroupFilterView. The progress dialog is shown only
 * around that single fetch.
 */
package c.blowout.activity.group.groupPresenter;

import android.app.Activity;
import android.widget.ListView;

import c.blowout.activity.group.groupView.GroupFilterView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.handler.GetAllUniversityHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.University.GetAllUniversityExample;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.util.ArrayList;

public class GroupFilterPresenter {

    public CountryExample objCountryExample = null;
    public GetStatesExample objStatesExample = null;
    private final Activity activity;
    private CountryListAdapter countryListAdapter;
    private int pageCountry;

    private final GroupFilterView groupFilterView;
    /**
     * While non-null, getAllUniversity reuses this response and sends no request.
     */
    public GetAllUniversityExample objGetAllUniversityExample = null;

    public GroupFilterPresenter(Activity activity, GroupFilterView groupFilterView) {
        this.activity = activity;
        this.groupFilterView = groupFilterView;
    }

    /**
     * Null or empty data returns early and leaves the current adapter. Otherwise a row is checked
     * when its name equals selectedUniversityName ignoring case, so "MIT" is checked for "mit".
     */
    void updateUniversityList(GetAllUniversityExample getAllUniversityExample, int page, ListView lv_country_list, String selectedUniversityName, String searchText) {
        if (getAllUniversityExample != null) {
            if (getAllUniversityExample.data.size() > 0) {
                pageCountry++;

                ArrayList<CountryData> countryDataList = new ArrayList<>();
                for (int j = 0; j < getAllUniversityExample.data.size(); j++) {
                    CountryData countryData = new CountryData();
                    String temp = getAllUniversityExample.data.get(j).name;
                    if (selectedUniversityName.equalsIgnoreCase(temp)) {
                        countryData.setCheckValue("true");
                    } else {
                        countryData.setCheckValue("false");
                    }
                    countryData.setName(getAllUniversityExample.data.get(j).name);

                    // An empty search keeps every entry. Otherwise the match is a case-insensitive
                    // substring test on the name. searchText and selectedUniversityName must be
                    // non-null.
                    if (searchText.equals("")) {
                        countryDataList.add(countryData);
                    } else {
                        if (getAllUniversityExample.data.get(j).name.toUpperCase().contains(searchText.toUpperCase())) {
                            countryDataList.add(countryData);
                        }
                    }
                }
                // A new adapter replaces the old one on each call, and its click callback does
                // nothing.
                countryListAdapter = new CountryListAdapter(activity, countryDataList, "University", new ScrollListener() {
                    @Override
                    public void onClickListener(String message) {

                    }
                });

                lv_country_list.setAdapter(countryListAdapter);
                groupFilterView.setAdapterData(countryListAdapter);
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Resets pageCountry to page. The fetch always passes "1", and the cache is set only on
     * success, so an error means the next call fetches again.
     */
    public void getAllUniversity(int page, ListView lv_country_list, String selectedUniversityName, String searchText) {
        pageCountry = page;

        // The university list is fetched once and then filtered locally.
        if (objGetAllUniversityExample != null) {
            updateUniversityList(objGetAllUniversityExample, page, lv_country_list, selectedUniversityName, searchText);
        } else {
            groupFilterView.showProgressDialog(activity);
            WebService.getInstance().getAllUniversity("1", new GetAllUniversityHandler() {

                @Override
                public void onSuccess(GetAllUniversityExample objGetAllUniversityExample) {
                    groupFilterView.hideProgressDialog();

                    // A null response keeps the cache empty, while an empty one is cached and ends
                    // further fetches without building a list.
                    GroupFilterPresenter.this.objGetAllUniversityExample = objGetAllUniversityExample;
                    updateUniversityList(GroupFilterPresenter.this.objGetAllUniversityExample, page, lv_country_list, selectedUniversityName, searchText);

                }

                @Override
                public void onError(String error) {
                    groupFilterView.hideProgressDialog();
                    Utils.errorDialog(activity, error);

                }
            });
        }
    }


}
