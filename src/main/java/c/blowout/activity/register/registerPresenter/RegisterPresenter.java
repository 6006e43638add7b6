/*
 * Drives a registration screen. It checks the email and password fields and asks the web service
 * for a six-digit code tied to the address. On a 200 reply it shows a success dialog whose OK
 * button opens the email verification screen, passing it the entered values and the code. It also
 * fills a picker ListView with country, state or city names fetched page by page, pre-checking the
 * name chosen earlier. Each list has an initial load that builds a fresh adapter and a paging call
 * that appends rows to it. All three lists share one page counter and one adapter field, so a
 * paging call works on whichever list last got a non-empty first page.
 */
package c.blowout.activity.register.registerPresenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import c.blowout.R;
import c.blowout.activity.emailVerification.EmailVerificationActivity;
import c.blowout.activity.register.registerView.RegisterView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.handler.GetAllCityHandler;
import c.blowout.handler.GetAllCountryHandler;
import c.blowout.handler.GetAllStatesHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.VerifyOTPHandler;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.models.countryPojo.CountryExample;
import c.blowout.models.getCity.GetAllCityExample;
import c.blowout.models.getStatesData.GetStatesExample;
import c.blowout.models.verifyOTP.VerifyExample;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.security.SecureRandom;
import java.util.ArrayList;

public class RegisterPresenter {

    private final Activity activity;
    private final RegisterView registerView;
    /**
     * Stored here, but the list methods take their own ListView parameter, which shadows this
     * field and is the one they fill.
     */
    private final ListView lv_country_list;
    /**
     * These stay null until registerMethod assigns them. checkValidation and the success dialog's
     * OK handler read them, so registerMethod must run before either.
     */
    private EditText et_register_name, et_register_email, et_register_password, et_register_confirm,
            et_register_location, et_register_phone;
    private TextView et_register_country, et_register_state, et_register_city;
    /**
     * Next page to request for the list now showing. Each initial load resets it to its page
     * argument and adds one after a non-empty reply; state and city paging add one after each page
     * they append.
     */
    private int pageCountry;
    /**
     * Adapter of the list last built by an initial load. The paging methods append to it and stop
     * its loading, so they need an initial load with data to have run first, since it starts out
     * null.
     */
    private CountryListAdapter countryListAdapter;
    /**
     * Kept in a field so the OK listener, which is created before this is assigned, can still
     * dismiss the dialog.
     */
    private SweetAlertDialog dialog;

    public RegisterPresenter(Activity activity, RegisterView registerView, ListView lv_country_list) {
        this.activity = activity;
        this.registerView = registerView;
        this.lv_country_list = lv_country_list;
    }

