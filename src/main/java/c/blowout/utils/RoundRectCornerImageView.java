/*
 * Before each draw, builds a rounded rectangle path the size of the view and clips the canvas to
 * it, then lets ImageView draw inside the clip.
 */
package c.blowout.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundRectCornerImageView extends ImageView {

    /**
     * Reused on every draw, so onDraw creates no objects.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts 10dp to pixels; at density 3, for example, the corner radius is 30 pixels.
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the reset, each draw would add another rectangle to the path.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping has to come before super.onDraw, or the picture would draw past the corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
