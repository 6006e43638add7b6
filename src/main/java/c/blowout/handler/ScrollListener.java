package c.blowout.handler;

public interface ScrollListener {
    /**
     * Gets the bound last row's position as text (CountryListAdapter: its field type).
     */
    void onClickListener(String value);
}
