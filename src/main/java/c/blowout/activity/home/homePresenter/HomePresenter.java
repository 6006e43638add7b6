/*
 * Loads event types, countries, states and cities through the WebService singleton and turns each
 * list of names into CountryData rows, shown in a ListView through a CountryListAdapter that is
 * also handed to the HomeView. Each initial load resets the shared page counter to the caller's
 * page and shows the view's dialog while its request runs. On a usable response it builds a fresh
 * adapter in which the previously selected name is marked "true" and, when search text is given,
 * only case-insensitive substring matches are kept. getAllCountry, getAllStates and getAllCity
 * cache their first response in a public field and reuse it instead of asking again, while the
 * paging methods fetch the page held in pageCountry and append it to the existing adapter.
 * Country, state and city share one page counter and one adapter field, so starting a load of one
 * kind resets paging for the others.
 */
package c.blowout.activity.home.homePresenter;

import android.app.Activity;
import android.util.Log;
import android.widget.ListView;

import c.blowout.activity.home.homeView.HomeView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.handler.GetAllCityHandler;
import c.blowout.handler.GetAllCountryHandler;
import c.blowout.handler.GetAllEventTypeHandler;
import c.blowout.handler.GetAllStatesHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.eventtype.GetAllEventTypeExample;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.utils.Utility;
import c.blowout.utils.WebService;

import java.util.ArrayList;

public class HomePresenter {
    private final Activity activity;
    private final HomeView homeView;

    /**
     * The adapter currently attached to the list. Every initial load replaces it, and the paging
     * methods append to it and read its check values to carry the selection across pages, so a
     * paging call needs it to be set first.
     */
    public CountryListAdapter countryListAdapter;
    /**
     * Next page number to request. Each initial load sets it to the caller's page and it is
     * advanced by one after an accepted page, e.g. getAllStates1 with pageCount 1 requests "1" and
     * leaves 2, and the next getAllStatesForPaging requests "2" and leaves 3.
     */
    private int pageCountry;

    /**
     * The activity is kept only to pass to showDialog and to construct each CountryListAdapter.
     */
    public HomePresenter(Activity activity, HomeView view) {
        this.activity = activity;
        this.homeView = view;
    }

    /**
     * Fetches event types under the dialog and passes them to the view only when the response code
     * is 200; any other code, or an error, just closes the dialog.
     */
    public void getEventTypes() {
        homeView.showDialog(activity);
        Utility.showLogs("homeView","getEventTypes called");
        WebService.getInstance().getEventTypes(new GetAllEventTypeHandler() {
            @Override
            public void onSuccess(GetAllEventTypeExample getEventTypeExample) {

                // The dialog is hidden before the code check, so it closes whether or not the data
                // is used.
                homeView.hideDialog();
                Utility.showLogs("homeView","getEventTypes called code "+getEventTypeExample.code);
                if (getEventTypeExample.code == 200) {
                    homeView.updateEventTypeData(getEventTypeExample);
                }
            }

            @Override
            public void onError(String error) {
                homeView.hideDialog();
            }
        });
    }

    /**
     * Country response stored by getAllCountry after its first fetch; while it is non-null, later
     * getAllCountry calls filter and redisplay it without any request. Setting it back to null
     * makes the next getAllCountry call fetch again.
     */
    public CountryExample objCountryExample = null;

