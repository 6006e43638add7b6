/*
 * In onShowCustomView, stores the video view and its callback, hides the page, adds the video full
 * size to the holder, and reports true. In onHideCustomView, the steps run in reverse: the video
 * is removed, the page is shown again, the WebView is told the view is gone, the fields are
 * cleared, and false is reported. The two fields stay non-null only between a show and its hide.
 */
package c.blowout.utils;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Lets a page's video go full screen: the video view is shown in activityVideoView while
 * activityNonVideoView is hidden, and the callback is told when full screen starts and ends.
 * With no activityVideoView, full screen requests are declined.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    /**
     * Non-null only while a video is full screen; onHideCustomView uses it as that flag.
     */
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * webView is the page's view (the one this client is set on).
     */
    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView,
                                       View loadingView, VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (activityVideoView == null) {
            // Declines full screen at once by reporting the custom view as hidden.
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.INVISIBLE);
        }
        // MATCH_PARENT makes the video fill the whole holder.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Returns early unless full screen is on, so a repeated hide call does nothing.
        if (videoView == null) {
            return;
        }
        activityVideoView.removeView(videoView);
        activityVideoView.setVisibility(View.INVISIBLE);
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.VISIBLE);
        }
        // Tells the WebView its custom view is gone, so the page can leave full screen.
        videoViewCallback.onCustomViewHidden();
        // Cleared so that a later hide call finds no video and returns early.
        videoView = null;
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            // Shown here because the caller then uses it while the video loads.
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        // Without a loading view, the platform's default is used.
        return super.getVideoLoadingProgressView();
    }
}
