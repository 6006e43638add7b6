/*
 * Edits a group search filter held in GlobalData: two toggle buttons for private and public, and a
 * university picked from a searchable pop-up list. onCreate builds a GroupFilterPresenter and
 * copies the stored values into the views. The toggles write GlobalData at once, while the
 * university name is written only by Save or cleared by Reset. The presenter loads universities
 * into the dialog's list and reports back through setCountryList and setAdapterData; the dialog's
 * Done button then reads that adapter to fill the field.
 */
package c.blowout.activity.group;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.group.groupPresenter.GroupFilterPresenter;
import c.blowout.activity.group.groupView.GroupFilterView;
import c.blowout.adapters.CountryListAdapter;
import c.blowout.models.countryPojo.CountryData;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.buttonWidget.RegularButton;

import java.util.List;

public class GroupFilterActivity extends AppCompatActivity implements GroupFilterView {
    private GroupFilterActivity activity;
    @InjectView(R.id.ivBack)
    ImageView ivBack;

    @InjectView(R.id.tvPrivate)
    RegularButton tvPrivate;

    @InjectView(R.id.tvPublic)
    RegularButton tvPublic;

    @InjectView(R.id.btnReset)
    RegularButton btnReset;

    @InjectView(R.id.btnSave)
    RegularButton btnSave;

    @InjectView(R.id.et_university)
    EditText et_university;