    /**
     * Does nothing for a null response or an empty data list; otherwise advances pageCountry and
     * rebuilds the country rows, keeping every name when searchedText is empty and only names
     * containing it otherwise. Unlike getAllCountry1, blank names are kept here.
     */
    void updateCountryList(CountryExample objCountryExample1, int pageCount1, final ListView lv_country_list, String previousSelectedCountry, String searchedText) {
        if (objCountryExample1 != null) {
            if (objCountryExample1.getData().size() > 0) {
                pageCountry = pageCountry + 1;
                ArrayList<CountryData> arrCountry = new ArrayList<>();
                for (int i = 0; i < objCountryExample1.getData().size(); i++) {
                    CountryData countryData = new CountryData();
                    // previousSelectedCountry must be non-null since a method is called on it;
                    // equalsIgnoreCase means "india" still checks the row "India".
                    if (previousSelectedCountry.equalsIgnoreCase(objCountryExample1.getData().get(i).toString())) {
                        countryData.setCheckValue("true");
                    } else {
                        countryData.setCheckValue("false");
                    }
                    countryData.setName(objCountryExample1.getData().get(i).toString());
                    // searchedText must be non-null too. Matching compares uppercased copies, so
                    // "in" becomes "IN" and keeps "India" and "Spain" but not "Peru".
                    if (searchedText.equals("")) {
                        arrCountry.add(countryData);
                    } else {
                        if (objCountryExample1.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                            arrCountry.add(countryData);
                        }
                    }
                }
                // A new adapter replaces any previous one; the listener's callback is empty, so
                // nothing further is loaded from here when the adapter invokes it.
                countryListAdapter = new CountryListAdapter(activity, arrCountry, "country", new ScrollListener() {
                    @Override
                    public void onClickListener(String value) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                homeView.setAdapterData(countryListAdapter);
                // The list built on this path is marked stopped at once, whereas the paging
                // methods do this only when a page comes back empty or null.
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();


            }
        }

    }

    /**
     * With a cached response, the list is filtered and shown at once with no dialog and no
     * request; otherwise page pageCount is requested, stored in objCountryExample and shown. The
     * cache holds only the first fetched page, so a later pageCount changes pageCountry but not
     * the names shown.
     */
    public void getAllCountry(int pageCount, final ListView lv_country_list, String previousSelectedCountry, String searchedText) {
        pageCountry = pageCount;
        if (objCountryExample != null) {
            updateCountryList(objCountryExample, pageCount, lv_country_list, previousSelectedCountry, searchedText);
        } else {
            homeView.showDialog(activity);
            WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {


                @Override
                public void onSuccess(final CountryExample objCountryExample1) {
                    homeView.hideDialog();
                    // A null response is stored as null, so the cache stays empty and the next
                    // call fetches again; updateCountryList then leaves the list unchanged.
                    objCountryExample = objCountryExample1;
                    updateCountryList(objCountryExample1, pageCount, lv_country_list, previousSelectedCountry, searchedText);
                }

                @Override
                public void onError(String error) {
                    homeView.hideDialog();
                }
            });
        }
    }

    /**
     * Same as getAllCountry but always requests page pageCount, never reads or writes
     * objCountryExample, and also drops names that are blank after trimming.
     */
    public void getAllCountry1(int pageCount, final ListView lv_country_list, String previousSelectedCountry, String searchedText) {
        pageCountry = pageCount;
        homeView.showDialog(activity);
        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {

            @Override
            public void onSuccess(CountryExample objCountryExample) {
                homeView.hideDialog();
                if (objCountryExample != null) {
                    if (objCountryExample.getData().size() > 0) {
                        pageCountry = pageCountry + 1;
                        ArrayList<CountryData> arrCountry = new ArrayList<>();
                        for (int i = 0; i < objCountryExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();
                            if (previousSelectedCountry.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            } else {
                                countryData.setCheckValue("false");
                            }
                            countryData.setName(objCountryExample.getData().get(i).toString());
                            if (searchedText.equals("")) {
                                // Trimming first means whitespace-only names are skipped as well
                                // as empty ones; equalsIgnoreCase against "" only matches an empty
                                // string.
                                if(!objCountryExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                    arrCountry.add(countryData);
                                }
                            } else {
                                if (objCountryExample.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                                    if(!objCountryExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                        arrCountry.add(countryData);
                                    }
                                }
                            }


                        }

                        // This adapter's callback is empty as well, so more country pages are
                        // added only when getAllCountryForPaging is called.
                        countryListAdapter = new CountryListAdapter(activity, arrCountry, "country", new ScrollListener() {
                            @Override
                            public void onClickListener(String value) {

                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        homeView.setAdapterData(countryListAdapter);
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();


                    }
                }

            }

            @Override
            public void onError(String error) {
                homeView.hideDialog();
            }
        });
    }


    /**
     * Appends the page numbered pageCountry to the current adapter, without a dialog. Errors are
     * ignored and leave pageCountry unchanged, so a later call asks for the same page again.
     */
    public void getAllCountryForPaging(final String previousSelectedCountry) {

        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample objCountryExample) {
                if (objCountryExample != null) {
                    if (objCountryExample.getData().size() > 0) {
                        String selectedCountry = "";
                        // Scans the rows already shown for the checked one; with no break, the
                        // last row marked "true" wins if several are, and previousSelectedCountry
                        // is used when none is.
                        for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedCountry = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                            }
                        }

                        if (selectedCountry.equalsIgnoreCase("")) {
                            selectedCountry = previousSelectedCountry;
                        }
                        // Appended pages get no search filter and no blank-name check, unlike the
                        // initial loads.
                        ArrayList<CountryData> arrCountry = new ArrayList<>();
                        for (int i = 0; i < objCountryExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();
                            if (selectedCountry.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            } else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(objCountryExample.getData().get(i).toString());
                            arrCountry.add(countryData);
                        }
                        // The counter advances only after a non-empty page has been built, just
                        // before the rows are appended.
                        pageCountry = pageCountry + 1;
                        countryListAdapter.addSubData(arrCountry);
                        countryListAdapter.notifyDataSetChanged();
                        homeView.setAdapterData(countryListAdapter);

                    } else {
                        // An empty page or a null response ends paging: the adapter is told to
                        // stop loading and refreshed, and pageCountry stays where it was.
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * State response stored by getAllStates; only a non-null response is kept, and while it is set
     * it is shown without a new request.
     */
    public GetStatesExample objStatesExample = null;


    /**
     * objStatesExample must be non-null because getData() is called on it directly; both callers
     * ensure this. pageCountry advances whenever data is non-null, even for an empty list. Only
     * names that are exactly "" are dropped, so whitespace-only names stay.
     */
    void updateStateList(GetStatesExample objStatesExample, int pageCountry1, final ListView lv_country_list, final String country, String previousSelectedState, String searchedText) {
        if (objStatesExample.getData() != null) {
            pageCountry = pageCountry + 1;
            ArrayList<CountryData> arrCountry = new ArrayList<>();
            for (int i = 0; i < objStatesExample.getData().size(); i++) {
                CountryData countryData = new CountryData();
                if (previousSelectedState.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                    countryData.setCheckValue("true");
                } else {
                    countryData.setCheckValue("false");
                }
                countryData.setName(objStatesExample.getData().get(i).toString());
                if (searchedText.equals("")) {
                    if (!objStatesExample.getData().get(i).toString().equals("")) {
                        arrCountry.add(countryData);
                    }
                } else {
                    if (objStatesExample.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                        if (!objStatesExample.getData().get(i).toString().equals("")) {
                            arrCountry.add(countryData);
                        }
                    }
                }


            }
            // Unlike the country version, stopLoading and notifyDataSetChanged are not called
            // after this adapter is attached.
            countryListAdapter = new CountryListAdapter(activity, arrCountry, "states", new ScrollListener() {
                @Override
                public void onClickListener(String value) {

                }
            });
            lv_country_list.setAdapter(countryListAdapter);
            homeView.setAdapterData(countryListAdapter);

        }

    }

    /**
     * Once objStatesExample is set it is shown whatever country is passed, so clearing it is the
     * way to load another country's states through this method.
     */
    public void getAllStates(int pageCount, final ListView lv_country_list, final String country, String previousSelectedState, String searchedText) {
        pageCountry = pageCount;
        if (objStatesExample != null) {
            updateStateList(objStatesExample, pageCount, lv_country_list, country, previousSelectedState, searchedText);
        } else {
            homeView.showDialog(activity);
            WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {


                @Override
                public void onSuccess(final GetStatesExample objStatesExample1) {
                    homeView.hideDialog();
                    // A null response leaves both the cache and the list unchanged.
                    if (objStatesExample1 != null) {
                        objStatesExample = objStatesExample1;
                        updateStateList(objStatesExample1, pageCount, lv_country_list, country, previousSelectedState, searchedText);
                    }


                }

                @Override
                public void onError(String error) {
                    homeView.hideDialog();
                }
            });
        }
    }

    /**
     * Always requests page pageCount for the given country, drops blank names, and wires the
     * adapter's callback to getAllStatesForPaging so that each time the adapter invokes it, the
     * next page is appended.
     */
    public void getAllStates1(int pageCount, final ListView lv_country_list, final String country, String previousSelectedState, String searchedText) {
        pageCountry = pageCount;
        homeView.showDialog(activity);
        Utility.showLogs("getAllStates", "getAllStates method called");
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {

            @Override
            public void onSuccess(GetStatesExample objStatesExample) {
                homeView.hideDialog();
                if (objStatesExample != null) {
                    if (objStatesExample.getData() != null) {
                        // Advances even when the data list is empty, as long as it is non-null.
                        pageCountry = pageCountry + 1;
                        ArrayList<CountryData> arrCountry = new ArrayList<>();
                        for (int i = 0; i < objStatesExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();
                            if (previousSelectedState.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            } else {
                                countryData.setCheckValue("false");
                            }
                            countryData.setName(objStatesExample.getData().get(i).toString());
                            if (searchedText.equals("")) {
                                if(!objStatesExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                    arrCountry.add(countryData);
                                }
                            } else {
                                if (objStatesExample.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                                    if(!objStatesExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                        arrCountry.add(countryData);
                                    }
                                }
                            }


                        }
                        countryListAdapter = new CountryListAdapter(activity, arrCountry, "states", new ScrollListener() {
                            @Override
                            public void onClickListener(String value) {
                                // The callback passes the captured country and previous selection,
                                // but getAllStatesForPaging reads pageCountry when it runs, so it
                                // continues from whatever value the counter holds at that moment.
                                getAllStatesForPaging(country, previousSelectedState);
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        homeView.setAdapterData(countryListAdapter);

                    }

                }

            }

            @Override
            public void onError(String error) {
                homeView.hideDialog();
            }
        });
    }

    /**
     * Appends the page numbered pageCountry of states for the given country to the current
     * adapter, without a dialog. Errors are ignored and leave the counter unchanged.
     */
    public void getAllStatesForPaging(final String country, final String previousSelectedState) {

        Utility.showLogs("getAllStatesForPaging", "getAllStatesForPaging method called");
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample objStatesExample) {

                if (objStatesExample != null) {
                    // Null data and an empty list are both treated as the end of the pages.
                    if (objStatesExample.getData() != null && objStatesExample.getData().size() > 0) {
                        String selectedState = "";
                        for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedState = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                // The break makes the first checked row win, unlike the country
                                // paging loop, where the last one does.
                                break;
                            }
                        }

                        if (selectedState.equalsIgnoreCase("")) {
                            selectedState = previousSelectedState;
                        }
                        ArrayList<CountryData> arrCountry = new ArrayList<>();
                        for (int i = 0; i < objStatesExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();
                            if (selectedState.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            } else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(objStatesExample.getData().get(i).toString());
                            arrCountry.add(countryData);
                        }
                        // E.g. after getAllStates1 with pageCount 1 has left 2, this call
                        // requested "2", appends its rows and leaves 3.
                        pageCountry = pageCountry + 1;
                        countryListAdapter.addSubData(arrCountry);
                        countryListAdapter.notifyDataSetChanged();
                        homeView.setAdapterData(countryListAdapter);

                    } else {
                        // Stopping the adapter leaves pageCountry unchanged, so a repeat call asks
                        // for the same page.
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * City response stored by getAllCity; it is assigned even when the response is null, which
     * simply keeps the cache empty.
     */
    public GetAllCityExample objGetAllCityExample = null;

    /**
     * Non-empty data gives filtered rows and advances pageCountry; empty or null data installs an
     * adapter with no rows, clearing the list; a null response changes nothing. Only names that
     * are exactly "" are dropped.
     */
    void updateCityList(GetAllCityExample objGetAllCityExample1, int pageCount1, final ListView lv_country_list, final String country, final String state, String previousSelectedCity, String searchedText) {
        ArrayList<CountryData> arrCountry = new ArrayList<>();

        if (objGetAllCityExample1 != null) {
            if (objGetAllCityExample1.getData() != null) {
                if (objGetAllCityExample1.getData().size() > 0) {
                    pageCountry = pageCountry + 1;

                    for (int i = 0; i < objGetAllCityExample1.getData().size(); i++) {
                        CountryData countryData = new CountryData();
                        if (previousSelectedCity.equalsIgnoreCase(objGetAllCityExample1.getData().get(i).toString())) {
                            countryData.setCheckValue("true");
                        } else {
                            countryData.setCheckValue("false");
                        }
                        countryData.setName(objGetAllCityExample1.getData().get(i).toString());
                        if (searchedText.equals("")) {
                            if (!objGetAllCityExample1.getData().get(i).toString().equals("")) {
                                arrCountry.add(countryData);
                            }
                        } else {
                            if (objGetAllCityExample1.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                                if (!objGetAllCityExample1.getData().get(i).toString().equals("")) {
                                    arrCountry.add(countryData);
                                }
                            }
                        }
                    }
                    countryListAdapter = new CountryListAdapter(activity, arrCountry, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String value) {

                        }
                    });
                    lv_country_list.setAdapter(countryListAdapter);
                    homeView.setAdapterData(countryListAdapter);
                } else {
                    // An empty adapter is installed rather than leaving the old one, so rows from
                    // an earlier load disappear.
                    countryListAdapter = new CountryListAdapter(activity, arrCountry, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String value) {

                        }
                    });

                    lv_country_list.setAdapter(countryListAdapter);
                    homeView.setAdapterData(countryListAdapter);
                }

            } else {
                countryListAdapter = new CountryListAdapter(activity, arrCountry, "city", new ScrollListener() {
                    @Override
                    public void onClickListener(String value) {

                    }
                });

                lv_country_list.setAdapter(countryListAdapter);
                homeView.setAdapterData(countryListAdapter);
            }

        }

    }

    /**
     * The service takes country, state and then the page. A cached response is shown for whatever
     * country and state are passed, and a null response keeps the next call fetching.
     */
    public void getAllCity(int pageCount, final ListView lv_country_list, final String country, final String state, String previousSelectedCity, String searchedText) {
        pageCountry = pageCount;
        if (objGetAllCityExample != null) {
            updateCityList(objGetAllCityExample, pageCount, lv_country_list, country, state, previousSelectedCity, searchedText);
        } else {
            homeView.showDialog(activity);
            WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {


                @Override
                public void onSuccess(GetAllCityExample objGetAllCityExample1) {
                    homeView.hideDialog();

                    objGetAllCityExample = objGetAllCityExample1;
                    updateCityList(objGetAllCityExample1, pageCount, lv_country_list, country, state, previousSelectedCity, searchedText);

                }

                @Override
                public void onError(String error) {
                    homeView.hideDialog();
                }
            });
        }
    }

    /**
     * Always requests page pageCount and drops blank names. Both the data and null-data branches
     * install an adapter whose callback calls getAllCityForPaging, so paging stays possible even
     * after an empty first response.
     */
    public void getAllCity1(int pageCount, final ListView lv_country_list, final String country, final String state, String previousSelectedCity, String searchedText) {
        pageCountry = pageCount;
        homeView.showDialog(activity);
        Utility.showLogs("getAllCity", "getAllCity method called");
        WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {

            @Override
            public void onSuccess(GetAllCityExample objGetAllCityExample) {
                homeView.hideDialog();
                ArrayList<CountryData> arrCountry = new ArrayList<>();
                if (objGetAllCityExample != null) {
                    // Any exception while building rows is caught and dropped, e.g. from a null
                    // previousSelectedCity or searchedText, leaving the previous adapter in place
                    // with the dialog already hidden.
                    try {
                        if (objGetAllCityExample.getData() != null) {
                            // Advances whenever data is non-null, even when no rows come through
                            // the filter.
                            pageCountry = pageCountry + 1;

                            for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                                CountryData countryData = new CountryData();
                                if (previousSelectedCity.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                                    countryData.setCheckValue("true");
                                } else {
                                    countryData.setCheckValue("false");
                                }
                                countryData.setName(objGetAllCityExample.getData().get(i).toString());
                                if (searchedText.equals("")) {
                                    if(!objGetAllCityExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                        arrCountry.add(countryData);
                                    }
                                } else {
                                    if (objGetAllCityExample.getData().get(i).toString().toUpperCase().contains(searchedText.toUpperCase())) {
                                        if(!objGetAllCityExample.getData().get(i).toString().trim().equalsIgnoreCase("")) {
                                            arrCountry.add(countryData);
                                        }
                                    }
                                }
                            }
                            countryListAdapter = new CountryListAdapter(activity, arrCountry, "city", new ScrollListener() {
                                @Override
                                public void onClickListener(String value) {
                                    getAllCityForPaging(country, state, previousSelectedCity);
                                }
                            });
                            lv_country_list.setAdapter(countryListAdapter);
                            homeView.setAdapterData(countryListAdapter);

                        } else {

                            // With null data the list is cleared, and the counter is not advanced,
                            // so a later paging callback asks for the same page number.
                            countryListAdapter = new CountryListAdapter(activity, arrCountry, "city", new ScrollListener() {
                                @Override
                                public void onClickListener(String value) {
                                    getAllCityForPaging(country, state, previousSelectedCity);
                                }
                            });

                            lv_country_list.setAdapter(countryListAdapter);
                            homeView.setAdapterData(countryListAdapter);

                        }
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onError(String error) {
                homeView.hideDialog();
            }
        });
    }

    /**
     * Appends the page numbered pageCountry of cities for the given country and state to the
     * current adapter, without a dialog. The first checked row is kept as the selection, and
     * errors are ignored.
     */
    public void getAllCityForPaging(final String country, final String state, final String previousSelectedCity) {
        Utility.showLogs("getAllCityForPaging", "getAllCityForPaging method called");
        WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {

            @Override
            public void onSuccess(GetAllCityExample objGetAllCityExample) {
                if (objGetAllCityExample != null) {
                    if (objGetAllCityExample.getData() != null) {
                        if (objGetAllCityExample.getData().size() > 0) {
                            String selectedCity = "";
                            for (int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                                if (countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                    selectedCity = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                    break;
                                }
                            }

                            if (selectedCity.equalsIgnoreCase("")) {
                                selectedCity = previousSelectedCity;
                            }
                            ArrayList<CountryData> arrCountry = new ArrayList<>();
                            for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                                CountryData countryData = new CountryData();
                                if (selectedCity.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                                    countryData.setCheckValue("true");
                                } else {
                                    countryData.setCheckValue("false");
                                }

                                countryData.setName(objGetAllCityExample.getData().get(i).toString());
                                arrCountry.add(countryData);
                            }
                            // Advances only after a non-empty page, just before its rows are
                            // appended.
                            pageCountry = pageCountry + 1;
                            countryListAdapter.addSubData(arrCountry);
                            countryListAdapter.notifyDataSetChanged();
                            homeView.setAdapterData(countryListAdapter);
                        } else {

                            // Only this empty-page branch guards stopLoading; a failure there is
                            // logged instead of thrown, while the null-data and null-response
                            // branches below call it unguarded.
                            try {
                                countryListAdapter.stopLoading("stop");
                                countryListAdapter.notifyDataSetChanged();
                            } catch (Exception k) {
                                Log.e("getAllCityForPaging", "stopLoading failed");
                            }
                        }

                    } else {
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
