/*
 * Shows about-us, privacy-policy or terms page in a WebView, picked by the "common_type" intent
 * extra. onCreate binds views and delays initUI by 500 ms; initUI shows a progress dialog, sets
 * title and URL, enables JavaScript and loads the page, and MyWebViewCliemnt hides the dialog when
 * loading ends. The back icon and system back both close with the same slide animation.
 */
package c.blowout.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;

public class CommonActivity extends AppCompatActivity {
    private Activity activity;
    private String url = "";

    @InjectView(R.id.iv_back_common)
    ImageView iv_back_common;

    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @InjectView(R.id.web_view)
    WebView web_view;
    private String common_type= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ButterKnife.inject(this);
        activity = this;
        // A no-argument Handler posts to the thread calling onCreate, so initUI runs later on the
        // main thread.
        new Handler().postDelayed (new Runnable() {
            public void run() {
                initUI();
            }
        }, 500);


    }

    private void initUI() {
        Utils.showDialog(activity);
        // Matching is case-insensitive; any other value leaves the title unchanged and url at its
        // field default.
        common_type = getIntent().getExtras().getString("common_type");
        if(common_type.equalsIgnoreCase("about_us"))
        {
            toolbarTitle.setText("About Us");
            url = Utils.SETTING_BASE_URL+"aboutus.html";
        }
        else if(common_type.equalsIgnoreCase("privacy_policy"))
        {
            toolbarTitle.setText("Privacy Policy");
            url = Utils.SETTING_BASE_URL+"privacy-policy.html";

        }
        else if(common_type.equalsIgnoreCase("terms_condition"))
        {
            toolbarTitle.setText("Terms & Conditions");
            url = Utils.SETTING_BASE_URL+"terms-conditions.html";

        }
        Utility.showLogs("URL is ",url);
        web_view.getSettings().setJavaScriptEnabled(true);
        // Its onPageFinished closes the dialog opened at the top of initUI.
        WebViewClient webViewClient = new MyWebViewCliemnt();
        web_view.loadUrl(url);
        web_view.setWebViewClient(webViewClient);
    }

    @OnClick({R.id.iv_back_common})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                // Set right after finish() so this pair replaces the default closing animation;
                // onBackPressed uses the same pair.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    class MyWebViewCliemnt extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Ends the progress dialog started in initUI once the WebView reports the page loaded.
            Utils.hideDialog();
        }

    }
}
