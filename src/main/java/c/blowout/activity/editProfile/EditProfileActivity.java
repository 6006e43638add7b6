/*
 * Runs the profile-editing screen. It binds its views through ButterKnife, refills the form from
 * values stored in CSPreferences on every resume, and routes every bound click through submit.
 * Country, state, city and university are picked in a popup whose list is loaded by
 * EditProfilePresenter. The popup's Done button reads the adapter stored through setAdapterData to
 * find the checked entry. Saving hands the form fields to the presenter's editProfileMethod, and
 * the EditProfileView overrides show or hide progress, toast messages and keep the country list
 * and adapter.
 */
package c.blowout.activity.editProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.editProfile.editPresenter.EditProfilePresenter;
import c.blowout.activity.editProfile.editView.EditProfileView;
import c.blowout.activity.uploadImage.UploadProfileImageActivity;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

import com.bumptech.glide.Glide;
import com.jgabrielfreitas.core.BlurImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class EditProfileActivity extends AppCompatActivity implements EditProfileView {

    @InjectView(R.id.radio_button_male)
    RadioButton radio_button_male;
    @InjectView(R.id.radio_button_female)
    RadioButton radio_button_female;
    @InjectView(R.id.et_edit_phone)
    EditText et_edit_phone;
    @InjectView(R.id.et_country_edit)
    EditText et_country_edit;
    @InjectView(R.id.et_state_edit)
    EditText et_state_edit;
    @InjectView(R.id.et_edit_city)
    EditText et_edit_city;
    @InjectView(R.id.tv_date_birth)
    TextView tv_date_birth;
    @InjectView(R.id.radio_gender)
    RadioGroup radio_gender;
    @InjectView(R.id.et_edit_user_name)
    EditText et_edit_user_name;
    @InjectView(R.id.linear_top_hide)
    LinearLayout linear_top_hide;
    @InjectView(R.id.iv_image_user)
    CircleImageView iv_image_user;
    @InjectView(R.id.iv_profile_image_big)
    ImageView iv_profile_image_big;
    @InjectView(R.id.et_edit_Email)
    EditText et_edit_Email;
    @InjectView(R.id.et_edit_address)
    EditText et_edit_address;
    @InjectView(R.id.et_university)
    EditText et_university;
    @InjectView(R.id.etAboutYourself)
    EditText etAboutYourself;
    @InjectView(R.id.et_club)
    EditText et_club;
    @InjectView(R.id.linear_top_full)
    RelativeLayout linear_top_full;
    @InjectView(R.id.BlurImageView22)
    BlurImageView BlurImageView22;


    EmojIconActions emojIcon;
    ImageView emojiButton;
    private static final float BLUR_RADIUS = 13f;
    private int[] radiusArr;
    private EditProfilePresenter presenter;
    private EditProfileActivity activity;
    private CountryListAdapter adapterData;
    private List<CountryData> countryList;
    private int pageCountry;
    /**
     * Read from the intent extra in onCreate, defaulting to true when the extra is absent. False
     * hides the back row in initUI, and the value is also passed to the presenter when saving.
     */
    boolean isShowBack = true;

    /**
     * Id of the chosen university, or -1 when none is known. It is set in onResume from the stored
     * id and by the popup's Done button, and each time it is also copied onto et_university as
     * that view's id.
     */
    public int universityId = -1;

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    private File mFileTemp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        isShowBack = getIntent().getBooleanExtra(Utility.isShowBackKey,true);
        Utility.showLogs("isBackShow","isBackShwo" + isShowBack);
        // Must run before initUI or onResume touch any injected field. It assigns them through
        // EditProfileActivity$$ViewInjector and attaches the click bindings that call submit.
        ButterKnife.inject(this);
        radiusArr = new int[]{25, 23, 21, 19, 17};
        activity = this;

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        }
        else {
            mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }

        // On API 23 and later, storage and camera access are requested on every creation with
        // request code 111, the code that onRequestPermissionsResult checks.
        requestPermission();
        // The activity is passed twice, once as activity and once as EditProfileActivity.this, so
        // the presenter gets the same object for both arguments.
        presenter = new EditProfilePresenter(activity,EditProfileActivity.this);
        // initUI runs 500 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        }, 500);
    }

    /**
     * Below API 23 nothing is requested, since those platforms grant manifest permissions at
     * install time.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Asks again only when request 111 was interrupted and returned no results; a denial is
        // not asked again here.
        if (requestCode == 111 && grantResults.length == 0)
            requestPermission();
    }

    /**
     * Applies the asset font to both gender radio buttons and hides the back row when isShowBack
     * is false. It also makes the keyboard's Done action on the phone field move focus to the
     * address field.
     */
    private void initUI() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/regular.ttf");
        radio_button_male.setTypeface(typeface);
        radio_button_female.setTypeface(typeface);
        if (!isShowBack) {
            // llBackView is looked up directly because it is not among the injected fields.
            // INVISIBLE keeps its space in the layout, so the rest of the screen does not shift.
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llBackView);
            linearLayout.setVisibility(View.INVISIBLE);
        }

        et_edit_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    et_edit_address.requestFocus();
                }

                // Returning false leaves the event unconsumed, so the editor's own Done handling
                // still runs after the focus move.
                return false;
            }
        });


    }

    /**
     * Uses the user-name field's window token, which belongs to the same window as every other
     * field. Any exception is caught, so a call never throws.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(et_edit_user_name.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from UploadProfileImageActivity reloads the picture.
        // An empty stored profileimage value selects the default image keyed by user id. Otherwise
        // both image views load it from PROFILE_IMAGE_BASE_URL, with that default as placeholder.
        if (CSPreferences.readString(EditProfileActivity.this, "profileimage").equalsIgnoreCase("")) {
            // GlobalData.userId is filled from the stored userID only while it is still empty, so
            // an existing value wins.
            if (GlobalData.userId.equals(""))
                GlobalData.userId = CSPreferences.readString(EditProfileActivity.this, "userID");
            Utility.setDefualtSQImage(iv_image_user, GlobalData.userId);
            Utility.setDefualtSQImage(iv_profile_image_big, GlobalData.userId);
        } else {
            Glide.with(EditProfileActivity.this).load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(EditProfileActivity.this, "profileimage"))
                    .placeholder(Utility.getDefualtImage("" + GlobalData.userId))
                    .into(iv_image_user);
            Glide.with(EditProfileActivity.this).load(Utils.PROFILE_IMAGE_BASE_URL + CSPreferences.readString(EditProfileActivity.this, "profileimage"))
                    .placeholder(Utility.getDefualtImage("" + GlobalData.userId))
                    .into(iv_profile_image_big);
        }


        // Every text field is reset to its stored value on each resume, which replaces anything
        // typed but not yet saved.
        et_edit_user_name.setText(CSPreferences.readString(EditProfileActivity.this, "userFULLname"));
        // Puts the cursor after the last character of the loaded name.
        et_edit_user_name.setSelection(et_edit_user_name.getText().toString().length());
        et_edit_phone.setText(CSPreferences.readString(EditProfileActivity.this, "user_phone"));
        et_country_edit.setText(CSPreferences.readString(EditProfileActivity.this, "user_country"));
        et_state_edit.setText(CSPreferences.readString(EditProfileActivity.this, "USER_State"));
        et_edit_city.setText(CSPreferences.readString(EditProfileActivity.this, "USER_city"));
        et_edit_Email.setText(CSPreferences.readString(EditProfileActivity.this, "userEMAIL"));
        et_edit_address.setText(CSPreferences.readString(EditProfileActivity.this, "userADDRESS"));
        et_club.setText(CSPreferences.readString(EditProfileActivity.this, "userOrganization"));
        et_university.setText(CSPreferences.readString(EditProfileActivity.this, "userUniversity"));
        // The id is read only when a university name is present. If the stored id does not parse,
        // the exception is dropped and universityId keeps its previous value, which is -1 on a
        // fresh activity.
        try {
            if (!et_university.getText().toString().isEmpty()) {
                universityId = Integer.parseInt(CSPreferences.readString(EditProfileActivity.this, "userUniversityID"));
                et_university.setId(universityId);
            }
        } catch (Exception e) {

        }
        etAboutYourself.setText(CSPreferences.readString(EditProfileActivity.this, "userAbout"));
    }

    public Bitmap blur(Bitmap image) {
        if (null == image) return null;

        Bitmap outputBitmap = Bitmap.createBitmap(image);
        final RenderScript renderScript = RenderScript.create(this);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        return outputBitmap;

    }

    /**
     * One handler serves all eleven click bindings. Each binding passes the clicked view, and the
     * switch on its id picks the action.
     */
    @OnClick({R.id.iv_back,R.id.tv_back_button, R.id.bt_login_submit, R.id.tv_date_birth, R.id.linear_top_hide, R.id.iv_image_user,
            R.id.rel_edit_image, R.id.frame_country, R.id.frame_state, R.id.frame_city, R.id.frame_university})
    public void submit(View view) {
        switch (view.getId()) {

            // Both back controls finish with the same slide animation that onBackPressed uses.
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
        case R.id.tv_back_button:
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        break;
            case R.id.frame_university:
                // countryList is whatever setCountryList last stored, and it may still be null
                // before any such call.
                showCountryDialog(et_university, countryList, "University", "", "");
                break;
            case R.id.frame_country:
                showCountryDialog(et_country_edit, countryList, "Country", "", "");
                break;
            case R.id.frame_state:
                // State needs a country. With an empty or whitespace-only country field the popup
                // is not opened, and the error is shown on the country field instead.
                if (!et_country_edit.getText().toString().trim().equalsIgnoreCase("")) {
                    showCountryDialog(et_state_edit, countryList, "state", et_country_edit.getText().toString().trim(), "");
                } else {
                    et_country_edit.setError("Please select country first");
                }
                break;
            case R.id.frame_city:
                // City needs both country and state, checked in that order. With both empty, only
                // the country error appears.
                if (et_country_edit.getText().toString().trim().equalsIgnoreCase("")) {
                    et_country_edit.setError("Please select country first");
                } else if (et_state_edit.getText().toString().trim().equalsIgnoreCase("")) {
                    et_state_edit.setError("Please select state first");
                } else {
                    showCountryDialog(et_edit_city, countryList, "city", et_country_edit.getText().toString().trim(), et_state_edit.getText().toString().trim());
                }
                break;
            // Saving is attempted only with a network connection. The nine form fields listed here
            // and isShowBack go to the presenter; the email field is not among them.
            case R.id.bt_login_submit:
                if (Utils.isNetworkConnected(EditProfileActivity.this)) {
                    Utils.hideKeyboard(EditProfileActivity.this);
                    presenter.editProfileMethod(et_edit_user_name, et_edit_phone, et_country_edit, et_state_edit,
                            et_edit_city, et_edit_address, et_club, et_university, etAboutYourself,isShowBack);
                } else {
                    Toast.makeText(EditProfileActivity.this, getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_date_birth:
                showDatePickar(tv_date_birth);
                break;
            // The edit-image area and the small avatar both open UploadProfileImageActivity, and
            // onResume reloads the picture on return.
            case R.id.rel_edit_image:
                startActivity(new Intent(EditProfileActivity.this, UploadProfileImageActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.iv_image_user:
                startActivity(new Intent(EditProfileActivity.this, UploadProfileImageActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            // Tapping the top area only dismisses the keyboard.
            case R.id.linear_top_hide:
                Utils.hideKeyboard(EditProfileActivity.this);
                break;
            default:
                break;

        }

    }

    /**
     * Plays the same exit animation as the two back controls in submit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Progress and message callbacks delegate to Utils and to a long Toast shown on the given
     * activity.
     */
    @Override
    public void showProgressDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideProgressDialog() {
        Utils.hideDialog();
    }

    @Override
    public void showMessage(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens a date picker starting at today's date. The chosen date is written into the given
     * TextView as year-month-day, with month and day zero-padded to two digits.
     */
    public void showDatePickar(final TextView tv_date_birth) {
        Utils.hideKeyboard(EditProfileActivity.this);

        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(EditProfileActivity.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthText, dayText;
                // monthOfYear is zero-based, so it is shifted by one. For 5 March 2001 the picker
                // reports 2001, 2, 5, which becomes month 3 and gives "2001-03-05".
                int month = monthOfYear + 1;
                if (month >= 10)
                    monthText = String.valueOf(month);
                else
                    monthText = "0" + String.valueOf(month);

                if (dayOfMonth >= 10)
                    dayText = String.valueOf(dayOfMonth);
                else
                    dayText = "0" + String.valueOf(dayOfMonth);
                tv_date_birth.setText(year + "-" + monthText + "-" + dayText);
            }
        }, yy, mm, dd);


        datePicker.show();
        // Caps the selectable date at the current moment, so a future birth date cannot be picked.
        // It is set on the picker of the dialog already shown.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    @SuppressLint("NewApi")
    private Bitmap blurRenderScript(Bitmap smallBitmap, int radius) {

        try {
            smallBitmap = RGB565toARGB888(smallBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                smallBitmap.getWidth(), smallBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(this);

        Allocation blurInput = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation blurOutput = Allocation.createFromBitmap(renderScript, bitmap);

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        blur.setInput(blurInput);
        blur.setRadius(radius); // radius must be 0 < r <= 25
        blur.forEach(blurOutput);

        blurOutput.copyTo(bitmap);
        renderScript.destroy();

        return bitmap;

    }

    private Bitmap RGB565toARGB888(Bitmap img) throws Exception {
        int numPixels = img.getWidth() * img.getHeight();
        int[] pixels = new int[numPixels];

        //Get pixels.  Each int is the color values for one pixel.
        img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

        //Create a Bitmap of the appropriate format.
        Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

        //Set RGB pixels.
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        return result;
    }

    /**
     * Alert dialog view to select country, state, city or university
     */
    public void showCountryDialog(final EditText targetField, final List<CountryData> countryList, final String typeData, final String countryName, final String stateName) {

        // Builds an untitled popup, loads the first page of options for typeData and wires the
        // search, cancel and done controls. typeData is matched ignoring case: "country", "state"
        // and "University" pick those lists. Any other value, such as "city", loads cities for
        // countryName and stateName.
        final Dialog dialog = new Dialog(EditProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own drawing show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.selection_dialog);
        dialog.show();

        final ListView lv_country_list = (ListView) dialog.findViewById(R.id.lv_country_list);
        final TextView tv_title_popup = (TextView) dialog.findViewById(R.id.tv_title_popup);
        // The opening query passes the field's current value and an empty search text. pageCountry
        // is reset to 1 so each new list starts at its first page.
        if (typeData.equalsIgnoreCase("country")) {
            tv_title_popup.setText("Select Country");
            pageCountry = 1;
            presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), "");
        } else if (typeData.equalsIgnoreCase("state")) {
            tv_title_popup.setText("Select State");
            pageCountry = 1;
            presenter.getAllStates(pageCountry, lv_country_list, countryName, et_state_edit.getText().toString().trim(), "");

        } else if (typeData.equalsIgnoreCase("University")) {
            tv_title_popup.setText("Select University");
            pageCountry = 1;
            presenter.getAllUniversity(pageCountry, lv_country_list, et_university.getText().toString().trim(), "");
        } else {
            tv_title_popup.setText("Select City");
            pageCountry = 1;
            presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, et_edit_city.getText().toString().trim(), "");
        }

        final TextView doneButton = (TextView) dialog.findViewById(R.id.tv_done_button);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel_popup);


        final EditText etSearch = (EditText) dialog.findViewById(R.id.et_search_name);
        // Reruns the same query with the search text after every edit, so each keystroke issues a
        // fresh page-1 request into the same ListView.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (typeData.equalsIgnoreCase("country")) {
                    tv_title_popup.setText("Select Country");
                    pageCountry = 1;
                    presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), etSearch.getText().toString());
                } else if (typeData.equalsIgnoreCase("state")) {
                    tv_title_popup.setText("Select State");
                    pageCountry = 1;
                    presenter.getAllStates(pageCountry, lv_country_list, countryName, et_state_edit.getText().toString().trim(), etSearch.getText().toString());

                } else if (typeData.equalsIgnoreCase("University")) {
                    tv_title_popup.setText("Select University");
                    pageCountry = 1;
                    presenter.getAllUniversity(pageCountry, lv_country_list, et_university.getText().toString().trim(), etSearch.getText().toString());
                } else {
                    tv_title_popup.setText("Select City");
                    pageCountry = 1;
                    presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, et_edit_city.getText().toString().trim(), etSearch.getText().toString());
                }
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch released on the right-hand search icon
                    if (event.getRawX() >= (etSearch.getRight() - etSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Utility.showLogs("searchText", "" + etSearch.getText().toString());
                        if (typeData.equalsIgnoreCase("country")) {
                            tv_title_popup.setText("Select Country");
                            pageCountry = 1;
                            presenter.getAllCountry(pageCountry, lv_country_list, targetField.getText().toString().trim(), etSearch.getText().toString());
                        } else if (typeData.equalsIgnoreCase("state")) {
                            tv_title_popup.setText("Select State");
                            pageCountry = 1;
                            presenter.getAllStates(pageCountry, lv_country_list, countryName, et_state_edit.getText().toString().trim(), etSearch.getText().toString());

                        } else if (typeData.equalsIgnoreCase("University")) {
                            // No title is set here; the University title set when the popup opened
                            // stays.
                            pageCountry = 1;
                            presenter.getAllUniversity(pageCountry, lv_country_list, et_university.getText().toString().trim(), etSearch.getText().toString());
                        } else {
                            tv_title_popup.setText("Select City");
                            pageCountry = 1;
                            presenter.getAllCity(pageCountry, lv_country_list, countryName, stateName, et_edit_city.getText().toString().trim(), etSearch.getText().toString());
                        }
                        // Consuming the touch keeps the EditText from also handling the tap on the
                        // icon.
                        return true;
                    }
                }
                return false;
            }
        });


        // Cancel closes the popup without touching any field.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no adapter was stored through setAdapterData, the button only dismisses the
                // popup.
                if (adapterData != null) {
                    for (int i = 0; i < adapterData.getCourtPopupDataArrayList().size(); i++) {
                        // The first entry whose check value equals "true", ignoring case, is taken
                        // and the break below stops there. With no entry checked, the target field
                        // is left unchanged.
                        if (adapterData.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                            // A new country makes the stored state and city stale. Both fields are
                            // cleared and the presenter's cached state and city results are
                            // dropped.
                            if (typeData.equalsIgnoreCase("country")) {
                                targetField.setError(null);
                                et_state_edit.setText("");
                                et_edit_city.setText("");
                                presenter.objGetAllCityExample = null;
                                presenter.objStatesExample = null;
                            } else if (typeData.equalsIgnoreCase("state")) {
                                et_state_edit.setError(null);
                                presenter.objGetAllCityExample = null;
                                et_edit_city.setText("");
                            } else if (typeData.equalsIgnoreCase("University")) {
                                try {
                                    // Starts with the university at the same index as the checked
                                    // entry. The loop then replaces it with the last university
                                    // whose name equals the checked name. Any exception, such as
                                    // missing results, sets -1.
                                    universityId = presenter.objGetAllUniversityExample.data.get(i).universityID;
                                    for (int j = 0; j < presenter.objGetAllUniversityExample.data.size(); j++) {
                                        if (presenter.objGetAllUniversityExample.data.get(j).name.equals(adapterData.getCourtPopupDataArrayList().get(i).getName())) {
                                            universityId = presenter.objGetAllUniversityExample.data.get(j).universityID;
                                        }
                                    }
                                } catch (Exception e) {
                                    universityId = -1;
                                }
                                // The id is also stored as et_university's view id, the same way
                                // onResume does it.
                                et_university.setId(universityId);
                            } else {
                                et_edit_city.setError(null);
                            }

                            // Only the name is copied into the field; for a university the id is
                            // kept separately, as above.
                            targetField.setText(adapterData.getCourtPopupDataArrayList().get(i).getName());

                            break;
                        }
                    }
                }
                dialog.dismiss();

            }
        });


    }

    /**
     * Stores the list that submit later passes to showCountryDialog.
     */
    @Override
    public void setCountryList(List<CountryData> countryData) {
        this.countryList = countryData;
    }


    /**
     * Stores the adapter whose entries the popup's Done button scans for the checked one.
     */
    @Override
    public void setAdapterData(CountryListAdapter adapter) {
        adapterData = adapter;
    }


}
