/*
 * Sign-up screen: ButterKnife binds the nine fields and routes seven taps to submit. Submit either
 * sends the whole form to the presenter, leaves with a slide animation, or opens a picker dialog.
 * The pickers go in the order country, state, city: each opens only when the levels above it hold
 * text, and choosing a higher level clears the lower ones. The presenter fills each dialog's list
 * and hands its adapter back through setAdapterData, which the Done button reads.
 */
package c.blowout.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.register.registerPresenter.RegisterPresenter;
import c.blowout.activity.register.registerView.RegisterView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.utils.Utils;

import java.util.List;

/**
 * Sign-up form. The presenter validates it, mails a code and opens EmailVerificationActivity,
 * which finishes this screen through the static registerActivity.
 */
public class RegisterActivity extends AppCompatActivity implements RegisterView {

    @InjectView(R.id.et_register_name)
    EditText et_register_name;
    @InjectView(R.id.et_register_email)
    EditText et_register_email;
    @InjectView(R.id.et_register_password)
    EditText et_register_password;
    @InjectView(R.id.et_register_confirm)
    EditText et_register_confirm;
    @InjectView(R.id.et_register_location)
    EditText et_register_location;
    @InjectView(R.id.et_register_phone)
    EditText et_register_phone;
    @InjectView(R.id.et_register_country)
    EditText et_register_country;
    @InjectView(R.id.et_register_state)
    EditText et_register_state;
    @InjectView(R.id.et_register_city)
    EditText et_register_city;

    /**
     * Static handle set in onCreate and overwritten by each new instance.
     */
    public static RegisterActivity registerActivity;
    private RegisterPresenter presenter;
    /**
     * Adapter of the picker that is open. It is cleared when a picker opens and set by the
     * presenter, so Done sees null until that picker's list arrives.
     */
    private CountryListAdapter adapterData;
    /**
     * Holds the list the presenter passes through setCountryList.
     */
    private List<CountryData> countryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        registerActivity = this;
        // Each picker passes its own dialog list to the presenter, so none is given here.
        presenter = new RegisterPresenter(this, this, null);
    }

    @OnClick({R.id.bt_login_submit, R.id.iv_back, R.id.tv_back_button, R.id.linear_hide_key_board,
            R.id.frame_country, R.id.frame_state, R.id.frame_city})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(this)) {
                    // Sent only while a network is up, otherwise a toast is shown; either way the
                    // keyboard is hidden afterwards.
                    presenter.registerMethod(et_register_name, et_register_email, et_register_password, et_register_confirm,
                            et_register_location, et_register_phone, et_register_country, et_register_state, et_register_city);
                } else {
                    Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                Utils.hideKeyboard(this);
                break;
            case R.id.iv_back:
            case R.id.tv_back_button:
                Utils.hideKeyboard(this);
                // overridePendingTransition follows finish so that left_in/right_out applies to
                // this exit.
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.linear_hide_key_board:
                Utils.hideKeyboard(this);
                break;
            case R.id.frame_country:
                showCountryDialog(et_register_country, "country");
                break;
            case R.id.frame_state:
                // A state list needs a country first.
                if (!et_register_country.getText().toString().trim().equalsIgnoreCase("")) {
                    showCountryDialog(et_register_state, "state");
                } else {
                    et_register_country.setError("Please select country first");
                }
                break;
            case R.id.frame_city:
                // Country is checked before state. With both empty, only the country field gets an
                // error; with country "Canada" and state empty, the state field gets it.
                if (et_register_country.getText().toString().trim().equalsIgnoreCase("")) {
                    et_register_country.setError("Please select country first");
                } else if (et_register_state.getText().toString().trim().equalsIgnoreCase("")) {
                    et_register_state.setError("Please select state first");
                } else {
                    showCountryDialog(et_register_city, "city");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Country, state or city picker in selection_dialog. The presenter fills the dialog's list and
     * hands the adapter back through setAdapterData; Done copies the ticked row into the field.
     */
    public void showCountryDialog(final EditText field, final String typeData) {
        Utils.hideKeyboard(this);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the selection_dialog layout's own drawing
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_dialog);
        dialog.show();

        final ListView lv_country_list = (ListView) dialog.findViewById(R.id.lv_country_list);
        TextView tv_title_popup = (TextView) dialog.findViewById(R.id.tv_title_popup);
        // The sign-up lists have no search.
        dialog.findViewById(R.id.et_search_name).setVisibility(View.GONE);
        // Country and state are read before the presenter call, so each picker's list is asked for
        // using the levels above it, and the city picker also gets the current city.
        String country = et_register_country.getText().toString().trim();
        String state = et_register_state.getText().toString().trim();
        // Done must not apply a list left over from an earlier picker.
        adapterData = null;
        if (typeData.equalsIgnoreCase("country")) {
            tv_title_popup.setText("Select Country");
            // The country picker passes only the current country; the state picker adds the state,
            // and the city picker adds the state and the current city.
            presenter.getAllCountry(1, lv_country_list, country);
        } else if (typeData.equalsIgnoreCase("state")) {
            tv_title_popup.setText("Select State");
            presenter.getAllStates(1, lv_country_list, country, state);
        } else {
            tv_title_popup.setText("Select City");
            presenter.getAllCity(1, lv_country_list, country, state, et_register_city.getText().toString().trim());
        }

        dialog.findViewById(R.id.tv_cancel_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterData != null) {
                    // Rows are scanned in list order, and the first one whose check value equals
                    // "true" (ignoring case) is applied. The break means any later ticked rows are
                    // ignored, and with no ticked row nothing changes.
                    for (CountryData row : adapterData.getCourtPopupDataArrayList()) {
                        if (row.getCheckValue().equalsIgnoreCase("true")) {
                            // A new country makes state and city stale; a new state makes city stale.
                            if (typeData.equalsIgnoreCase("country")) {
                                // Picking a new country empties state and city before the country
                                // text is set, so both must be picked again for the new country.
                                et_register_state.setText("");
                                et_register_city.setText("");
                            } else if (typeData.equalsIgnoreCase("state")) {
                                et_register_city.setText("");
                            }
                            // Clears an error left by the guards in submit, such as "Please select
                            // country first".
                            field.setError(null);
                            field.setText(row.getName());
                            break;
                        }
                    }
                }
                // Done closes the dialog in every case, including when no list arrived or no row
                // was ticked.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setCountryList(List<CountryData> global_cityNamesList) {
        this.countryList = global_cityNamesList;
    }

    @Override
    public void setAdapterData(CountryListAdapter countryListAdapter) {
        // Presenter callback; the Done button of the picker that is open reads this value.
        adapterData = countryListAdapter;
    }

    @Override
    public void showProgressDialog(Activity activity) {
        // Shows the shared progress dialog from Utils while the presenter works.
        Utils.showDialog(activity);
    }

    @Override
    public void hideProgressDialog() {
        Utils.hideDialog();
    }

    @Override
    public void showMessage(Activity activity, String message) {
        // The toast uses the activity passed in by the presenter.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same exit animation as the back buttons in submit.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
