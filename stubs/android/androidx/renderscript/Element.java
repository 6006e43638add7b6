// Stand-in for androidx.renderscript.Element (RenderScript support library, which no registry serves):
// only the 4 x 8-bit ARGB element the blur uses.
package androidx.renderscript;

public class Element {
    private static final Element U8_4 = new Element();

    private Element() {}

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