    /**
     * Stores the form fields, then requests a code only if validation passes. Only email, password
     * and confirm are validated; name, location, phone, country, state and city are carried to the
     * next screen as typed.
     */
    public void registerMethod(EditText et_register_name, EditText et_register_email, EditText et_register_password,
                               EditText et_register_confirm, EditText et_register_location, EditText et_register_phone,
                               EditText et_register_country, EditText et_register_state, EditText et_register_city) {
        this.et_register_name = et_register_name;
        this.et_register_email = et_register_email;
        this.et_register_password = et_register_password;
        this.et_register_confirm = et_register_confirm;
        this.et_register_location = et_register_location;
        this.et_register_phone = et_register_phone;
        this.et_register_country = et_register_country;
        this.et_register_state = et_register_state;
        this.et_register_city = et_register_city;

        if (checkValidation()) {
            // One-time code sent to the e-mail address and checked on the verification screen
            SecureRandom random = new SecureRandom();
            // nextInt(1000000) yields 0 to 999999, and %06d left-pads with zeros so the code is
            // always six characters; for example 4271 becomes "004271".
            int pin = random.nextInt(1000000);
            String otpCode = String.format("%06d", pin);

            // The progress dialog shown here is hidden in both callbacks, so it closes whether the
            // request succeeds or fails.
            Utils.showDialog(activity);
            WebService.getInstance().verifyOTP(et_register_email.getText().toString().trim(), otpCode, new VerifyOTPHandler() {
                @Override
                public void onSuccess(VerifyExample verifyExample) {
                    Utils.hideDialog();
                    // A parsed reply can still carry a failure code. Only 200 moves on to the
                    // success dialog, which gets the generated code so it can hand it to the next
                    // screen.
                    if (verifyExample.getCode() == 200) {
                        successDialog(activity, verifyExample.getSuccess(), otpCode);
                    } else {
                        // Any other code is logged with its error text and shown in an error
                        // dialog; the form stays open for another try.
                        Utility.showLogs("error", verifyExample.getCode() + "," + verifyExample.error);
                        Utils.errorDialog(activity, verifyExample.error);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    Utils.hideDialog();
                    Utils.errorDialog(activity, errorMessage);
                }
            });
        }
    }

    /**
     * Checks email, then password, then confirm, and returns at the first failure, so at most one
     * field shows an error at a time. Values are trimmed first, so blank-only input counts as
     * empty and " abc " in confirm matches "abc" in password.
     */
    public boolean checkValidation() {
        if (et_register_email.getText().toString().trim().length() == 0) {
            et_register_email.setError("Please enter email");
            return false;
        } else if (isValidEmail(et_register_email.getText().toString().trim()) == false) {
            et_register_email.setError("Please enter valid email");
            return false;
        }
        if (et_register_password.getText().toString().trim().length() == 0) {
            et_register_password.setError("Please enter password");
            return false;
        }
        if (et_register_confirm.getText().toString().trim().length() == 0) {
            et_register_confirm.setError("Please enter confirm password");
            return false;
        } else if (!et_register_password.getText().toString().trim().equals(et_register_confirm.getText().toString().trim())) {
            et_register_confirm.setError("Password and confirm password must be same");
            return false;
        }
        return true;
    }

    /**
     * Null or empty input returns false before the pattern is tried.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Shows a success dialog that a tap outside cannot close. Its OK button dismisses the dialog
     * and opens EmailVerificationActivity, passing the trimmed form values and the generated code.
     */
    public void successDialog(final Activity activity, String message, String otpCode) {
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                .setContentText(message).setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog btn) {
                        dialog.dismiss();
                        // The extra keys below are the names the verification screen receives
                        // these values under; renaming one changes what arrives there.
                        Intent intent = new Intent(activity, EmailVerificationActivity.class);
                        intent.putExtra("full_name", et_register_name.getText().toString().trim());
                        intent.putExtra("user_email", et_register_email.getText().toString().trim());
                        intent.putExtra("password", et_register_password.getText().toString().trim());
                        // The six-digit code from registerMethod is passed under the key
                        // generatedPassword.
                        intent.putExtra("generatedPassword", otpCode);
                        intent.putExtra("et_register_phone", et_register_phone.getText().toString().trim());
                        intent.putExtra("et_register_country", et_register_country.getText().toString().trim());
                        intent.putExtra("et_register_state", et_register_state.getText().toString().trim());
                        intent.putExtra("et_register_city", et_register_city.getText().toString().trim());
                        activity.startActivity(intent);
                        // Slide animation for the new screen; it is applied here, right after
                        // startActivity, so it affects this transition.
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The button is looked up after show(), once the dialog's layout exists, so it can be
        // restyled with the app's rounded drawable.
        Button btnYes = dialog.findViewById(R.id.confirm_button);
        btnYes.setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }

    /**
     * Loads the first country page. It resets the counter to page and shows a progress dialog. On
     * a non-empty reply it builds a new adapter whose rows are checked where the name equals
     * previousCountryName, ignoring case. A null or empty reply leaves the list's current adapter
     * in place.
     */
    public void getAllCountry(int page, final ListView lv_country_list, final String previousCountryName) {
        this.pageCountry = page;
        registerView.showProgressDialog(activity);
        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample countryExample) {
                registerView.hideProgressDialog();
                if (countryExample == null) {
                } else {
                    if (countryExample.getData().size() > 0) {
                        // The counter advances only when the page had rows, so the next request
                        // asks for the following page; page 1 with data leaves it at 2.
                        pageCountry = pageCountry + 1;
                        final ArrayList<CountryData> rows = new ArrayList<>();

                        for (int i = 0; i < countryExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            // Case-insensitive match against the earlier choice, so "abc" and
                            // "ABC" both pre-check the row. previousCountryName must not be null,
                            // since equalsIgnoreCase is called on it.
                            if (previousCountryName.equalsIgnoreCase(countryExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            // The row label is the element's toString(), the same text compared
                            // above.
                            countryData.setName(countryExample.getData().get(i).toString());
                            rows.add(countryData);
                        }

                        // Unlike the state and city lists, this listener requests no further page,
                        // and the adapter is told to stop loading straight after it is set.
                        countryListAdapter = new CountryListAdapter(activity, rows, "country", new ScrollListener() {
                            @Override
                            public void onClickListener(String otherChecbox) {
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        registerView.setAdapterData(countryListAdapter);
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                registerView.hideProgressDialog();
            }
        });

    }

    /**
     * Appends the next country page to the current adapter. The selection is read back from the
     * adapter's rows, so a row checked in the list carries over to the new rows. This loop has no
     * break, so the last checked row wins, and previousCountryName is used only when no row is
     * checked.
     */
    public void getAllCountryForPaging(final String previousCountryName) {
        WebService.getInstance().getAllCountryMethod(String.valueOf(pageCountry), new GetAllCountryHandler() {
            @Override
            public void onSuccess(CountryExample countryExample) {
                // A null reply ends paging: the adapter is told to stop loading and is redrawn.
                if (countryExample == null) {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();

                } else {
                    if (countryExample.getData().size() > 0) {
                        String selectedName = "";
                        for(int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if(countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedName = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                            }
                        }

                        // An empty string here means no row in the list is checked yet.
                        if(selectedName.equalsIgnoreCase("")) {
                            selectedName = previousCountryName;
                        }

                        final ArrayList<CountryData> rows = new ArrayList<>();
                        for (int i = 0; i < countryExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            if (selectedName.equalsIgnoreCase(countryExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(countryExample.getData().get(i).toString());
                            rows.add(countryData);
                        }
                        // addSubData adds these rows to the adapter before the redraw, and the
                        // view is handed the same adapter again.
                        countryListAdapter.addSubData(rows);
                        countryListAdapter.notifyDataSetChanged();
                        registerView.setAdapterData(countryListAdapter);
                    } else {
                        // An empty page marks the end of the list, so loading is stopped.
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    /**
     * Loads the first state page for country, following the same steps as getAllCountry. The
     * adapter's callback calls getAllStatesForPaging with the same country and previous name, so
     * further pages are fetched through it.
     */
    public void getAllStates(int page, final ListView lv_country_list, final String country, String previousStateName) {
        this.pageCountry = page;
        registerView.showProgressDialog(activity);
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample getStatesExample) {
                registerView.hideProgressDialog();
                if (getStatesExample == null) {
                } else {
                    if (getStatesExample.getData().size() > 0) {
                        // Example: getAllStates(1, ...) asks for page 1; with data the counter
                        // becomes 2, and the first paging call then asks for page 2.
                        pageCountry = pageCountry + 1;
                        final ArrayList<CountryData> rows = new ArrayList<>();
                        for (int i = 0; i < getStatesExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            if (previousStateName.equalsIgnoreCase(getStatesExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(getStatesExample.getData().get(i).toString());
                            rows.add(countryData);
                        }
                        countryListAdapter = new CountryListAdapter(activity, rows, "states", new ScrollListener() {
                            @Override
                            public void onClickListener(String otherChecbox) {
                                // Each callback fetches the page held in pageCountry at that
                                // moment, not a fixed one.
                                getAllStatesForPaging(country, previousStateName);
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        registerView.setAdapterData(countryListAdapter);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                registerView.hideProgressDialog();
            }
        });
    }

    /**
     * Appends the next state page. The counter is raised only after a non-empty page, so a null,
     * empty or failed reply stops loading and leaves it unchanged.
     */
    public void getAllStatesForPaging(final String country, final String previousStateName) {
        WebService.getInstance().getAllStates(String.valueOf(pageCountry), country, new GetAllStatesHandler() {
            @Override
            public void onSuccess(GetStatesExample getStatesExample) {
                if (getStatesExample == null) {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();

                } else {
                    if (getStatesExample.getData().size() > 0) {
                        String selectedName = "";
                        // Takes the first checked row and stops scanning; previousStateName is the
                        // fallback when none is checked.
                        for(int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if(countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedName = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                break;
                            }
                        }

                        if(selectedName.equalsIgnoreCase("")) {
                            selectedName = previousStateName;
                        }

                        final ArrayList<CountryData> rows = new ArrayList<>();
                        for (int i = 0; i < getStatesExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            if (selectedName.equalsIgnoreCase(getStatesExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(getStatesExample.getData().get(i).toString());
                            rows.add(countryData);
                        }
                        // Moves to the following page only now that this one produced rows.
                        pageCountry = pageCountry + 1;
                        countryListAdapter.addSubData(rows);
                        countryListAdapter.notifyDataSetChanged();
                        registerView.setAdapterData(countryListAdapter);
                    } else {
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failed request ends paging the same way an empty page does.
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the first city page for a country and state. The service takes country, state, then
     * page, whereas getAllStates takes page first, so argument order differs between the two
     * calls.
     */
    public void getAllCity(int page, final ListView lv_country_list, final String country, final String state, String previousCityName) {
        this.pageCountry = page;
        registerView.showProgressDialog(activity);
        WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {
            @Override
            public void onSuccess(GetAllCityExample getAllCityExample) {
                registerView.hideProgressDialog();
                if (getAllCityExample == null) {
                } else {
                    if (getAllCityExample.getData().size() > 0) {
                        pageCountry = pageCountry + 1;
                        final ArrayList<CountryData> rows = new ArrayList<>();
                        for (int i = 0; i < getAllCityExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            // previousCityName must not be null, since equalsIgnoreCase is called
                            // on it for every row.
                            if (previousCityName.equalsIgnoreCase(getAllCityExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(getAllCityExample.getData().get(i).toString());
                            rows.add(countryData);
                        }
                        countryListAdapter = new CountryListAdapter(activity, rows, "city", new ScrollListener() {
                            @Override
                            public void onClickListener(String otherChecbox) {
                                // The adapter's callback fetches the next city page for the same
                                // country and state.
                                getAllCityForPaging(country, state, previousCityName);
                            }
                        });
                        lv_country_list.setAdapter(countryListAdapter);
                        registerView.setAdapterData(countryListAdapter);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                registerView.hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as getAllStatesForPaging, for cities. It reads the current selection back from the
     * adapter, builds the rows, raises the counter and appends them; on a null, empty or failed
     * reply it stops loading instead.
     */
    public void getAllCityForPaging(final String country, final String state, final String previousCityName) {
        WebService.getInstance().getAllCity(country, state, String.valueOf(pageCountry), new GetAllCityHandler() {
            @Override
            public void onSuccess(GetAllCityExample getAllCityExample) {
                if (getAllCityExample == null) {
                    countryListAdapter.stopLoading("stop");
                    countryListAdapter.notifyDataSetChanged();

                } else {
                    if (getAllCityExample.getData().size() > 0) {
                        String selectedName = "";
                        for(int i = 0; i < countryListAdapter.getCourtPopupDataArrayList().size(); i++) {
                            if(countryListAdapter.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                                selectedName = countryListAdapter.getCourtPopupDataArrayList().get(i).getName();
                                break;
                            }
                        }

                        // previousCityName is used only when nothing in the list is checked.
                        if(selectedName.equalsIgnoreCase("")) {
                            selectedName = previousCityName;
                        }

                        final ArrayList<CountryData> rows = new ArrayList<>();
                        for (int i = 0; i < getAllCityExample.getData().size(); i++) {
                            CountryData countryData = new CountryData();

                            if (selectedName.equalsIgnoreCase(getAllCityExample.getData().get(i).toString())) {
                                countryData.setCheckValue("true");
                            }else {
                                countryData.setCheckValue("false");
                            }

                            countryData.setName(getAllCityExample.getData().get(i).toString());
                            rows.add(countryData);
                        }
                        // The counter rises after the rows are built and before they are appended,
                        // so the next callback asks for the page after this one.
                        pageCountry = pageCountry + 1;
                        countryListAdapter.addSubData(rows);
                        countryListAdapter.notifyDataSetChanged();
                        registerView.setAdapterData(countryListAdapter);
                    } else {
                        countryListAdapter.stopLoading("stop");
                        countryListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // An error ends paging the same way as an empty page; the counter is left as it
                // was.
                countryListAdapter.stopLoading("stop");
                countryListAdapter.notifyDataSetChanged();
            }
        });
    }
}
