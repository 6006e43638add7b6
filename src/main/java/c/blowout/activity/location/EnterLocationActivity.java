/*
 * Shows a map picker whose camera centre becomes the chosen point. onCreate waits 500 ms, then
 * creates the presenter and runs InitUI, which reads the intent extras and requests the map.
 * onMapReady checks location permission, centres the camera on the given point or on the device's
 * last known location, and listens for camera moves. Each move stores the centre in latitude and
 * longitude and starts a MyAsyncTask, which reverse geocodes it off the main thread and writes the
 * address line into tv_show_address. onSubmit and onBackPressed read that shared state to build
 * the result intent.
 */
package c.blowout.activity.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import c.blowout.R;
import c.blowout.activity.location.enterLocationPresenter.EnterLocationPresenter;
import c.blowout.activity.location.enterLocationView.EnterLocationView;
import c.blowout.utils.Utils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick a place by panning the map. The address shown starts as the given one and is
 * then reverse geocoded from the camera centre. Every exit returns result code 2 with string
 * extras "address", "latlng1" and "latlng2"; cancelling sends empty strings in all three.
 */
public class EnterLocationActivity extends AppCompatActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerDragListener, EnterLocationView {

    /**
     * These fields are assigned directly by the generated ViewInjector, so they cannot be private.
     */
    @InjectView(R.id.iv_marker_image)
    ImageView iv_marker_image;
    @InjectView(R.id.tv_clear_address)
    ImageView tv_clear_address;
    @InjectView(R.id.tv_show_address)
    TextView tv_show_address;
    /**
     * Set only in onMapReady, from the last known GPS or network fix, when the intent gave no
     * point.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * address is overwritten by each MyAsyncTask on a background thread. cityValue is set to the
     * locality or sub-admin area in getGeocoderAddress and is only logged there.
     */
    private String address, cityValue;
    private View mapView;
    private GoogleMap googleMap;
    private EnterLocationActivity activity;
    private EnterLocationPresenter presenter;
    private LatLng latlng;
    private GoogleApiClient googleApiClient;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to checkLocationPermission.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * A latitude of 0 means no point is set.
     */
    private double latitude, longitude;

    /**
     * Views are injected at once, but the presenter, the extras and the map wait 500 ms. A submit
     * tap in that window returns an empty address with latlng1 and latlng2 both "0.0".
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_location);
        ButterKnife.inject(this);
        address = "";
        cityValue = "";
        activity = this;

        // The Handler is created on the main thread here, so the delayed Runnable also runs on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter = new EnterLocationPresenter(activity, EnterLocationActivity.this);
                InitUI();
            }
        }, 500);
    }

    /**
     * Requires extras holding "address" and "latlng1". A null "latlng1" throws on
     * equalsIgnoreCase, and non-numeric strings make Double.valueOf throw. For example, "12.5" and
     * "77.1" give latitude 12.5 and longitude 77.1, while "" leaves both at 0 so onMapReady falls
     * back to the device location.
     */
    private void InitUI() {

        address = getIntent().getExtras().getString("address");
        tv_show_address.setText(address);
        if ((getIntent().getExtras().getString("latlng1").equalsIgnoreCase(""))) {
            latitude = 0;
            longitude = 0;
        } else {
            latitude = Double.valueOf(getIntent().getExtras().getString("latlng1"));
            longitude = Double.valueOf(getIntent().getExtras().getString("latlng2"));
        }

        // The layout must hold a SupportMapFragment with id map. getMapAsync later calls
        // onMapReady on this activity.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapView = fragment.getView();
        fragment.getMapAsync(this);

        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    /**
     * One handler serves all three bound views and branches on the clicked id.
     */
    @OnClick({R.id.tv_clear_address, R.id.bt_login_submit, R.id.iv_back})
    public void onSubmit(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_login_submit:
                // The result takes whatever the text view shows: the geocoder's line, the starting
                // address, or an empty string after clear. String.valueOf turns a latitude of 12.5
                // into "12.5" and an unset one into "0.0", never "".
                String shownAddress = this.tv_show_address.getText().toString();
                intent = new Intent();
                intent.putExtra("address", shownAddress);
                intent.putExtra("latlng1", String.valueOf(latitude));
                intent.putExtra("latlng2", String.valueOf(longitude));
                setResult(2, intent);
                finish();
                break;
            // Same cancel result as onBackPressed: result code 2 with three empty extras.
            case R.id.iv_back:
                intent = new Intent();
                intent.putExtra("address", "");
                intent.putExtra("latlng1", "");
                intent.putExtra("latlng2", "");
                setResult(2, intent);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            // Only the text is cleared. latitude and longitude stay put, so a later submit returns
            // an empty address with the current coordinates.
            case R.id.tv_clear_address:
                this.tv_show_address.setText("");
                break;
        }
    }

