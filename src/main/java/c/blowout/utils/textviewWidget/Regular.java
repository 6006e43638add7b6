/*
 * Each constructor replaces the typeface with the font from assets after super has applied the XML
 * attributes.
 */
package c.blowout.utils.textviewWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's regular font (assets/fonts/regular.ttf), keeping the XML text style.
 */
public class Regular extends TextView {

    public Regular(Context context) {
        super(context);
        init();
    }

    public Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Regular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Keeps any bold or italic style from XML; a null typeface counts as NORMAL.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        // Reads the font file from assets each time a view is built.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/regular.ttf"), style);
    }
}
