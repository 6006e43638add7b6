/*
 * Loads the user's live events page by page into a RecyclerView and switches between the list and
 * the empty-state layout. getAllEvents fetches a starting page with the progress dialog. On a
 * non-empty reply it builds a fresh RVLiveEventsAdapter whose ScrollListener calls
 * getAllPagingEvents. getAllPagingEvents fetches the page held in pageCount and appends it to that
 * adapter without a dialog. pageCount is the state the two methods share.
 */
package c.blowout.fragments.livedata.liveEventPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.adapters.RVLiveEventsAdapter;
import c.blowout.fragments.livedata.liveEventView.LiveEventView;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.WebService;

public class LiveEventPresenter {
    private final Activity activity;
    private final LiveEventView liveEventView;
    private final RecyclerView rv_live_events;
    private final RelativeLayout no_case_found;
    private final RelativeLayout rel_live_event;
    /**
     * Next page to request. getAllEvents sets it, and each non-empty reply from either method
     * advances it by one.
     */
    private int pageCount;
    /**
     * Replaced on each non-empty getAllEvents reply. getAllPagingEvents uses it without a null
     * check, so it needs such a reply first.
     */
    private RVLiveEventsAdapter liveEventsAdapter;

    public LiveEventPresenter(Activity activity, LiveEventView liveEventView, RecyclerView rv_live_events, RelativeLayout no_case_found, RelativeLayout rel_live_event) {
        this.activity = activity;
        this.liveEventView = liveEventView;
        this.rv_live_events = rv_live_events;
        this.no_case_found = no_case_found;
        this.rel_live_event = rel_live_event;
    }

    public void getAllEvents(int page_count) {
        this.pageCount = page_count;
        // The user ID is the value saved under "userID" in CSPreferences.
        String userId = CSPreferences.readString(activity, "userID");

        liveEventView.showDialog(activity);
        WebService.getInstance().getAllEventsMethod(userId, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample getEventsExample) {
                liveEventView.hideDialog();
                if (getEventsExample != null) {
                    if (getEventsExample.getData() != null) {
                        // A null reply, null data and an empty list all end the same way: the
                        // empty-state layout shows and the list hides.
                        if (getEventsExample.getData().size() > 0) {

                            no_case_found.setVisibility(View.GONE);
                            rel_live_event.setVisibility(View.VISIBLE);
                            // Example: getAllEvents(1) with rows sets pageCount to 2, so the first
                            // scroll request asks for page 2.
                            pageCount = pageCount + 1;

                            // The adapter asks for more data through ScrollListener; the position it
                            // passes is not used.
                            liveEventsAdapter = new RVLiveEventsAdapter(activity, getEventsExample.getData(), new ScrollListener() {
                                @Override
                                public void onClickListener(String position) {
                                    getAllPagingEvents();
                                }
                            });
                            // A new layout manager and adapter are set each time, so a reload
                            // replaces the earlier rows instead of adding to them.
                            rv_live_events.setLayoutManager(new LinearLayoutManager(activity));
                            rv_live_events.setAdapter(liveEventsAdapter);

                        } else {
                            no_case_found.setVisibility(View.VISIBLE);
                            rel_live_event.setVisibility(View.GONE);
                        }
                    } else {
                        no_case_found.setVisibility(View.VISIBLE);
                        rel_live_event.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found.setVisibility(View.VISIBLE);
                    rel_live_event.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorResponse) {
                liveEventView.hideDialog();
                // A failed request shows the same empty state as an empty reply.
                no_case_found.setVisibility(View.VISIBLE);
                rel_live_event.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Fetches the page in pageCount with no progress dialog; a failed request leaves pageCount and
     * the adapter unchanged.
     */
    public void getAllPagingEvents() {
        String userId = CSPreferences.readString(activity, "userID");

        WebService.getInstance().getAllEventsMethod(userId, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample getEventsExample) {
                if (getEventsExample != null) {
                    if (getEventsExample.getData() != null) {
                        // Example: pageCount 3 with rows appends them, calls stopLoading("") and
                        // moves to 4. An empty or null list passes "stop" to stopLoading and keeps
                        // pageCount at 3, so a later call asks for page 3 again.
                        if (getEventsExample.getData().size() > 0) {
                            pageCount = pageCount + 1;
                            liveEventsAdapter.addSubData(getEventsExample.getData());
                            liveEventsAdapter.stopLoading("");
                            liveEventsAdapter.notifyDataSetChanged();
                        } else {
                            liveEventsAdapter.stopLoading("stop");
                            liveEventsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        liveEventsAdapter.stopLoading("stop");
                        liveEventsAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(String errorResponse) {
            }
        });
    }
}
