/*
 * Drives the notification screen: it loads the logged-in user's notifications page by page from
 * the web service, shows either the list or an empty-state layout, and deletes single
 * notifications. getAllNotifications must succeed first, because it builds the adapter that
 * getAllNotificationsForPaging and deleteNotification later update. pageCount is shared by the two
 * loaders and holds the next page to request. The user id for every request is read from
 * CSPreferences under "userID". NotificationView shows and hides the progress dialog around the
 * first load and around deletes.
 */
package c.blowout.activity.notifications.notificationPresenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.blowout.R;
import c.blowout.activity.notifications.notificationView.NotificationView;
import c.blowout.adapters.RVNotificationAdapter;
import c.blowout.handler.DeleteNotificationHandler;
import c.blowout.handler.NotificationClickListener;
import c.blowout.handler.NotificationHandler;
import c.blowout.models.deleteNotification.DeleteNotificationExample;
import c.blowout.models.notifications.NotificationDatum;
import c.blowout.models.notifications.NotificationExample;
import c.blowout.utils.CSPreferences;
import c.blowout.utils.Utils;
import c.blowout.utils.WebService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class NotificationPresenter {

    private final Activity activity;
    private final NotificationView notificationView;
    private final RecyclerView rv_notifications;
    /**
     * Empty-state layout, made visible whenever there is nothing to list: empty data, null data, a
     * null response or an error.
     */
    private final RelativeLayout no_case_found11;
    /**
     * Hidden and shown together with rv_notifications, so pull-to-refresh is only available while
     * the list is visible.
     */
    private final SwipeRefreshLayout pullToRefresh_notification;
    private RVNotificationAdapter rvNotificationAdapter;

    /**
     * Next page to request. It is set by getAllNotifications and advanced by one after the first
     * load's non-null response and after each non-empty further page.
     */
    private int pageCount;

    public NotificationPresenter(Activity activity, NotificationView notificationView, RecyclerView rv_notifications,RelativeLayout no_case_found11,
                                SwipeRefreshLayout pullToRefresh_notification) {
            this.activity = activity;
            this.notificationView = notificationView;
            this.rv_notifications = rv_notifications;
            this.no_case_found11 = no_case_found11;
            this.pullToRefresh_notification = pullToRefresh_notification;
    }



    /**
     * Loads the given page and builds a new adapter, so the list then holds only this page's
     * items. Example: called with 1, it requests page "1"; a non-null response then sets pageCount
     * to 2 for the next paging call.
     */
    public void getAllNotifications(int pagecount) {
        String login_id = CSPreferences.readString(activity, "userID");
       // The dialog shown here is hidden in both the success and the error callback.
       notificationView.showDialog(activity);
        this.pageCount = pagecount;
        WebService.getInstance().getAllNotificationMethod(login_id,String.valueOf(pagecount), new NotificationHandler() {
            @Override
            public void onSuccess(NotificationExample notificationExample) {
                notificationView.hideDialog();
                if (notificationExample != null) {
                    // A null data list is treated as empty, so the adapter never receives null and
                    // the empty-state branch below is taken.
                    List<NotificationDatum> data = notificationExample.getData() != null ? notificationExample.getData() : new ArrayList<NotificationDatum>();
                    if(data.size()>0) {
                        no_case_found11.setVisibility(View.GONE);
                        rv_notifications.setVisibility(View.VISIBLE);
                        pullToRefresh_notification.setVisibility(View.VISIBLE);
                    }
                    else {
                        no_case_found11.setVisibility(View.VISIBLE);
                        rv_notifications.setVisibility(View.GONE);
                        pullToRefresh_notification.setVisibility(View.GONE);
                        }
                    // Incremented even when the page was empty, so a later paging call asks for
                    // the following page.
                    pageCount = pageCount + 1;
                    // The adapter starts with an empty temp marker. Its onClickData callback
                    // routes the tapped id, the list and the position to deleteNotification, while
                    // plain clicks are ignored.
                    rvNotificationAdapter = new RVNotificationAdapter(activity, data, "", new NotificationClickListener() {
                        @Override
                        public void onClickListener(String value) {
                        }

                        @Override
                        public void onClickData(String value, final List<NotificationDatum> dataList,final int selectedPosition) {
                            deleteNotification(value,dataList,selectedPosition);
                        }
                    });
                    // The layout manager and adapter are set again on every call, replacing any
                    // previous list.
                    rv_notifications.setLayoutManager(new LinearLayoutManager(activity));
                    rv_notifications.setAdapter(rvNotificationAdapter);

                } else {
                    // A null response gives the same empty state as a page with no data.
                    no_case_found11.setVisibility(View.VISIBLE);
                    rv_notifications.setVisibility(View.GONE);
                    pullToRefresh_notification.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(String error) {
                notificationView.hideDialog();
                // Errors show the empty state with no message.
                no_case_found11.setVisibility(View.VISIBLE);
                rv_notifications.setVisibility(View.GONE);
                pullToRefresh_notification.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Shows a confirmation dialog for deleting one notification; both buttons only dismiss it.
     */
    public void deleteAlert()
    {
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Are you sure");
        sweetAlertDialog.setContentText("you want to delete this notification?");
        sweetAlertDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();

        // The buttons are restyled after show(), once the dialog's layout exists and findViewById
        // can find them.
        sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
        sweetAlertDialog.findViewById(R.id.cancel_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }


    /**
     * Same dialog as deleteAlert, worded for deleting all notifications; both buttons also only
     * dismiss it.
     */
    public void allDeleteAlert()
    {
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Are you sure");
        sweetAlertDialog.setContentText("you want to delete all notification?");
        sweetAlertDialog.setConfirmButton("  OK  ", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();

        sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
        sweetAlertDialog.findViewById(R.id.cancel_button).setBackground(activity.getResources().getDrawable(R.drawable.logout_rounded));
    }


    /**
     * Requests the page in pageCount and feeds it to the adapter built by getAllNotifications,
     * which must already have run with a non-null response. Example: after a first load of page 1,
     * pageCount is 2; a non-empty page 2 sets it to 3.
     */
    public void getAllNotificationsForPaging() {
        String login_id = CSPreferences.readString(activity, "userID");
        WebService.getInstance().getAllNotificationMethod(login_id,String.valueOf(pageCount), new NotificationHandler() {
            @Override
            public void onSuccess(NotificationExample notificationExample) {
                    if (notificationExample != null) {
                        if(notificationExample.getData()!=null) {
                            if (notificationExample.getData().size() > 0) {
                                pageCount = pageCount + 1;
                                rvNotificationAdapter.setNewData(notificationExample.getData());
                                // Clearing the marker after new data keeps paging open for the
                                // next page.
                                rvNotificationAdapter.setTempData("");
                                rvNotificationAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page, null data or a null response gives the adapter
                                // the "stop" marker instead of data and leaves pageCount
                                // unchanged.
                                rvNotificationAdapter.setTempData("stop");
                                rvNotificationAdapter.notifyDataSetChanged();
                            }
                        }else {
                            rvNotificationAdapter.setTempData("stop");
                            rvNotificationAdapter.notifyDataSetChanged();
                        }
                    }else {
                        rvNotificationAdapter.setTempData("stop");
                        rvNotificationAdapter.notifyDataSetChanged();
                    }
            }


            // Errors are ignored. pageCount is unchanged, so the next call requests the same page
            // again.
            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Deletes one notification on the server. On code 200 it removes entry selectedPosition from
     * dataList and refreshes the adapter. The server's success text is shown whether or not the
     * code was 200. A null response only hides the dialog.
     */
    public void deleteNotification(String notificationId,final List<NotificationDatum> dataList,final int selectedPosition) {
        String login_id = CSPreferences.readString(activity, "userID");
        notificationView.showDialog(activity);
        WebService.getInstance().deleteNotificationMethod(login_id,notificationId, new DeleteNotificationHandler() {
            @Override
            public void onSuccess(DeleteNotificationExample objDeleteNotificationExample) {
                notificationView.hideDialog();
                if (objDeleteNotificationExample != null) {
                    if(objDeleteNotificationExample.getCode()==200) {
                        dataList.remove(selectedPosition);
                        rvNotificationAdapter.notifyDataSetChanged();
                    }
                    notificationView.showMessage(activity,objDeleteNotificationExample.getSuccess());
                }
            }


            @Override
            public void onError(String error) {
                notificationView.hideDialog();
                // On error the list is left untouched and the message appears in an error dialog.
                Utils.errorDialog(activity, error);
            }
        });
    }



}
