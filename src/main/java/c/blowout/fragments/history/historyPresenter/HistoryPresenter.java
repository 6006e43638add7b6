/*
 * Fetches two paged event lists for a history screen, the events the user created and the events
 * the user attended, from WebService using the user ID stored in CSPreferences, and binds each
 * list to its own RecyclerView. The first-page methods getAllEvents and getNewAllEvents each build
 * a fresh adapter whose scroll listener calls the matching paging method. That paging method
 * appends later pages to the same adapter and tells it to stop once a page comes back empty or
 * fails. Page numbers live in pageCount and attendedPageCount, so each paging method can run only
 * after its first-page method has set up the adapter. Both lists share the no_case_found empty
 * view and one loading dialog, which each first-page reply hides through the firstData and
 * secondData flags.
 */
package c.blowout.fragments.history.historyPresenter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.blowout.R;
import c.blowout.adapters.RVCreatedAdapter;
import c.blowout.adapters.RVEventsHistoryAdapter;
import c.blowout.fragments.history.historyView.HistoryView;
import c.blowout.handler.AttendedHandler;
import c.blowout.handler.GetAllEventHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.models.attendedModel.AttendedDatum;
import c.blowout.models.attendedModel.AttendedExample;
import c.blowout.models.getEvents.GetEventsExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenter {

    private final Activity activity;
    private final HistoryView historyView;
    private final RecyclerView rv_created_view;
    /**
     * Empty-state view shared by both lists; its two text children get text only when the
     * created-events reply holds an empty list.
     */
    private final RelativeLayout no_case_found;
    /**
     * Container for the created-events list; both loaders hide it whenever they show
     * no_case_found.
     */
    private final LinearLayout linear_event_created;
    /**
     * Stays null until a getAllEvents reply holds items and is replaced by each such reply;
     * getAllPagingEvents appends into it.
     */
    private RVCreatedAdapter rvCreatedAdapter;
    private final RecyclerView rv_events_view;
    /**
     * pageCount is the next created-events page to request and attendedPageCount the next
     * attended-events page. Each goes up only after a page returns at least one item.
     */
    private int pageCount, attendedPageCount;
    /**
     * On every getNewAllEvents success this first becomes a placeholder over an empty list with a
     * no-op scroll listener, then becomes a paging adapter if the reply holds items.
     */
    private RVEventsHistoryAdapter adapter;
    /**
     * Reset to "" when a first-page load starts and set to "temp" when its reply arrives, success
     * or error; firstData tracks created events, secondData attended events.
     */
    private String firstData = "", secondData = "";

    /**
     * Only stores the views, with recyclerView being the created-events list; nothing loads until
     * getAllEvents or getNewAllEvents is called.
     */
    public HistoryPresenter(final Activity activity, HistoryView historyView, RecyclerView recyclerView,
                            RelativeLayout no_case_found, LinearLayout linear_event_created,
                            RecyclerView rv_events_view) {
        this.activity = activity;
        this.historyView = historyView;
        this.rv_created_view = recyclerView;
        this.no_case_found = no_case_found;
        this.linear_event_created = linear_event_created;
        this.rv_events_view = rv_events_view;
    }

    /**
     * Loads the created-events page given by page and builds a fresh adapter for it. Called with
     * 1, a non-empty reply leaves pageCount at 2, so the first scroll request asks for page 2.
     */
    public void getAllEvents(int page) {
        this.pageCount = page;
        firstData = "";
        String user_id = CSPreferences.readString(activity, "userID");
        c.blowout.utils.WebService.getInstance().getAllEventsMethod(user_id, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample getEventsExample) {
                // Setting the flag first is what lets stopSecondLoadingMethod hide the dialog;
                // without it that method only logs.
                firstData = "temp";
                stopSecondLoadingMethod();
                if (getEventsExample != null) {
                    if (getEventsExample.getData() != null) {
                        if (getEventsExample.getData().size() > 0) {
                            no_case_found.setVisibility(View.GONE);
                            linear_event_created.setVisibility(View.VISIBLE);
                            pageCount++;
                            // The listener ignores its message and always requests the next
                            // created-events page.
                            rvCreatedAdapter = new RVCreatedAdapter(activity, getEventsExample.getData(), new ScrollListener() {
                                @Override
                                public void onClickListener(String message) {
                                    getAllPagingEvents();
                                }
                            });
                            // A new layout manager and adapter replace any earlier ones, so
                            // reloading a first page drops previously appended pages instead of
                            // adding to them.
                            rv_created_view.setLayoutManager(new LinearLayoutManager(activity));
                            rv_created_view.setAdapter(rvCreatedAdapter);
                            // The screen gets the same instance that getAllPagingEvents later
                            // appends to.
                            historyView.setCreatedAdapter(rvCreatedAdapter);
                        } else {
                            no_case_found.setVisibility(View.VISIBLE);
                            linear_event_created.setVisibility(View.GONE);
                            // Only an empty list sets these texts; the null-data and null-reply
                            // branches below show no_case_found with whatever text it already
                            // holds.
                            TextView tvNoDataAvailable = no_case_found.findViewById(R.id.tvNoDataAvailable),
                                    tvNoDataAvailableMessage = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
                            tvNoDataAvailable.setText("No events available");
                            tvNoDataAvailableMessage.setText("There is no events available. Try again \n after sometime.");
                        }
                    } else {
                        no_case_found.setVisibility(View.VISIBLE);
                        linear_event_created.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found.setVisibility(View.VISIBLE);
                    linear_event_created.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                no_case_found.setVisibility(View.VISIBLE);
                linear_event_created.setVisibility(View.GONE);
                firstData = "temp";
                stopSecondLoadingMethod();
            }
        });
    }

    /**
     * Appends page pageCount to rvCreatedAdapter, so getAllEvents must have built it first. An
     * empty or missing data list sends "stop" so the adapter ends paging. A null reply leaves its
     * loading state as it was; an error also ends paging.
     */
    public void getAllPagingEvents() {
        String user_id = CSPreferences.readString(activity, "userID");
        c.blowout.utils.WebService.getInstance().getAllEventsMethod(user_id, String.valueOf(pageCount), new GetAllEventHandler() {
            @Override
            public void onSuccess(GetEventsExample getEventsExample) {
                if (getEventsExample != null) {
                    if (getEventsExample.getData() != null) {
                        if (getEventsExample.getData().size() > 0) {
                            // Advanced before appending, so the next scroll asks for the following
                            // page: after page 1 and then page 2 return items, pageCount is 3.
                            pageCount++;
                            rvCreatedAdapter.addSubData(getEventsExample.getData());
                            // Unlike "stop", an empty message does not end paging, so later
                            // scrolls can still request pages.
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
            public void onError(String message) {
                rvCreatedAdapter.stopLoading("stop");
                rvCreatedAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the first attended-events page. It always asks for page 1 and never reads
     * its page parameter.
     */
    public void getNewAllEvents(int page) {
        attendedPageCount = 1;
        secondData = "";
        String user_id = CSPreferences.readString(activity, "userID");
        c.blowout.utils.WebService.getInstance().getAllAttendedMethod(user_id, String.valueOf(attendedPageCount), new AttendedHandler() {
            @Override
            public void onSuccess(AttendedExample attendedExample) {
                secondData = "temp";
                stopLoadingMethod();
                // One list is shared: the placeholder adapter is built on it, and when the reply
                // holds items the same list is filled and handed to the paging adapter.
                List<AttendedDatum> attendedData = new ArrayList<>();
                // The placeholder's listener does nothing, so if the reply has no items, scrolling
                // never requests further attended pages.
                adapter = new RVEventsHistoryAdapter(activity, attendedData, new ScrollListener() {
                    @Override
                    public void onClickListener(String message) {
                    }
                });
                rv_events_view.setLayoutManager(new LinearLayoutManager(activity));
                rv_events_view.setAdapter(adapter);
                adapter.addSubData(attendedData);
                adapter.notifyDataSetChanged();

                if (attendedExample != null) {
                    if (attendedExample.getData() != null) {
                        if (attendedExample.getData().size() > 0) {
                            // Detaching the adapter and clearing child views before the rebuild
                            // keeps placeholder rows from staying on screen.
                            adapter = null;
                            rv_events_view.setAdapter(adapter);
                            rv_events_view.removeAllViewsInLayout();
                            rv_events_view.requestLayout();
                            no_case_found.setVisibility(View.GONE);
                            rv_events_view.setVisibility(View.VISIBLE);
                            // After page 1 returns items, attendedPageCount is 2, the page the first
                            // scroll request will ask for.
                            attendedPageCount++;
                            // Skip events the current adapter already holds
                            for (int i = 0; i < attendedExample.getData().size(); i++) {
                                String isAttended = "";
                                if (adapter != null) {
                                    for (int k = 0; k < adapter.getDataList().size(); k++) {
                                        if (adapter.getDataList().get(k).getEventID() == attendedExample.getData().get(i).getEventID()) {
                                            isAttended = "check";
                                            break;
                                        }
                                    }
                                }
                                // An empty marker means no match was found, so the event is kept.
                                if (isAttended.equalsIgnoreCase("")) {
                                    attendedData.add(attendedExample.getData().get(i));
                                }
                            }
                            // Only this adapter's listener starts paging for the attended list.
                            adapter = new RVEventsHistoryAdapter(activity, attendedData, new ScrollListener() {
                                @Override
                                public void onClickListener(String message) {
                                    getNewAllForPagesEvents();
                                }
                            });
                            rv_events_view.setLayoutManager(new LinearLayoutManager(activity));
                            rv_events_view.setAdapter(adapter);
                            rv_events_view.removeAllViews();
                            rv_events_view.requestLayout();
                        } else {
                            // No items: both list areas are hidden and the shared empty view is
                            // shown with its texts left unchanged.
                            no_case_found.setVisibility(View.VISIBLE);
                            linear_event_created.setVisibility(View.GONE);
                            rv_events_view.setVisibility(View.GONE);
                        }
                    } else {
                        no_case_found.setVisibility(View.VISIBLE);
                        linear_event_created.setVisibility(View.GONE);
                        rv_events_view.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found.setVisibility(View.VISIBLE);
                    linear_event_created.setVisibility(View.GONE);
                    rv_events_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                secondData = "temp";
                stopLoadingMethod();
                // rv_events_view keeps its current visibility here, and adapter keeps whatever
                // instance an earlier call left.
                no_case_found.setVisibility(View.VISIBLE);
                linear_event_created.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends page attendedPageCount to adapter, so getNewAllEvents must have built it first. Any reply
     * without items, including null, sends "stop"; an error also ends paging.
     */
    public void getNewAllForPagesEvents() {
        String user_id = CSPreferences.readString(activity, "userID");
        c.blowout.utils.WebService.getInstance().getAllAttendedMethod(user_id, String.valueOf(attendedPageCount), new AttendedHandler() {
            @Override
            public void onSuccess(AttendedExample attendedExample) {
                if (attendedExample != null) {
                    if (attendedExample.getData() != null) {
                        if (attendedExample.getData().size() > 0) {
                            // Logs the page just loaded, before the counter moves on.
                            Log.e("pagenumber:-", "" + attendedPageCount);
                            // For example, when page 2 returns items the log shows 2 and the next
                            // scroll asks for page 3.
                            attendedPageCount++;
                            // adapter must be the paging adapter from getNewAllEvents, since the
                            // placeholder's listener never triggers this call.
                            adapter.addSubData(attendedExample.getData());
                            adapter.stopLoading("");
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.stopLoading("stop");
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.stopLoading("stop");
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    adapter.stopLoading("stop");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                adapter.stopLoading("stop");
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hides the shared dialog only once the attended first page has answered and secondData is
     * "temp"; otherwise it logs and leaves the dialog up.
     */
    public void stopLoadingMethod() {
        if (secondData.equalsIgnoreCase("temp")) {
            Utils.hideDialog();
        } else {
            Log.e("HistoryPresenter", "dialog kept: attended list not loaded yet");
        }
    }

    /**
     * Same gate for the created-events first page, read from firstData.
     */
    public void stopSecondLoadingMethod() {
        if (firstData.equalsIgnoreCase("temp")) {
            Utils.hideDialog();
        } else {
            Log.e("HistoryPresenter", "dialog kept: created list not loaded yet");
        }
    }
}
