/*
 * Holds the paging state for the created-events list and fetches pages from the web service for
 * the stored user. getAllEvents sets the page to request and shows the view's dialog.
 * getAllPagingEvents then requests page pageCount, using the userID read from preferences.
 * pageCount advances only after a page comes back with data.
 */
package c.blowout.fragments.myEvents.myEventPresenter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.blowout.adapters.RVCreatedAdapter;
import c.blowout.fragments.myEvents.myEventsView.MyEventsView;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.WebService;

public class MyEventPresenter {

    private final MyEventsView myEventsView;
    private final Activity activity;
    private final LinearLayout linear_event_created;
    private final RecyclerView rv_created_view;
    private final RelativeLayout no_case_found;
    private int pageCount;
    private RVCreatedAdapter rvCreatedAdapter;

    public MyEventPresenter(Activity activity, MyEventsView myEventsView, LinearLayout linear_event_created, RecyclerView rv_created_view, RelativeLayout no_case_found) {
        this.activity = activity;
        this.myEventsView = myEventsView;
        this.linear_event_created = linear_event_created;
        this.rv_created_view = rv_created_view;
        this.no_case_found = no_case_found;
    }


    public void getAllEvents(int page) {
        pageCount = page;

        myEventsView.showDialog(activity);
    }


    public void getAllPagingEvents() {
        // userID is read on every call, so a change in preferences applies to the next page
        // request.
        final String userId = CSPreferences.readString(activity, "userID");

        // The page number is sent as a string, so a pageCount of 3 becomes "3".
        WebService.getInstance().getAllEventsMethod(userId, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample response) {
                // A null response leaves both the adapter and pageCount untouched.
                if (response != null) {
                    if (response.getData() != null) {
                        // A non-empty page appends its items, passes an empty string to
                        // stopLoading and moves pageCount to the next page. An empty or null data
                        // list passes "stop" instead and leaves pageCount unchanged.
                        if (response.getData().size() > 0) {
                            pageCount++;
                            rvCreatedAdapter.addSubData(response.getData());
                            rvCreatedAdapter.stopLoading("");
                            rvCreatedAdapter.notifyDataSetChanged();
                        } else {
                            rvCreatedAdapter.stopLoading("stop");
                            rvCreatedAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvCreatedAdapter.stopLoading("stop");
                        rvCreatedAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
