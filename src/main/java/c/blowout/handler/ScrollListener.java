package c.blowout.handler;

public interface ScrollListener {
    /**
     * Despite the interface name, only a click with an event id is passed.
     */
    void onClickListener(String eventId);
}