    private GroupFilterPresenter presenter;
    private CountryListAdapter adapterData;
    private List<CountryData> countryList;
    private int pageCountry;
    /**
     * Set by the Done button to the id of the picked university; it stays 0 until a pick is made.
     */
    public int universityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_group_activity);
        ButterKnife.inject(this);
        activity = this;
        presenter = new GroupFilterPresenter(activity, this);
        setDefaultValue();
    }


    /**
     * Must run before any toggle tap. It stores an Integer tag on both buttons, and submit unboxes
     * that tag with (int), which would throw on a null tag.
     */
    void setDefaultValue() {
        if (GlobalData.privateDefaultValue == 1) {
            setPrivateSelected();
        } else {
            setPrivateUnsleected();
        }

        if (GlobalData.publicDefaultValue == 1) {
            setPublicSelected();
        } else {
            setPublicUnselected();
        }

        et_university.setText(GlobalData.univsersityName);
    }

    /**
     * The selected and unselected styles differ only in background drawable and text colour; the
     * state itself lives in the tag and in GlobalData.
     */
    void setSelectedView(RegularButton view) {
        view.setBackgroundResource(R.drawable.login_rounded);
        view.setTextColor(Color.WHITE);
    }

    void setUnSelectedView(RegularButton view) {
        view.setBackgroundResource(R.drawable.unselect_round);
        view.setTextColor(Color.BLACK);
    }


    @OnClick({R.id.ivBack, R.id.tvPrivate, R.id.tvPublic, R.id.btnReset, R.id.btnSave, R.id.frame_university})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPrivate:
                // The tag mirrors GlobalData.privateDefaultValue. A tap with tag 1 turns the
                // option off, and any other value turns it on.
                if ((int) tvPrivate.getTag() == 1) {
                    setPrivateUnsleected();
                } else {
                    setPrivateSelected();
                }
                break;

            case R.id.tvPublic:
                if ((int) tvPublic.getTag() == 1) {
                    setPublicUnselected();
                } else {
                    setPublicSelected();
                }
                break;

            // Reset turns both options on and clears the university. These writes go straight to
            // GlobalData, so leaving by the back icon still keeps them.
            case R.id.btnReset:
                et_university.setText("");
                setPrivateSelected();
                setPublicSelected();
                GlobalData.univsersityName = "";
                break;

            case R.id.btnSave:
                // Only the university name needs saving here, because the toggle helpers have
                // already written their flags.
                GlobalData.univsersityName = et_university.getText().toString();
                finish();
                break;

            case R.id.frame_university:
                showCountryDialog(et_university, countryList, "University", "", "");
                break;

        }
    }

    /**
     * Opens a title-less dialog with a transparent background. For the "University" type, it asks
     * the presenter for page 1, filtered by the field's current text. The search box re-queries
     * after every edit, and Done copies the name of the first checked row into targetField.
     */
    public void showCountryDialog(final EditText targetField, final List<CountryData> countryList, final String typeData, final String selectedCountryCode, final String selectedStateCode) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_dialog);
        dialog.show();
        final ListView lv_country_list = (ListView) dialog.findViewById(R.id.lv_country_list);
        final TextView tv_title_popup = (TextView) dialog.findViewById(R.id.tv_title_popup);

        if (typeData.equalsIgnoreCase("University")) {
            tv_title_popup.setText("Select University");
            pageCountry = 1;
            presenter.getAllUniversity(pageCountry, lv_country_list, et_university.getText().toString().trim(), "");
        }


        TextView doneButton = (TextView) dialog.findViewById(R.id.tv_done_button);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel_popup);
        final EditText etSearch = (EditText) dialog.findViewById(R.id.et_search_name);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit restarts paging at 1 and sends both the field's text and the search text,
            // so results start again from the first page for the new term.
            @Override
            public void afterTextChanged(Editable s) {
                if (typeData.equalsIgnoreCase("University")) {
                    tv_title_popup.setText("Select University");
                    pageCountry = 1;
                    presenter.getAllUniversity(pageCountry, lv_country_list, et_university.getText().toString().trim(), etSearch.getText().toString());
                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // adapterData is null until the presenter has delivered an adapter; in that case
                // Done only closes the dialog.
                if (adapterData != null) {
                    for (int i = 0; i < adapterData.getCourtPopupDataArrayList().size(); i++) {
                        // A row counts as checked when its value is the string "true", compared
                        // case-insensitively. The break after the first match means only one row
                        // is used.
                        if (adapterData.getCourtPopupDataArrayList().get(i).getCheckValue().equalsIgnoreCase("true")) {
                            if (typeData.equalsIgnoreCase("University")) {
                                // The id is first taken from the presenter's data at the same
                                // index i. It is then replaced by the last entry whose name equals
                                // the checked row's name. With names A, B, C and row 1 checked, it
                                // ends as B's id unless a later entry is also named B.
                                universityId = presenter.objGetAllUniversityExample.data.get(i).universityID;
                                for (int u = 0; u < presenter.objGetAllUniversityExample.data.size(); u++) {
                                    if (presenter.objGetAllUniversityExample.data.get(u).name.equals(adapterData.getCourtPopupDataArrayList().get(i).getName())) {
                                        universityId = presenter.objGetAllUniversityExample.data.get(u).universityID;
                                    }
                                }
                                et_university.setId(universityId);
                            }
                            // The displayed text passes through Utility.getUniversityName rather
                            // than using the raw row name.
                            targetField.setText(Utility.getUniversityName(adapterData.getCourtPopupDataArrayList().get(i).getName()));

                            break;
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Each of the four toggle helpers writes GlobalData, the button tag and the style together.
     * This keeps all three in step for the next tap and the next visit to this screen.
     */
    void setPrivateSelected() {
        GlobalData.privateDefaultValue = 1;
        tvPrivate.setTag(GlobalData.privateDefaultValue);
        setSelectedView(tvPrivate);
    }

    void setPublicSelected() {
        GlobalData.publicDefaultValue = 1;
        tvPublic.setTag(GlobalData.publicDefaultValue);
        setSelectedView(tvPublic);
    }

    void setPublicUnselected() {
        GlobalData.publicDefaultValue = 0;
        tvPublic.setTag(GlobalData.publicDefaultValue);
        setUnSelectedView(tvPublic);
    }

    void setPrivateUnsleected() {
        GlobalData.privateDefaultValue = 0;
        tvPrivate.setTag(GlobalData.privateDefaultValue);
        setUnSelectedView(tvPrivate);
    }


    @Override
    public void showProgressDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideProgressDialog() {
        Utils.hideDialog();
    }

    @Override
    public void setCountryList(List<CountryData> countryList) {
        this.countryList = countryList;
    }

    /**
     * Called by the presenter; the Done button reads whichever adapter arrived last.
     */
    @Override
    public void setAdapterData(CountryListAdapter adapterData) {
        this.adapterData = adapterData;
    }
}
