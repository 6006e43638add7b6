// Stand-in for androidx.renderscript.RenderScript (RenderScript support library, which no registry
// serves): a context for the plain-Java Allocation/ScriptIntrinsicBlur stand-ins beside it.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {}

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {}
}
