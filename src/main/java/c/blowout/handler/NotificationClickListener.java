package c.blowout.handler;

import c.blowout.models.notifications.NotificationDatum;

import java.util.List;

public interface NotificationClickListener {
    /**
     * onClickData gets the notification id, the list and row index; onClickListener only the position as text.
     */
    void onClickData(String notificationId, List<NotificationDatum> list, int position);
    void onClickListener(String position);

}
