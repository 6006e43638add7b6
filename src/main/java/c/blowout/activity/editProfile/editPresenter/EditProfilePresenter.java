/*
 * Presenter for a profile-editing screen that talks to the backend through WebService and reports
 * back through EditProfileView. editProfileMethod checks the user name, sends every field, and on
 * a code 200 reply copies the fields into CSPreferences and then either finishes with a result or
 * opens HomeActivity. The getAll* methods fill one shared ListView picker with countries,
 * universities, states or cities. Each fetches the first page once, caches it, filters it by
 * search text and marks the current selection. The *ForPaging methods append later pages to that
 * same adapter, using the shared pageCountry cursor, so a getAll* call must come first.
 */
package c.blowout.activity.editProfile.editPresenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import c.blowout.R;
import c.blowout.activity.editProfile.editView.EditProfileView;
import c.blowout.activity.home.HomeActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.handler.GetAllCityHandler;
import c.blowout.handler.GetAllCountryHandler;
import c.blowout.handler.GetAllStatesHandler;
import c.blowout.handler.GetAllUniversityHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.UpdateProfileHandler;
import c.blowout.handler.UpdateUserAddressHandler;
import c.blowout.models.University.GetAllUniversityExample;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.models.updateProfile.UpdateProfileExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

public class EditProfilePresenter {
    private final Activity activity;
    private final EditProfileView editProfileView;
    /**
     * The single adapter behind every picker list. Each update*List method replaces it with a
     * fresh instance, and the *ForPaging methods append to whichever instance is current, so
     * paging continues the list that was built most recently.
     */
    private CountryListAdapter countryListAdapter;
    /**
     * Page cursor shared by all four lists. Example: getAllCountry(1, …) sets it to 1 and fetches
     * page "1". The non-empty result bumps it to 2 in updateCountryList. A later
     * getAllCountryForPaging then asks for page "2" and, if that page has rows, moves it to 3.
     */
    private int pageCountry;
    private int pageCount;
    /**
     * Cached first responses, one per list. Once one is set, later calls to the matching getAll*
     * method rebuild the list from it without a network request. The code here never clears them,
     * and rows added later by paging are not stored in them.
     */
    public CountryExample objCountryExample=null;
    public GetStatesExample objStatesExample=null;
    public GetAllUniversityExample objGetAllUniversityExample=null;
    public GetAllCityExample objGetAllCityExample=null;
    /**
     * Captured by editProfileMethod so that checkValidation, which takes no arguments, can read
     * the user-name field.
     */
    private EditText et_university;
    private EditText etAboutYourself;
    private EditText et_edit_user_name,et_edit_phone,
            et_country_edit,
            et_state_edit,
            et_edit_city,
            et_edit_address;

    public EditProfilePresenter(Activity activity, EditProfileView editProfileView) {
        this.activity = activity;
        this.editProfileView = editProfileView;
    }

