/*
 * Each constructor replaces the typeface with the font from assets after super has applied the XML
 * attributes.
 */
package c.blowout.utils.buttonWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in the app's regular font (assets/fonts/regular.ttf), keeping the XML text style.
 */
public class RegularButton extends Button {

    public RegularButton(Context context) {
        super(context);
        init();
    }

    public RegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Keeps any bold or italic style from XML; a null typeface counts as NORMAL.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        // Reads the font file from assets each time a button is built.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/regular.ttf"), style);
    }
}
