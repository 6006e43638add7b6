/*
 * Loads the user's events page by page from WebService into the profile screen's views.
 * getAllEvents fetches a starting page behind a progress dialog, builds a new RecyclerView
 * adapter, and shows or hides the "my events" title and divider. The adapter's ScrollListener
 * callback triggers getAllPagingEvents, which fetches the next page and appends it. The two
 * methods share pageCount, which advances only when a page comes back non-empty, so after an empty
 * or failed response the next request asks for the same page again. setListViewHeightBasedOnItems
 * sizes a ListView so all of its rows fit without scrolling.
 */
package c.blowout.fragments.profileFragment.profilePresenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.adapters.ProfileEventsAdapter;
import c.blowout.adapters.RVProfileEventAdapter;
import c.blowout.fragments.profileFragment.profileView.ProfileView;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.WebService;

@SuppressWarnings("ALL")
public class
ProfilePresenter {

    private final Activity activity;
    private final ProfileView profileView;
    private final ListView listview_events;
    private final RecyclerView rv_events;
    private final TextView tv_myevents_title;
    private final View view_my_event;
    private ProfileEventsAdapter eventAdapter;
    private RVProfileEventAdapter profileEventsAdapter;
    /**
     * The next page number to request. It starts at the value given to getAllEvents.
     */
    private int pageCount;

    /**
     * Only stores the references. Nothing is read or changed until a response arrives.
     */
    public ProfilePresenter(Activity activity, ProfileView profileView, ListView listview_events, RecyclerView rv_events,
                            TextView tv_myevents_title, View view_my_event) {
        this.activity = activity;
        this.profileView = profileView;
        this.listview_events = listview_events;
        this.rv_events = rv_events;
        this.tv_myevents_title = tv_myevents_title;
        this.view_my_event = view_my_event;
    }

    public void getProfileData(final int tempPageCount) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Measures every row, sums their heights plus one divider between each pair of rows plus top
     * and bottom padding, and writes the total into the layout params. It returns false and leaves
     * the height unchanged when there is no adapter.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.

            int totalItemsHeight = 0;

            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing null as convertView makes the adapter build a fresh view for each row.
                View item = listAdapter.getView(itemPos, null, listView);
                // Converts 500 dp to pixels. For example, at density 2.0 rows are measured at most
                // 1000 px wide.
                int size = (int) (500 * listView.getResources().getDisplayMetrics().density);
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
                // UNSPECIFIED lets each row report its full natural height.
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                item.measure(widthMeasureSpec, heightMeasureSpec);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.

            int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);

            // Get padding

            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

            // Set list height.

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, 3 rows of 100 px with a 2 px divider and 8 px padding top and bottom
            // give 300 + 2*2 + 16 = 320 px.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    /**
     * Shows the dialog before the request. Both onSuccess and onError hide it.
     */
    public void getAllEvents(int tempPageCount) {
        this.pageCount = tempPageCount;
        String userID = CSPreferences.readString(activity, "userID");
        profileView.showDialog(activity);
        WebService.getInstance().getAllEventsMethod(userID, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample responseObjects) {
                profileView.hideDialog();
                if (responseObjects != null) {
                    if (responseObjects.getData() != null) {
                        // A non-empty page shows the title and divider, advances pageCount, and
                        // replaces any previous adapter with a new one holding just this page.
                        if (responseObjects.getData().size() > 0) {
                            tv_myevents_title.setVisibility(View.VISIBLE);
                            view_my_event.setVisibility(View.VISIBLE);
                            pageCount++;
                            // clickState is ignored. Any callback from the adapter fetches the
                            // next page.
                            profileEventsAdapter = new RVProfileEventAdapter(activity, responseObjects.getData(), new ScrollListener() {
                                @Override
                                public void onClickListener(String clickState) {
                                    getAllPagingEvents();
                                }
                            });

                            rv_events.setLayoutManager(new LinearLayoutManager(activity));
                            rv_events.setAdapter(profileEventsAdapter);
                        } else {
                            // A null response, null data or an empty list all hide the title and
                            // divider in the same way.
                            tv_myevents_title.setVisibility(View.GONE);
                            view_my_event.setVisibility(View.GONE);
                        }
                    } else {
                        tv_myevents_title.setVisibility(View.GONE);
                        view_my_event.setVisibility(View.GONE);
                    }
                } else {
                    tv_myevents_title.setVisibility(View.GONE);
                    view_my_event.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String message) {
                profileView.hideDialog();
                // A failed request hides the section the same way an empty result does.
                tv_myevents_title.setVisibility(View.GONE);
                view_my_event.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows no dialog. It uses the adapter created by getAllEvents, so it is reached only through
     * that adapter's listener.
     */
    public void getAllPagingEvents() {
        String userID = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllEventsMethod(userID, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample responseObjects) {

                // A null response changes nothing, and the adapter is not told to stop.
                if (responseObjects != null) {
                    if (responseObjects.getData() != null) {
                        if (responseObjects.getData().size() > 0) {
                            pageCount++;
                            profileEventsAdapter.addSubData(responseObjects.getData());
                            // The adapter receives "" after a page with data, and "stop" when a
                            // page is empty or has no data.
                            profileEventsAdapter.stopLoading("");
                            profileEventsAdapter.notifyDataSetChanged();
                        } else {
                            profileEventsAdapter.stopLoading("stop");
                            profileEventsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        profileEventsAdapter.stopLoading("stop");
                        profileEventsAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(String message) {


            }
        });
    }

}