    /**
     * Validates the form, then sends the profile update. The reply is handled asynchronously in
     * the UpdateProfileHandler, which decides between leaving the screen and showing an error.
     * isShowBack is unboxed with if, so a null value throws a NullPointerException when a 200
     * reply arrives.
     */
    public void editProfileMethod(EditText et_edit_user_name,
                                  EditText et_edit_phone,
                                  EditText et_country_edit,
                                  EditText et_state_edit,
                                  EditText et_edit_city,
                                  EditText et_edit_address,
                                  EditText et_club,
                                  EditText et_university,
                                  EditText etAboutYourself,
                                  Boolean isShowBack)
    {

        // These assignments must come before checkValidation, because it reads et_edit_user_name
        // from the field and not from the parameter.
        this.et_edit_user_name = et_edit_user_name;
        this.et_edit_phone = et_edit_phone;
        this.et_country_edit = et_country_edit;
        this.et_state_edit = et_state_edit;
        this.et_edit_city = et_edit_city;
        this.et_edit_address = et_edit_address;
        this.et_university = et_university;
        this.etAboutYourself = etAboutYourself;

        if (checkValidation()) {

            // The user id comes from the value stored under the "userID" preference key, not from
            // any field on the form.
            String userId = CSPreferences.readString(activity, "userID");

            // The progress dialog is shown only once validation passes. Every callback path below
            // hides it again, including a null reply.
            editProfileView.showProgressDialog(activity);

            // An empty university field sends "0". Otherwise the id sent is the field's getId()
            // turned into a string, while its text goes separately as the later argument.
            String universityId = et_university.getText().toString().isEmpty()
                    ? "0"
                    : et_university.getId()+"";
            Utility.showLogs("universityId", "universityId "+universityId);

            // The argument order must match editProfileAPI's signature. Every text is trimmed
            // except the final university text, which is sent exactly as typed.
            WebService.getInstance().editProfileAPI(
                    userId,
                    et_edit_user_name.getText().toString().trim(),
                    et_edit_phone.getText().toString().trim(),
                    et_country_edit.getText().toString().trim(),
                    et_state_edit.getText().toString().trim(),
                    et_edit_city.getText().toString().trim(),
                    et_edit_address.getText().toString().trim(),
                    et_club.getText().toString().trim(),
                    universityId,
                    etAboutYourself.getText().toString().trim(),
                    et_university.getText().toString(),
                    new UpdateProfileHandler() {
                        @Override
                        public void onSuccess(UpdateProfileExample objUpdateProfile) {
                            editProfileView.hideProgressDialog();

                            // A null reply only hides the dialog: nothing is stored, no message
                            // appears and the screen stays open.
                            if (objUpdateProfile != null) {
                                if (objUpdateProfile.getCode() == 200) {

                                    // ✅ Preferences update
                                    CSPreferences.putString(activity, "userFULLname", et_edit_user_name.getText().toString().trim());
                                    // The values are read from the EditTexts when the reply
                                    // arrives, not when the request was sent, so edits made in
                                    // between are what get stored.
                                    CSPreferences.putString(activity, "user_country", et_country_edit.getText().toString().trim());
                                    CSPreferences.putString(activity, "USER_State", et_state_edit.getText().toString().trim());
                                    CSPreferences.putString(activity, "USER_city", et_edit_city.getText().toString().trim());
                                    CSPreferences.putString(activity, "user_phone", et_edit_phone.getText().toString().trim());
                                    CSPreferences.putString(activity, "userADDRESS", et_edit_address.getText().toString().trim());
                                    CSPreferences.putString(activity, "userOrganization", et_club.getText().toString().trim());
                                    CSPreferences.putString(activity, "userUniversity", et_university.getText().toString().trim());
                                    // The university id is stored only when the field has text.
                                    // Clearing the field therefore leaves any earlier
                                    // "userUniversityID" value in place, while "userUniversity"
                                    // becomes empty.
                                    if(!et_university.getText().toString().isEmpty()){
                                        CSPreferences.putString(activity, "userUniversityID", et_university.getId()+"");
                                    }
                                    CSPreferences.putString(activity,"userAbout",etAboutYourself.getText().toString().trim());

                                    if(isShowBack){
                                        //  broadcast bhejna
                                        Intent intent = new Intent();
                                        // Broadcast with the bare action "user_update" and no
                                        // extras, so receivers that registered for that action can
                                        // reload the stored profile.
                                        intent.setAction("user_update");
                                        activity.sendBroadcast(intent);

                                        Intent intentResult = new Intent();
                                        // With isShowBack true, the caller gets RESULT_OK with an
                                        // empty Intent and this activity closes.
                                        activity.setResult(Activity.RESULT_OK, intentResult);
                                        activity.finish();
                                    }else {
                                        // With isShowBack false, HomeActivity is started and this
                                        // activity is finished, so the edit screen is not left on
                                        // the back stack.
                                        Intent intent = new Intent(activity, HomeActivity.class);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                    Utility.showToast(activity, "User profile updated successfully");
                                } else {
                                    // Any code other than 200 shows the reply's error field, and
                                    // the screen stays open with the user's input intact.
                                    Utils.errorDialog(activity, objUpdateProfile.error);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            editProfileView.hideProgressDialog();
                            Utils.errorDialog(activity, error);
                        }
                    }
            );
        }
    }

    /**
     * Only the user name is required. Example: "   " trims to length 0, so the field shows "Please
     * enter user name", the method returns false and editProfileMethod sends nothing.
     */
    public boolean checkValidation() {
        if (et_edit_user_name.getText().toString().trim().length() == 0) {
            et_edit_user_name.setError("Please enter user name");
            return false;
        }
       return  true;
    }



    /**
     * Rebuilds the country list from one response. Each name is marked checked when it equals
     * country, ignoring case, and kept only when it matches searchText.
     */
    void updateCountryList(CountryExample objCountryExample, int pageCountry, ListView lv_country_list, String country, String searchText) {
        if (objCountryExample != null) {
            // A null or empty response leaves the ListView, the adapter and pageCountry exactly as
            // they were.
            if (objCountryExample.getData().size() > 0) {
                // This increments the field rather than the parameter, so the next
                // getAllCountryForPaging call requests the page after the one just shown.
                this.pageCountry++;
                ArrayList<CountryData> subData = new ArrayList<>();
                for (int i = 0; i < objCountryExample.getData().size(); i++) {
                    CountryData data = new CountryData();
                    // Each element's toString() is used both as the row name and for comparison,
                    // so data items must render as the plain country name.
                    if (country.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                        data.setCheckValue("true");
                    } else {
                        data.setCheckValue("false");
                    }
                    data.setName(objCountryExample.getData().get(i).toString());
                    // The search is a case-insensitive substring test. Example: "in" becomes "IN",
                    // which matches "INDIA" and "ARGENTINA" but not "PERU". An empty searchText
                    // keeps every row.
                    if (searchText.equals("") || objCountryExample.getData().get(i).toString().toUpperCase().contains(searchText.toUpperCase())) {
                        subData.add(data);
                    }
                }
                // A new adapter is made on every call with a ScrollListener that does nothing. It
                // replaces the previous adapter both here and in the view.
                countryListAdapter = new CountryListAdapter(activity, subData, "country", new ScrollListener() {
                    @Override
                    public void onClickListener(String pos) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                editProfileView.setAdapterData(countryListAdapter);
                // The new adapter is told to stop loading right after it is attached, with the
                // argument "stop".
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same steps as updateCountryList for universities, but it matches on each item's name field
     * instead of toString(). It also increments the shared pageCountry, although university paging
     * is not done here.
     */
    void updateUniversityList(GetAllUniversityExample universityExample, int pageCountry, ListView lv_country_list, String selectedUniversity, String searchText) {
        if (universityExample != null) {
            if (universityExample.data.size() > 0) {
                this.pageCountry++;
                ArrayList<CountryData> subData = new ArrayList<>();
                for (int i = 0; i < universityExample.data.size(); i++) {
                    CountryData data = new CountryData();
                    if (selectedUniversity.equalsIgnoreCase(universityExample.data.get(i).name)) {
                        data.setCheckValue("true");
                    } else {
                        data.setCheckValue("false");
                    }
                    data.setName(universityExample.data.get(i).name);
                    if (searchText.equals("") || universityExample.data.get(i).name.toUpperCase().contains(searchText.toUpperCase())) {
                        subData.add(data);
                    }
                }
                countryListAdapter = new CountryListAdapter(activity, subData, "University", new ScrollListener() {
                    @Override
                    public void onClickListener(String pos) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                editProfileView.setAdapterData(countryListAdapter);
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows countries. A cached first page is reused after the first call, so repeated calls with
     * new searchText just filter locally.
     */
    public void getAllCountry(int pageCountry, ListView lv_country_list, String country, String searchText) {
        this.pageCountry = pageCountry;
        // On the cached path no progress dialog is shown and pageCountry is reset to the argument
        // before updateCountryList advances it.
        if (objCountryExample != null){
            updateCountryList(objCountryExample, pageCountry, lv_country_list, country, searchText);
        }
        else {
            editProfileView.showProgressDialog(activity);
            WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
                @Override
                public void onSuccess(CountryExample objCountryExample) {
                    editProfileView.hideProgressDialog();
                    // The response is cached before the list is built, so the next call takes the
                    // cached path even if this response is empty.
                    EditProfilePresenter.this.objCountryExample=objCountryExample;
                    updateCountryList(objCountryExample, pageCountry, lv_country_list, country, searchText);
                }

                @Override
                public void onError(String error) {
                    // A failure only hides the dialog. The list keeps its previous adapter and the
                    // user sees no message.
                    editProfileView.hideProgressDialog();
                }
            });
        }
    }

    /**
     * University counterpart of getAllCountry. The pageCountry argument resets the shared cursor,
     * but the request itself ignores it.
     */
    public void getAllUniversity(int pageCountry, ListView lv_country_list, String selectedUniversity, String searchText) {
        this.pageCountry = pageCountry;
        if (objGetAllUniversityExample != null){
            updateUniversityList(objGetAllUniversityExample, pageCountry, lv_country_list, selectedUniversity, searchText);
        }
        else {
            editProfileView.showProgressDialog(activity);
            // The request always asks for page "1", whatever pageCountry is.
            WebService.getInstance().getAllUniversity("1", new GetAllUniversityHandler() {
                @Override
                public void onSuccess(GetAllUniversityExample universityExample) {
                    editProfileView.hideProgressDialog();
                    objGetAllUniversityExample=universityExample;
                    updateUniversityList(objGetAllUniversityExample, pageCountry, lv_country_list, selectedUniversity, searchText);
                }

                @Override
                public void onError(String error) {
                    editProfileView.hideProgressDialog();
                    // Unlike the country, state and city loaders, a failure here also shows the
                    // error text in a dialog.
                    Utils.errorDialog(activity, error);
                }
            });
        }
    }

    /**
     * Appends the page at pageCountry to the current adapter. This needs one of the update*List
     * methods to have run first, since countryListAdapter is dereferenced without a null check.
     * pageCountry advances after each non-empty page.
     */
    public void getAllCountryForPaging(String country) {
        // The page requested is the shared cursor as set by the last getAll* or paging call, not a
        // value passed in.
        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample objCountryExample) {
                if (objCountryExample != null) {
                    if (objCountryExample.getData().size() > 0) {
                        String mainText = "";
                        // This scan looks for the row currently marked checked. With no break, the
                        // last checked row wins, unlike the state and city versions, which stop at
                        // the first.
                        for (int m = 0; m < countryListAdapter.getCourtPopupDataArrayList().size(); m++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(m).getCheckValue().equalsIgnoreCase("true")) {
                                mainText = countryListAdapter.getCourtPopupDataArrayList().get(m).getName();
                            }
                        }
                        // If nothing in the adapter is checked yet, the selection falls back to
                        // the country passed in, so a selected name that only appears on a later
                        // page still gets marked.
                        if(mainText.equalsIgnoreCase("")){
                            mainText=country;
                        }
                        ArrayList<CountryData> subData = new ArrayList<>();
                        for (int i = 0; i < objCountryExample.getData().size(); i++) {
                            CountryData data = new CountryData();
                            if (mainText.equalsIgnoreCase(objCountryExample.getData().get(i).toString())) {
                                data.setCheckValue("true");
                            } else {
                                data.setCheckValue("false");
                            }
                            data.setName(objCountryExample.getData().get(i).toString());
                            // Paged rows are added without the search-text filter, so an active
                            // search shows filtered first-page rows followed by unfiltered later
                            // ones.
                            subData.add(data);
                        }
                        // The cursor moves on only after a page with rows. An empty page or a
                        // failure keeps it, so the same page would be asked for again.
                        pageCountry += 1;
                        countryListAdapter.addSubData(subData);
                        countryListAdapter.notifyDataSetChanged();
                        editProfileView.setAdapterData(countryListAdapter);
                    } else {
                        // An empty page is treated as the end of the list. Loading stops and no
                        // rows are added.
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();
                }
            }

            // On error loading stops, the adapter keeps its current rows and the error is shown.
            @Override
            public void onError(String error) {
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
                Utils.errorDialog(activity, error);
            }
        });
    }

    //State list
    void updateStateList(GetStatesExample objStatesExample, int pageCountry, ListView lv_country_list, String country, String state, String searchText) {
        // Unlike the country loader, this requires only non-null data, so an empty list still
        // replaces the adapter and still advances pageCountry.
        if (objStatesExample.getData() != null) {
            this.pageCountry++;
            ArrayList<CountryData> subData = new ArrayList<>();
            for (int i = 0; i < objStatesExample.getData().size(); i++) {
                CountryData data = new CountryData();
                if (state.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                    data.setCheckValue("true");
                } else {
                    data.setCheckValue("false");
                }
                data.setName(objStatesExample.getData().get(i).toString());
                if (searchText.equals("") || objStatesExample.getData().get(i).toString().toUpperCase().contains(searchText.toUpperCase())) {
                    // Blank names are dropped even when they would pass the search filter, so the
                    // picker never shows an empty row.
                    if (!objStatesExample.getData().get(i).toString().equals("")) {
                        subData.add(data);
                    }
                }
            }
            // No stopLoading call is made for the state adapter, unlike the country and university
            // lists.
            countryListAdapter = new CountryListAdapter(activity, subData, "states", new ScrollListener() {
                @Override
                public void onClickListener(String pos) {
                }
            });

            lv_country_list.setAdapter(countryListAdapter);
            editProfileView.setAdapterData(countryListAdapter);
        }
    }

    /**
     * State counterpart of getAllCountry. Once objStatesExample is cached it is reused for every
     * later call, so the country argument only affects the first request.
     */
    public void getAllStates(int pageCountry, ListView lv_country_list, String country, String state, String searchText) {
        this.pageCountry = pageCountry;
        if (objStatesExample!=null){
            updateStateList(objStatesExample, pageCountry, lv_country_list, country, state, searchText);
        }
        else {
            editProfileView.showProgressDialog(activity);
            WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {
                @Override
                public void onSuccess(GetStatesExample objStatesExample) {
                    editProfileView.hideProgressDialog();
                    // A null reply hides the dialog and leaves both the cache and the list
                    // unchanged.
                    if (objStatesExample != null) {
                        EditProfilePresenter.this.objStatesExample=objStatesExample;
                        updateStateList(objStatesExample, pageCountry, lv_country_list, country, state, searchText);
                    }

                }

                @Override
                public void onError(String error) {
                    editProfileView.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Appends the next page of states for country. It follows the country paging flow, except that
     * the selected row is the first checked one and the fallback is state.
     */
    public void getAllStatesForPaging(String country, String state) {
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample objStatesExample) {

                if (objStatesExample != null) {
                    if (objStatesExample.getData().size() > 0) {
                        String mainText = "";
                        // The break stops at the first checked row, so if several rows are
                        // checked, the earliest one decides what gets marked on the new page.
                        for (int m = 0; m < countryListAdapter.getCourtPopupDataArrayList().size(); m++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(m).getCheckValue().equalsIgnoreCase("true")) {
                                mainText = countryListAdapter.getCourtPopupDataArrayList().get(m).getName();
                                break;
                            }
                        }
                        if(mainText.equalsIgnoreCase("")){
                            mainText=state;
                        }
                        ArrayList<CountryData> subData = new ArrayList<>();
                        for (int i = 0; i < objStatesExample.getData().size(); i++) {
                            CountryData data = new CountryData();
                            if (mainText.equalsIgnoreCase(objStatesExample.getData().get(i).toString())) {
                                data.setCheckValue("true");
                            } else {
                                data.setCheckValue("false");
                            }
                            data.setName(objStatesExample.getData().get(i).toString());
                            subData.add(data);
                        }
                        pageCountry += 1;
                        countryListAdapter.addSubData(subData);
                        countryListAdapter.notifyDataSetChanged();
                        editProfileView.setAdapterData(countryListAdapter);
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
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
                Utils.errorDialog(activity, error);
            }
        });
    }

    //City
    void updateCityList(GetAllCityExample objGetAllCityExample, int pageCountry, ListView lv_country_list, String country, String state, String city, String searchText) {
        // The list is created before the null checks so that both the empty branch and the
        // missing-data branch can attach an empty adapter, which clears the city picker.
        ArrayList<CountryData> subData = new ArrayList<>();
        if (objGetAllCityExample != null) {
            if (objGetAllCityExample.getData() != null) {
                // Only a non-empty page advances pageCountry. The two branches below still replace
                // the adapter, but leave the cursor alone.
                if (objGetAllCityExample.getData().size() > 0) {
                    this.pageCountry++;
                    for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                        CountryData data = new CountryData();
                        if (city.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                            data.setCheckValue("true");
                        } else {
                            data.setCheckValue("false");
                        }
                        data.setName(objGetAllCityExample.getData().get(i).toString());
                        if (searchText.equals("") || objGetAllCityExample.getData().get(i).toString().toUpperCase().contains(searchText.toUpperCase())) {
                            if (!objGetAllCityExample.getData().get(i).toString().equals("")) {
                                subData.add(data);
                            }
                        }
                    }

                    countryListAdapter = new CountryListAdapter(activity, subData, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String pos) {
                        }
                    });
                    lv_country_list.setAdapter(countryListAdapter);
                    editProfileView.setAdapterData(countryListAdapter);

                } else {
                    // With an empty data list, the picker is replaced by an empty city adapter
                    // instead of keeping the old rows.
                    countryListAdapter = new CountryListAdapter(activity, subData, "city", new ScrollListener() {
                        @Override
                        public void onClickListener(String pos) {
                        }
                    });
                    lv_country_list.setAdapter(countryListAdapter);
                    editProfileView.setAdapterData(countryListAdapter);
                }
            } else {
                // With null data, the result is the same: an empty city adapter is attached and
                // handed to the view.
                countryListAdapter = new CountryListAdapter(activity, subData, "city", new ScrollListener() {
                    @Override
                    public void onClickListener(String pos) {
                    }
                });
                lv_country_list.setAdapter(countryListAdapter);
                editProfileView.setAdapterData(countryListAdapter);
            }
        }
    }

    /**
     * City counterpart of getAllCountry. The cached response is reused without checking whether
     * country or state changed since it was fetched.
     */
    public void getAllCity(int pageCountry, ListView lv_country_list, String country, String state, String city, String searchText) {
        this.pageCountry = pageCountry;
        if (objGetAllCityExample != null){
            updateCityList(objGetAllCityExample, pageCountry, lv_country_list, country, state, city, searchText);
        }
        else {

            editProfileView.showProgressDialog(activity);
            // Here the page argument comes third, after country and state, unlike getAllStates,
            // where the page comes first.
            WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {
                @Override
                public void onSuccess(GetAllCityExample objGetAllCityExample) {
                    editProfileView.hideProgressDialog();
                    EditProfilePresenter.this.objGetAllCityExample=objGetAllCityExample;
                    updateCityList(objGetAllCityExample, pageCountry, lv_country_list, country, state, city, searchText);
                }

                @Override
                public void onError(String error) {
                    // A failure only hides the dialog, with no message and no change to the list
                    // or the cache.
                    editProfileView.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Appends the next page of cities for the given country and state, using the shared cursor.
     * The fallback selection is city when no row is checked yet.
     */
    public void getAllCityForPaging(String country, String state, String city) {
        WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {
            @Override
            public void onSuccess(GetAllCityExample objGetAllCityExample) {
                if (objGetAllCityExample != null) {
                    // Null data is treated like an empty page.
                    if (objGetAllCityExample.getData() != null && objGetAllCityExample.getData().size() > 0) {
                        String mainText = "";
                        // This finds the first row marked checked, so the user's current pick
                        // carries over to the new rows instead of the initial city.
                        for (int m = 0; m < countryListAdapter.getCourtPopupDataArrayList().size(); m++) {
                            if (countryListAdapter.getCourtPopupDataArrayList().get(m).getCheckValue().equalsIgnoreCase("true")) {
                                mainText = countryListAdapter.getCourtPopupDataArrayList().get(m).getName();
                                break;
                            }
                        }

                        if(mainText.equalsIgnoreCase("")){
                            mainText=city;
                        }

                        ArrayList<CountryData> subData = new ArrayList<>();
                        for (int i = 0; i < objGetAllCityExample.getData().size(); i++) {
                            CountryData data = new CountryData();
                            if (mainText.equalsIgnoreCase(objGetAllCityExample.getData().get(i).toString())) {
                                data.setCheckValue("true");
                            } else {
                                data.setCheckValue("false");
                            }
                            data.setName(objGetAllCityExample.getData().get(i).toString());
                            subData.add(data);

                        }

                        // The cursor advances only here, after rows were received, so repeated
                        // scrolling walks forward one page per successful call.
                        pageCountry += 1;
                        countryListAdapter.addSubData(subData);
                        countryListAdapter.notifyDataSetChanged();
                        editProfileView.setAdapterData(countryListAdapter);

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
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
                Utils.errorDialog(activity, error);
            }
        });
    }

    /**
     * Sends the stored userID with the latitude and longitude given.
     */
    public void updateUserAddress(String latitude, String longitude) {
        // The address update needs only the stored user id and the coordinates. The form fields
        // are not read.
        String userId = CSPreferences.readString(activity, "userID");
        editProfileView.showProgressDialog(activity);
        WebService.getInstance().updateUserAddress(userId, latitude, longitude, new UpdateUserAddressHandler() {
            @Override
            public void onSuccess(UpdateAddressExample objUpdateAddress) {
                editProfileView.hideProgressDialog();
                if (objUpdateAddress != null) {
                    // A 200 reply shows the success dialog and leaves the screen open. A null
                    // reply does nothing beyond hiding the progress dialog.
                    if (objUpdateAddress.getCode() == 200) {
                        successAddressDialog(activity, "Address Updated Successfully");
                    }
                    else {
                        // On a non-200 reply, the dialog text comes from the reply's getSuccess()
                        // value rather than from an error field.
                        Utils.errorDialog(activity, objUpdateAddress.getSuccess());
                    }
                }
            }

            @Override
            public void onError(String error) {
                editProfileView.hideProgressDialog();
                Utils.errorDialog(activity, error);
            }
        });
    }

    /**
     * Shows a SweetAlert success dialog titled "Success" with the given message. It uses the
     * activity passed in rather than the presenter's own field.
     */
    public void successAddressDialog(Activity activity, String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText(message);
        // Touching outside the dialog closes it, so the confirm button is not the only way to
        // dismiss it.
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();
        // The confirm button is looked up after show(), because the dialog builds its views when
        // it is first shown. Its background is then replaced with the logout_rounded drawable.
        pDialog.findViewById(R.id.confirm_button)
                .setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }
}
