// Stand-in for com.jgabrielfreitas.core.BlurImageView (BlurImageView library, which no registry
// serves): EditProfileActivity binds it from its layout and calls nothing on it, so it is a plain
// ImageView usable from XML.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
