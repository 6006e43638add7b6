package c.blowout.handler;

import c.blowout.models.notifications.NotificationDatum;

import java.util.List;

public interface NotificationClickListener {
    /**
     * onClickData gets the list and row index; onClickListener only the event id.
     */
    void onClickData(String eventId, List<NotificationDatum> list, int postion);
    void onClickListener(String eventId);

}
