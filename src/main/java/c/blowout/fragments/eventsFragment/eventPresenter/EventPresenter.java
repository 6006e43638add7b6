/*
 * Drives an events screen with two lists: the user's own events in rv_events and, in
 * rv_all_people, either nearby events or nearby users, whichever response arrived last. Each load
 * asks WebService for a page and keeps rows that pass Utility.convertTimeToMiliseCond and the
 * public/private choice held in GlobalData. It then rebuilds an adapter and toggles the search
 * bar, the swipe containers and the empty-state layouts. Paging state lives in fields (page
 * counters, distance, city, search text, eventTypeFilter), so nearByUsersMethod must run before
 * getNewAllForPagesEvents or getEventsOther, which reuse its values and its adapterAllEvent.
 * Cached full lists back the local name searches.
 */
package c.blowout.fragments.eventsFragment.eventPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.blowout.R;
import c.blowout.adapters.EventsFragmentAdapter;
import c.blowout.adapters.NearByUsersAdapter;
import c.blowout.fragments.eventsFragment.eventView.EventView;
import c.blowout.handler.AllEventsHandler;
import c.blowout.handler.NearByUsersHandler;
import c.blowout.handler.OtherEventHandler;
import c.blowout.handler.ScrollListener;
import c.blowout.handler.UpdateUserAddressHandler;
import c.blowout.models.NearByUsers.NearByUsersExample;
import c.blowout.models.allEvents.AllEventsDatum;
import c.blowout.models.allEvents.AllEventsExample;
import c.blowout.models.eventDetail.OtherEventInfo;
import c.blowout.models.eventDetail.OtherEventRequestInfo;
import c.blowout.models.eventDetail.OtherEventResponseInfo;
import c.blowout.models.eventtype.EventInfo;
import c.blowout.models.updateAddress.UpdateAddressExample;
import c.blowout.utils.AppConstant;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.GlobalData;
import c.blowout.utils.Utility;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventPresenter {
    private final Activity activity;
    private final EventView eventView;
    /**
     * Holds the user's own events; rv_all_people is shared by the all-events list and the near-by
     * users list, so each load there replaces whatever adapter the other one set.
     */
    private final RecyclerView rv_events;
    private final RecyclerView rv_all_people;
    /**
     * no_case_found is the empty state for rv_events, no_case_found11 the one for rv_all_people;
     * their texts and image are rewritten on every successful response.
     */
    private final RelativeLayout no_case_found;
    private final RelativeLayout no_case_found11;
    private final SwipeRefreshLayout pullToRefresh_events;
    private final SwipeRefreshLayout pullToRefresh_peoples;
    /**
     * adapter belongs to rv_events and adapterAllEvent to rv_all_people; getNewAllForPagesEvents
     * and getEventsOther append to adapterAllEvent without a null check, so it must already have
     * been built by nearByUsersMethod.
     */
    private EventsFragmentAdapter adapter, adapterAllEvent;
    private NearByUsersAdapter nearByUserersAdapter;
    private final LinearLayout llSearch;
    /**
     * Set to "" when a request starts and to "temp" when its response arrives.
     */
    private String firstData = "";
    private String calculateDistance = "";
    /**
     * Each counter holds the next page to request after a non-empty response: pageCount for all
     * events, usersPageCount for near-by users, myEventsPageCount for the user's own events.
     */
    private int pageCount, usersPageCount, myEventsPageCount;
    /**
     * Saved by nearByUsersMethod only; getNewAllForPagesEvents calls distance.equals, so it
     * depends on that method having run first.
     */
    private String distance, filter_city;
    private Boolean isSearch;
    private String searchString;

    public EventPresenter(Activity activity, EventView eventView,
                          RecyclerView rv_events,
                          RecyclerView rv_all_people, RelativeLayout no_case_found, RelativeLayout no_case_found11,
                          SwipeRefreshLayout pullToRefresh_events,
                          SwipeRefreshLayout pullToRefresh_peoples, LinearLayout llSearch) {
        this.activity = activity;
        this.eventView = eventView;
        this.rv_events = rv_events;
        this.rv_all_people = rv_all_people;
        this.no_case_found = no_case_found;
        this.no_case_found11 = no_case_found11;
        this.pullToRefresh_events = pullToRefresh_events;
        this.pullToRefresh_peoples = pullToRefresh_peoples;
        this.llSearch = llSearch;
    }

    /**
     * Unfiltered copy of the rows last shown in rv_events, searched by updateSearchFilter; it is
     * cleared and refilled on each own-events load.
     */
    List<AllEventsDatum> allEventsDatumListFinal = new ArrayList<>();
    /**
     * Grows with the first all-events page, each later page and the external events, and is what
     * updateAllEventSearchFilter searches.
     */
    List<AllEventsDatum> allEventsAllDatumListFinal = new ArrayList<>();

    /**
     * Comma-joined keys of GlobalData.mapEventsFilter; getNewAllEvents and nearByUsersMethod both
     * rebuild it, and getNewAllForPagesEvents sends whichever value was built last.
     */
    String eventTypeFilter = "";
    /**
     * Taken from the first non-empty all-events response and compared against pageCount in the
     * paging callback.
     */
    int totalPages = 0;

    /**
     * Loads the first page of the user's own events. Filter keys are joined in map iteration
     * order, so keys 2, 5 and 7 give "2,5,7", and an empty map gives "". Only userID, page and
     * this filter are sent; the page is stored apart from the all-events paging fields.
     */
    public void getNewAllEvents(final int pageCount, final String distance, final String filter_city) {
        this.myEventsPageCount = pageCount;
        String userID = CSPreferences.readString(activity, "userID");
        firstData = "";
        eventTypeFilter = "";
        if (GlobalData.mapEventsFilter.size() > 0) {
            for (Map.Entry<Integer, EventInfo> entry : GlobalData.mapEventsFilter.entrySet()) {
                int key = entry.getKey();
                if (!eventTypeFilter.equals("")) {
                    eventTypeFilter = eventTypeFilter + ",";
                }
                eventTypeFilter = eventTypeFilter + key;
            }
        }
        Utility.showLogs("eventapi","userId"+userID+",pageCount"+this.myEventsPageCount+",,distance"+distance+",filter_city"+filter_city);
        WebService.getInstance().getAllMyEventsMethod(userID, String.valueOf(this.myEventsPageCount), eventTypeFilter, new AllEventsHandler() {
            @Override
            public void onSuccess(AllEventsExample objExample) {
                // stopLoadingData hides the loading dialog as soon as any response arrives, before
                // the result is inspected.
                firstData = "temp";
                stopLoadingData();
                // Empty-state image and texts are set up front so they are ready if any branch
                // below shows no_case_found.
                ImageView ivNoData = no_case_found.findViewById(R.id.ivNoData);
                ivNoData.setImageResource(R.drawable.empty_event);
                TextView tvNoDataAvailable = no_case_found.findViewById(R.id.tvNoDataAvailable);
                TextView tvNoDataAvailableMessage = no_case_found.findViewById(R.id.tvNoDataAvailableMessage);
                tvNoDataAvailable.setText("Sorry! Seems like you have not registered for any event.");
                tvNoDataAvailableMessage.setText("Click on Explore to find more events or create one?");
                // A temporary empty adapter is attached first so the previous rows disappear while
                // this response is processed.
                List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                String savedEventIds = Utility.getPreferences(activity, AppConstant.saveEventDataKey, "");
                Utility.showLogs("savedEvents", "savedEventIds " + savedEventIds+",pagecount"+EventPresenter.this.myEventsPageCount);
                adapter = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                    @Override
                    public void onClickListener(String clickType) {

                    }
                });
                rv_events.setLayoutManager(new LinearLayoutManager(activity));
                rv_events.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                Utility.showLogs("savedEvents", "savedEventIds " + savedEventIds);
                if (objExample != null) {


                    Utility.showLogs("savedEvents", "savedEventIds " + savedEventIds);
                    if (objExample.getData() != null) {
                        Utility.showLogs("savedEvents", "savedEventIds " + savedEventIds);
                        // Rows can still appear when the server returns nothing, because saved
                        // external events are added from GlobalData.lstOtherEvents below.
                        if (objExample.getData().size() > 0 || !savedEventIds.equals("")) {

                            Utility.showLogs("savedEvents", "savedEventIds " + savedEventIds);
                            // The temporary adapter is detached and its views dropped so no stale
                            // rows remain before the real adapter is attached.
                            adapter = null;
                            rv_events.setAdapter(adapter);
                            rv_events.removeAllViewsInLayout();
                            rv_events.requestLayout();
                            llSearch.setVisibility(View.VISIBLE);
                            no_case_found.setVisibility(View.GONE);
                            pullToRefresh_events.setVisibility(View.VISIBLE);
                            // The counter advances only when data arrives. A call with page 1
                            // leaves myEventsPageCount at 2 for the next paging request.
                            EventPresenter.this.myEventsPageCount = EventPresenter.this.myEventsPageCount + 1;
                            // Only rows for which Utility.convertTimeToMiliseCond returns true for
                            // "date start" and "date end" strings are kept; no public/private
                            // filter is applied to own events.
                            for (int i = 0; i < objExample.getData().size(); i++) {
                                if (Utility.convertTimeToMiliseCond(objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventSTARTtime(),
                                        objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventENDtime())) {
                                    allEventsDatumList.add(objExample.getData().get(i));
                                }
                            }
                            // Cleared here, on the non-empty path only, so a load that ends in the
                            // empty state leaves the previous search cache in place.
                            allEventsDatumListFinal.clear();

                            // Add saved external events
                            for (int i = 0; i < GlobalData.lstOtherEvents.size(); i++) {
                                // An external event is listed when its ID is one of the saved
                                // comma-separated IDs.
                                if (("," + savedEventIds + ",").contains("," + GlobalData.lstOtherEvents.get(i).otherEventID + ",")) {
                                    // The comma wrapping avoids partial matches: saved "12,34"
                                    // becomes ",12,34,", so ID 3 searches for ",3," and is not
                                    // matched by 34.
                                    allEventsDatumList.add(GlobalData.lstOtherEvents.get(i));
                                }
                            }
                            if (allEventsDatumList.size() > 0) {
                                allEventsDatumListFinal.addAll(allEventsDatumList);
                                adapter = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                                    @Override
                                    public void onClickListener(String clickType) {

                                    }
                                });
                                rv_events.setLayoutManager(new LinearLayoutManager(activity));
                                rv_events.setAdapter(adapter);
                                rv_events.removeAllViews();
                                rv_events.requestLayout();
                                // An empty string is passed after rows were loaded; the all-events
                                // paths pass "stop" when a page comes back empty.
                                adapter.stopLoading("");
                                adapter.notifyDataSetChanged();
                            } else {
                                // The list can end up empty when every server row failed the time
                                // check and no saved external event matched.
                                no_case_found.setVisibility(View.VISIBLE);
                                llSearch.setVisibility(View.GONE);
                                pullToRefresh_events.setVisibility(View.GONE);
                            }
                        } else {
                            llSearch.setVisibility(View.GONE);
                            no_case_found.setVisibility(View.VISIBLE);
                            pullToRefresh_events.setVisibility(View.GONE);
                        }
                    } else {
                        llSearch.setVisibility(View.GONE);
                        no_case_found.setVisibility(View.VISIBLE);
                        pullToRefresh_events.setVisibility(View.GONE);
                    }
                } else {
                    llSearch.setVisibility(View.GONE);
                    no_case_found.setVisibility(View.VISIBLE);
                    pullToRefresh_events.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                eventView.hideDialog();
                llSearch.setVisibility(View.GONE);
                no_case_found.setVisibility(View.VISIBLE);
                pullToRefresh_events.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Loads the next all-events page using pageCount, distance, filter_city, isSearch and
     * searchString stored by nearByUsersMethod and the current eventTypeFilter, with distance "1"
     * sent as "". Rows passing the time check and isTypeShown are appended to adapterAllEvent and
     * the search cache, and pageCount advances only when the page is non-empty.
     */
    public void getNewAllForPagesEvents() {
        String userID = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllEventssMethod(userID, String.valueOf(pageCount), distance.equals("1") ? "" : distance, filter_city, eventTypeFilter, isSearch, searchString, new AllEventsHandler() {
            @Override
            public void onSuccess(AllEventsExample objExample) {
                // Any exception from hiding the dialog is swallowed so the response is still
                // applied.
                try {
                    eventView.hideDialog();
                } catch (Exception e) {

                }
                if (objExample != null) {
                    if (objExample.getData() != null) {
                        if (objExample.getData().size() > 0) {
                            pageCount = pageCount + 1;
                            List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                            for (int i = 0; i < objExample.getData().size(); i++) {
                                if (Utility.convertTimeToMiliseCond(objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventSTARTtime(),
                                        objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventENDtime())
                                        && isTypeShown(objExample.getData().get(i))) {
                                    allEventsDatumList.add(objExample.getData().get(i));
                                }
                            }
                            // Appended to the existing adapter rather than replacing it, so
                            // earlier pages stay in view; the cache grows in step for searching.
                            adapterAllEvent.addSubData(allEventsDatumList);
                            allEventsAllDatumListFinal.addAll(allEventsDatumList);
                            adapterAllEvent.stopLoading("");
                            adapterAllEvent.notifyDataSetChanged();
                        } else {
                            // An empty, missing or null page passes "stop" to the adapter and
                            // leaves pageCount unchanged.
                            adapterAllEvent.stopLoading("stop");
                            adapterAllEvent.notifyDataSetChanged();
                        }
                    } else {
                        adapterAllEvent.stopLoading("stop");
                        adapterAllEvent.notifyDataSetChanged();
                    }
                } else {
                    adapterAllEvent.stopLoading("stop");
                    adapterAllEvent.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                // On failure only the dialog is hidden; pageCount is unchanged and the adapter is
                // not told to stop, so the next call asks for the same page again.
                try {
                    eventView.hideDialog();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The first page's Public/Private rule, for the rows of later pages.
     */
    private boolean isTypeShown(AllEventsDatum event) {
        int pub = GlobalData.eventPublicDefaultValue, priv = GlobalData.eventPrivateDefaultValue;
        // Null type, or both flags equal at 0 or 1, shows the row; this matches the isDisplayCheck
        // test in nearByUsersMethod.
        if (event.eventTYPE == null || (pub == 0 && priv == 0) || (pub == 1 && priv == 1)) return true;
        // Public takes precedence: pub 1, priv 0 keeps only Utility.publicEvent rows; pub 0, priv
        // 1 keeps only Utility.privateEvent rows; any other pair, such as pub 2 and priv 0, hides
        // typed rows.
        return pub == 1 ? event.eventTYPE.equals(Utility.publicEvent) : priv == 1 && event.eventTYPE.equals(Utility.privateEvent);
    }

    /**
     * Filters the own-events cache by case-insensitive substring of the event name and shows the
     * result in a new adapter; an empty search string matches every row, and an empty cache leaves
     * the current list untouched.
     */
    public void updateSearchFilter(String strSearch) {
        if (allEventsDatumListFinal != null) {
            if (allEventsDatumListFinal.size() > 0) {
                List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                for (int i = 0; i < allEventsDatumListFinal.size(); i++) {
                    if (allEventsDatumListFinal.get(i).getEventNAME().toUpperCase().contains(strSearch.toUpperCase())) {
                        allEventsDatumList.add(allEventsDatumListFinal.get(i));
                    }
                }
                // The new adapter's callback does nothing, so the filtered list never pages.
                adapter = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                    @Override
                    public void onClickListener(String clickType) {

                    }
                });
                rv_events.setLayoutManager(new LinearLayoutManager(activity));
                rv_events.setAdapter(adapter);
            }
        }
    }


    /**
     * Same name search over the all-events cache, shown in rv_all_people.
     */
    public void updateAllEventSearchFilter(String strSearch) {
        if (allEventsAllDatumListFinal != null) {
            if (allEventsAllDatumListFinal.size() > 0) {
                List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                for (int i = 0; i < allEventsAllDatumListFinal.size(); i++) {
                    if (allEventsAllDatumListFinal.get(i).getEventNAME().toUpperCase().contains(strSearch.toUpperCase())) {
                        allEventsDatumList.add(allEventsAllDatumListFinal.get(i));
                    }
                }
                // This replaces adapterAllEvent with one whose callback is empty, so no further
                // pages or external events are requested until nearByUsersMethod builds a paging
                // adapter again; a later getNewAllForPagesEvents or getEventsOther would append to
                // this filtered adapter.
                adapterAllEvent = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                    @Override
                    public void onClickListener(String clickType) {

                    }
                });
                rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                rv_all_people.setAdapter(adapterAllEvent);
            }
        }
    }


    /**
     * Loads the first page of near-by users into rv_all_people, storing the page and distance that
     * nearByUsersMethodForPaging reuses; its adapter's callback drives that paging.
     */
    public void nearByUsersMethod1(final int pageCount, final String distance) {
        this.usersPageCount = pageCount;
        this.calculateDistance = distance;
        firstData = "";
        String userId = CSPreferences.readString(activity, "userID");
        // The distance is sent unchanged here; only the events requests map "1" to "".
        WebService.getInstance().getAllNearByUsers(userId, String.valueOf(pageCount), this.calculateDistance, new NearByUsersHandler() {
            @Override
            public void onSuccess(NearByUsersExample objExample) {
                firstData = "temp";
                stopLoadingData();
                if (objExample != null) {
                    if (objExample.getData() != null) {
                        if (objExample.getData().size() > 0) {
                            nearByUserersAdapter = null;
                            pullToRefresh_peoples.setVisibility(View.VISIBLE);
                            no_case_found11.setVisibility(View.GONE);
                            // Advanced only on a non-empty page, so after page 1 the paging call
                            // asks for page 2.
                            usersPageCount = usersPageCount + 1;
                            // A fresh adapter replaces any previous one, so earlier pages are
                            // dropped on every first-page load.
                            nearByUserersAdapter = new NearByUsersAdapter(activity, objExample.getData(), "", new ScrollListener() {
                                @Override
                                public void onClickListener(String clickType) {
                                    nearByUsersMethodForPaging();
                                }
                            });
                            rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                            rv_all_people.setAdapter(nearByUserersAdapter);
                        } else {
                            no_case_found11.setVisibility(View.VISIBLE);
                            pullToRefresh_peoples.setVisibility(View.GONE);
                        }
                    } else {
                        no_case_found11.setVisibility(View.VISIBLE);
                        pullToRefresh_peoples.setVisibility(View.GONE);
                    }
                } else {
                    no_case_found11.setVisibility(View.VISIBLE);
                    pullToRefresh_peoples.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String error) {
                // Failure shows the people empty state and hides the dialog, like an empty
                // response.
                firstData = "temp";
                stopLoadingData();
                no_case_found11.setVisibility(View.VISIBLE);
                pullToRefresh_peoples.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Despite its name, this loads the all-events list into rv_all_people. It also seeds
     * pageCount, distance, filter_city (the saved filter's), isSearch, searchString and eventTypeFilter, which
     * getNewAllForPagesEvents reuses for later pages.
     */
    public void nearByUsersMethod(final int usersPageCount1, final String distance1, Boolean isSearch1, String searchString1) {
        // usersPageCount and calculateDistance are shared with the near-by users methods, so this
        // call also changes what nearByUsersMethodForPaging would request next.
        this.usersPageCount = usersPageCount1;
        this.calculateDistance = distance1;
        this.pageCount = usersPageCount1;
        this.distance = distance1;
        // The city is read from preferences here rather than passed in, and stays fixed for all
        // later pages of this load.
        this.filter_city = CSPreferences.readString(activity, "filter_city");
        this.isSearch = isSearch1;
        this.searchString = searchString1;
        String userId = CSPreferences.readString(activity, "userID");
        firstData = "";
        eventTypeFilter = "";
        if (GlobalData.mapEventsFilter.size() > 0) {
            for (Map.Entry<Integer, EventInfo> entry : GlobalData.mapEventsFilter.entrySet()) {
                int key = entry.getKey();
                if (!eventTypeFilter.equals("")) {
                    eventTypeFilter = eventTypeFilter + ",";
                }
                eventTypeFilter = eventTypeFilter + key;
            }
        }
        // Reset so the external events can be fetched once more after this new first page.
        isOtherEventLoaded = false;
        String tmpDistance;

        // A distance of "1" is sent as no distance limit
        if (distance1.equals("1")) {
            tmpDistance = "";
        } else {
            tmpDistance = distance1;
        }

        WebService.getInstance().getAllEventssMethod(userId, String.valueOf(usersPageCount1), tmpDistance, filter_city, eventTypeFilter, isSearch, this.searchString, new AllEventsHandler() {
            @Override
            public void onSuccess(AllEventsExample objExample) {
                firstData = "temp";
                stopLoadingData();
                // These views belong to no_case_found11; the own-events list sets its own texts on
                // no_case_found.
                TextView tvNoDataAvailable = no_case_found11.findViewById(R.id.tvNoDataAvailable);
                TextView tvNoDataAvailableMessage = no_case_found11.findViewById(R.id.tvNoDataAvailableMessage);
                ImageView ivNoData = no_case_found11.findViewById(R.id.ivNoData);
                ivNoData.setImageResource(R.drawable.empty_event);
                tvNoDataAvailable.setText("Seems like there is no event available near you.");
                tvNoDataAvailableMessage.setText("How about you create one?");

                List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                // Temporary empty adapter with a no-op callback, shown until the response is
                // processed.
                adapterAllEvent = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                    @Override
                    public void onClickListener(String clickType) {

                    }
                });
                rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                rv_all_people.setAdapter(adapterAllEvent);
                adapterAllEvent.notifyDataSetChanged();

                if (objExample != null) {
                    if (objExample.getData() != null) {
                        if (objExample.getData().size() > 0) {
                            // totalPages is only refreshed from a non-empty first page; an empty
                            // response keeps the previous value.
                            totalPages = objExample.getTotalPages();
                            adapterAllEvent = null;
                            rv_all_people.setAdapter(adapterAllEvent);
                            rv_all_people.removeAllViewsInLayout();
                            rv_all_people.requestLayout();
                            llSearch.setVisibility(View.VISIBLE);
                            no_case_found11.setVisibility(View.GONE);
                            pullToRefresh_peoples.setVisibility(View.VISIBLE);
                            // pageCount now names the next page, for example 2 after loading page
                            // 1, which the paging callback compares with totalPages.
                            pageCount = pageCount + 1;
                            // Filter by event type only when exactly one of public/private is selected
                            int isDisplayCheck = 0;
                            if (GlobalData.eventPublicDefaultValue == 0 && GlobalData.eventPrivateDefaultValue == 0
                                    || GlobalData.eventPublicDefaultValue == 1 && GlobalData.eventPrivateDefaultValue == 1) {

                            } else {
                                isDisplayCheck = 1;
                            }

                            for (int i = 0; i < objExample.getData().size(); i++) {

                                // Each row must pass both tests: the time check from
                                // Utility.convertTimeToMiliseCond and the public/private choice.
                                boolean isDateTimeEvent = Utility.convertTimeToMiliseCond(objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventSTARTtime(),
                                        objExample.getData().get(i).getEventDATE() + " " + objExample.getData().get(i).getEventENDtime());
                                Boolean isTypeEvent = false;
                                // With isDisplayCheck 0, or a row with no type, the row is shown;
                                // with public 1 only rows equal to Utility.publicEvent pass,
                                // otherwise with private 1 only Utility.privateEvent rows pass.
                                if (objExample.getData().get(i).eventTYPE != null && isDisplayCheck != 0) {
                                    if (GlobalData.eventPublicDefaultValue == 1) {
                                        if (objExample.getData().get(i).eventTYPE.equals(Utility.publicEvent)) {
                                            isTypeEvent = true;
                                        }
                                    } else {
                                        if (GlobalData.eventPrivateDefaultValue == 1) {
                                            if (objExample.getData().get(i).eventTYPE.equals(Utility.privateEvent)) {
                                                isTypeEvent = true;
                                            }
                                        }
                                    }
                                } else {
                                    isTypeEvent = true;
                                }

                                if (isDateTimeEvent && isTypeEvent) {
                                    allEventsDatumList.add(objExample.getData().get(i));
                                }
                            }
                            // The cache is replaced, not appended, because this is a new first
                            // page; later pages and external events add to it.
                            allEventsAllDatumListFinal.clear();
                            allEventsAllDatumListFinal.addAll(allEventsDatumList);
                            adapterAllEvent = new EventsFragmentAdapter(activity, allEventsDatumList, new ScrollListener() {
                                @Override
                                public void onClickListener(String clickType) {
                                    // pageCount already names the next page to request, so paging
                                    // continues while pageCount does not exceed totalPages from
                                    // the first response; past that point the scroll callback
                                    // switches to external events. pageCount 1 means a new first
                                    // page is on its way and will replace this list.
                                    if (pageCount == 1) return;
                                    // Example: totalPages 3 and pageCount 2 or 3 request the next
                                    // page; pageCount 4 means all pages are in and the external
                                    // events are fetched once.
                                    if (pageCount <= totalPages) {
                                        getNewAllForPagesEvents();
                                    } else {
                                        // After the last page, load external events once
                                        if (!isOtherEventLoaded) {
                                            isOtherEventLoaded = true;
                                            getEventsOther(new OtherEventRequestInfo());
                                        }
                                    }
                                }
                            });
                            rv_all_people.setLayoutManager(new LinearLayoutManager(activity));
                            rv_all_people.setAdapter(adapterAllEvent);
                            // Views are cleared and a layout pass requested so the new adapter
                            // draws from scratch.
                            rv_all_people.removeAllViews();
                            rv_all_people.requestLayout();


                        } else {
                            // Any empty, missing or null response hides the search bar and the
                            // swipe container and shows no_case_found11; adapterAllEvent stays the
                            // empty temporary one.
                            llSearch.setVisibility(View.GONE);
                            no_case_found11.setVisibility(View.VISIBLE);
                            pullToRefresh_peoples.setVisibility(View.GONE);

                        }
                    } else {
                        llSearch.setVisibility(View.GONE);
                        no_case_found11.setVisibility(View.VISIBLE);
                        pullToRefresh_peoples.setVisibility(View.GONE);

                    }
                } else {
                    llSearch.setVisibility(View.GONE);
                    no_case_found11.setVisibility(View.VISIBLE);
                    pullToRefresh_peoples.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String error) {
                // On failure the same empty state is shown and totalPages and pageCount keep their
                // earlier values.
                eventView.hideDialog();
                llSearch.setVisibility(View.GONE);
                no_case_found11.setVisibility(View.VISIBLE);
                pullToRefresh_peoples.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests the next near-by users page from usersPageCount and calculateDistance and appends
     * it to nearByUserersAdapter, which must already exist from nearByUsersMethod1.
     */
    public void nearByUsersMethodForPaging() {
        String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllNearByUsers(userId, String.valueOf(usersPageCount), calculateDistance, new NearByUsersHandler() {
            @Override
            public void onSuccess(NearByUsersExample objExample) {
                if (objExample != null) {

                    if (objExample.getData() != null) {
                        if (objExample.getData().size() > 0) {
                            // The counter moves on only when rows arrive; setTempData gets ""
                            // after new rows and "stop" when the page is empty or missing.
                            usersPageCount = usersPageCount + 1;
                            nearByUserersAdapter.setNewData(objExample.getData());
                            nearByUserersAdapter.setTempData("");
                            nearByUserersAdapter.notifyDataSetChanged();
                        } else {
                            nearByUserersAdapter.setTempData("stop");
                            nearByUserersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        nearByUserersAdapter.setTempData("stop");
                        nearByUserersAdapter.notifyDataSetChanged();
                    }
                } else {
                    nearByUserersAdapter.setTempData("stop");
                    nearByUserersAdapter.notifyDataSetChanged();
                }
            }

            // A failure changes nothing, so usersPageCount is unchanged and the same page is
            // requested on the next call.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Sends the given latitude and longitude with the stored userID; neither the success nor the
     * error callback changes the UI or any field.
     */
    public void updateUserAddress(String latitude, String longitude) {
        String userId = CSPreferences.readString(activity, "userID");
        WebService.getInstance().updateUserAddress(userId, latitude, longitude, new UpdateUserAddressHandler() {
            @Override
            public void onSuccess(UpdateAddressExample objExample) {

                if (objExample != null) {
                    int code = objExample.getCode();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Limits the external events to one fetch per first page: set in the paging callback and
     * cleared by nearByUsersMethod.
     */
    boolean isOtherEventLoaded = false;
    /**
     * Holds the last external-events response.
     */
    OtherEventResponseInfo objOtherEventResponseInfo = null;

    /**
     * Converts each external event into an AllEventsDatum flagged isOtherEvent and appends the
     * ones whose ID is not among the saved IDs to adapterAllEvent and the all-events cache. These
     * rows skip the time and type checks used for server events.
     */
    public void getEventsOther(OtherEventRequestInfo request) {
        WebService.getInstance().getAllOtherEvent(request, new OtherEventHandler() {
            @Override
            public void onSuccess(OtherEventResponseInfo objexample) {
                Utility.showLogs("OtherEvent", "OtherEvent fragment success");
                objOtherEventResponseInfo = objexample;
                List<AllEventsDatum> allEventsDatumList = new ArrayList<>();
                if (objOtherEventResponseInfo != null) {
                    // Only a null response is guarded; its inner obj and lstOtherEvents are read
                    // directly.
                    for (int i = 0; i < objOtherEventResponseInfo.obj.lstOtherEvents.size(); i++) {
                        OtherEventInfo otherEvent = objOtherEventResponseInfo.obj.lstOtherEvents.get(i);
                        AllEventsDatum objAllEvent = new AllEventsDatum();
                        objAllEvent.setEventNAME(otherEvent.name);
                        if (otherEvent.lstProduct != null && !otherEvent.lstProduct.isEmpty() && otherEvent.lstProduct.get(0) != null) {
                            // The first product's name and url are stored in the userFULLname and
                            // eventENDtime fields, and the event's own url in eventCONTACTno, so
                            // those fields carry different data for external rows.
                            objAllEvent.setUserFULLname(otherEvent.lstProduct.get(0).name);
                            objAllEvent.setEventENDtime(otherEvent.lstProduct.get(0).url);
                        }
                        objAllEvent.eventTYPE = otherEvent.type;
                        // Start time and date come from the event's local start values.
                        objAllEvent.setEventSTARTtime(otherEvent.obj.objStartDateInfo.localTime);
                        objAllEvent.setEventDATE(otherEvent.obj.objStartDateInfo.localDate);
                        if (otherEvent.lstImages != null && !otherEvent.lstImages.isEmpty()) {
                            // Only the first image's url is used.
                            objAllEvent.setUserIMAGE(otherEvent.lstImages.get(0).url);
                        }
                        objAllEvent.setEventNOTES(otherEvent.pleaseNote);
                        objAllEvent.setEventCONTACTno(otherEvent.url);
                        // All three of state, city and country must be non-null for the venue
                        // string to be built.
                        if (otherEvent.objOtherEventLocation.lstEventLocation != null
                                && !otherEvent.objOtherEventLocation.lstEventLocation.isEmpty()
                                && otherEvent.objOtherEventLocation.lstEventLocation.get(0).state != null
                                && otherEvent.objOtherEventLocation.lstEventLocation.get(0).city != null
                                && otherEvent.objOtherEventLocation.lstEventLocation.get(0).country != null) {
                            // The venue reads "name,city, state, country". If the location list is
                            // null or empty, or any of state, city or country is null, the venue is "".
                            objAllEvent.setEventVENUE(otherEvent.objOtherEventLocation.lstEventLocation.get(0).name + ","
                                    + otherEvent.objOtherEventLocation.lstEventLocation.get(0).city.name + ", "
                                    + otherEvent.objOtherEventLocation.lstEventLocation.get(0).state.name + ", "
                                    + otherEvent.objOtherEventLocation.lstEventLocation.get(0).country.name);
                        } else {
                            objAllEvent.setEventVENUE("");
                        }

                        objAllEvent.isOtherEvent = true;
                        objAllEvent.otherEventID = otherEvent.id;
                        // Saved preferences are re-read for every event; saved external events are
                        // the ones getNewAllEvents matches against GlobalData.lstOtherEvents for
                        // the user's own list.
                        String savedEventIds = Utility.getPreferences(activity, AppConstant.saveEventDataKey, "");
                        if (!("," + savedEventIds + ",").contains("," + otherEvent.id + ",")) {
                            allEventsDatumList.add(objAllEvent);
                        }
                    }
                    // Appended after the last server page, so external events always follow the
                    // server rows; stopLoading gets "" even when nothing was added.
                    adapterAllEvent.addSubData(allEventsDatumList);
                    allEventsAllDatumListFinal.addAll(allEventsDatumList);
                    adapterAllEvent.stopLoading("");
                    adapterAllEvent.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                // Failure is only logged; isOtherEventLoaded stays true, so no retry happens until
                // nearByUsersMethod resets it.
                Utility.showLogs("OtherEvent", "OtherEvent fragment failer");
            }
        });
    }

    /**
     * Hides the shared loading dialog through Utils.hideDialog; the catch path tries once more if
     * the first attempt throws.
     */
    public void stopLoadingData() {
        try {
            firstData = "temp";
            // firstData was set to "temp" on the line before, so this branch is taken on every
            // call.
            if (firstData.equalsIgnoreCase("temp")) {
                Utils.hideDialog();
            }

        } catch (Exception e) {
            Utils.hideDialog();
        }
    }

}