    /**
     * super is not called. finish with the cancel result closes the screen instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        intent.putExtra("address", "");
        intent.putExtra("latlng1", "");
        intent.putExtra("latlng2", "");
        setResult(2, intent);
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Without either location permission this returns before the listeners below are
        // registered. Permission is requested first, and onMapReady runs again once it is granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();
            return;
        }

        // Any nonzero latitude counts as a given point. A point given on the equator, with latlng1
        // "0.0", takes the device location path instead.
        if ((latitude != 0.0)) {
            LatLng latlng_the_end = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng_the_end));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        } else {


            // GPS is tried first, then the network provider. If neither has a fix, myLocation
            // stays null, the dereference below is caught, and the camera keeps its initial
            // position and map type.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location myLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (myLocation == null) {
                myLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            try {

                currentLatitude = myLocation.getLatitude();
                currentLongitude = myLocation.getLongitude();
                LatLng latlng_the_end = new LatLng(currentLatitude, currentLongitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng_the_end));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } catch (Exception e) {
            }

        }


        // Marker drags only show the marker title as a toast.
        googleMap.setOnMarkerDragListener(this);

        // Every camera move overwrites latitude and longitude, so submit returns the map centre
        // rather than a marker position. Each move also starts a new geocoding task.
        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(final CameraPosition cameraPosition) {
                // The centre is stored and the task started on the UI thread, the same thread that
                // reads latitude and longitude in onSubmit.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        latitude = cameraPosition.target.latitude;
                        longitude = cameraPosition.target.longitude;
                        latlng = new LatLng(latitude, longitude);
                        // Earlier tasks are not cancelled, so during a pan several can be pending,
                        // and each writes tv_show_address when it finishes.
                        new MyAsyncTask(EnterLocationActivity.this, cameraPosition.target.latitude, cameraPosition.target.longitude).execute();
                    }
                });
            }
        });


    }

    /**
     * As an inner class it writes the activity's address field and tv_show_address. Its String
     * arguments are never read.
     */
    public class MyAsyncTask extends
            AsyncTask<String, String, String> {

        private Double lat = 0.0, lng = 0.0;
        private Context context;

        public MyAsyncTask(Context context, Double lat, Double lng) {
            this.lat = lat;
            this.lng = lng;
            this.context = context;

        }

        /**
         * Runs off the main thread. It stores the result in the outer address field as well as
         * returning it.
         */
        @Override
        protected String doInBackground(String... args) {

            address = getGeocoderAddress(context, lat, lng);
            return address;
        }

        @Override
        protected void onPostExecute(String addressLine) {
            super.onPostExecute(addressLine);

            if (addressLine == null) {
                tv_show_address.setText("");
                return;
            }

            try {
                // A null result from a geocoder failure clears the text above. Every
                // "Unnamed Road," is removed. For example, "Unnamed Road,
                // Springfield" becomes " Springfield" with a leading space.
                if (addressLine.contains("Unnamed Road")) {
                    tv_show_address.setText(addressLine.replace("Unnamed Road,", ""));
                } else {
                    tv_show_address.setText(addressLine);
                }

            } catch (Exception e) {
            }

        }
    }

    @Override
    public void showDialog(Activity activity) {
        Utils.showDialog(activity);
    }

    @Override
    public void hideDialog() {
        Utils.hideDialog();
    }


    /**
     * Returns the first address line of at most one result. It returns "" when the geocoder finds
     * nothing, and null on an IOException or any other exception. As a side effect it sets
     * cityValue, using the sub-admin area when the locality is null.
     */
    public String getGeocoderAddress(Context context, double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                if (null != addressList && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    String addressString = address.getAddressLine(0);
                    String PIN_CODE = address.getPostalCode();
                    if (address.getLocality() != null) {
                        cityValue = address.getLocality();
                    } else {
                        cityValue = address.getSubAdminArea();

                    }
                    // Logs at error level on every successful lookup, not only on failure.
                    Log.e("geocoder", cityValue + " " + PIN_CODE);

                    return addressString;
                }
                return "";
            } catch (IOException e) {
                Log.e("EnterLocationActivity", "Geocoder failed", e);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        Toast.makeText(this, marker.getTitle(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Toast.makeText(this, marker.getTitle(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * The connection callbacks do nothing. They are required because the activity is registered
     * with googleApiClient.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    //Checking for being permission
    private void checkLocationPermission() {
        // Only fine location is requested. When the system says a rationale should be shown, no
        // request is made and the map stays without its camera listener.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * On a grant, onMapReady runs again with the stored map, so the camera and listeners get set
     * up. On a denial a toast is shown and the map is left without listeners.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (googleMap != null) {
                            onMapReady(googleMap);
                        }
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

}
