// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (RenderScript support library, which no
// registry serves): a real Gaussian blur in plain Java, in two passes (rows, then columns), with
// sigma = 0.4 * radius + 0.6 as the intrinsic uses and edge pixels repeated.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {}

    /**
     * The element is ignored in this stub; the library's create throws for elements other than
     * U8_4 or U8.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * Any radius is accepted in this stub, unlike the library, which throws for a radius outside 0
     * < r <= 25.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation out) {
        int w = input.width, h = input.height, r = (int) Math.ceil(radius);
        double sigma = 0.4 * radius + 0.6;
        double[] k = new double[2 * r + 1];
        double sum = 0;
        for (int i = -r; i <= r; i++) {
            k[i + r] = Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += k[i + r];
        }
        for (int i = 0; i < k.length; i++) k[i] /= sum;
        int[] tmp = new int[w * h];
        pass(input.pixels, tmp, w, h, k, r, true);
        pass(tmp, out.pixels, w, h, k, r, false);
    }

    private static void pass(int[] src, int[] dst, int w, int h, double[] k, int r, boolean rows) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double a = 0, red = 0, g = 0, b = 0;
                for (int i = -r; i <= r; i++) {
                    int sx = rows ? Math.min(w - 1, Math.max(0, x + i)) : x;
                    int sy = rows ? y : Math.min(h - 1, Math.max(0, y + i));
                    int p = src[sy * w + sx];
                    double f = k[i + r];
                    a += f * (p >>> 24);
                    red += f * ((p >> 16) & 0xff);
                    g += f * ((p >> 8) & 0xff);
                    b += f * (p & 0xff);
                }
                dst[y * w + x] = ((int) Math.round(a) << 24) | ((int) Math.round(red) << 16)
                        | ((int) Math.round(g) << 8) | (int) Math.round(b);
            }
        }
    }
}
