/*
 * Tears down WebViews in a fixed order: pause media with injected script, detach from the parent,
 * clear child views, then destroy. The FusionWebView variant also calls release afterwards. Both
 * methods return true for a view and false for null.
 */
package com.didi.sdk.foundation.hybrid.utils

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewUtils {
    companion object{
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            view?.run {
                // Pause any playing audio and video before tearing the view down.
                this.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
                this.clearFocus()
                (this.parent as? ViewGroup)?.removeView(this)
                this.removeAllViews()
                this.destroy()
                // run is inline, so this return exits destroyWebView, and the false below is
                // reached only for a null view.
                return true
            }
            return false
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            view?.run {
                // The shared teardown runs first, so release is called after destroy on the same
                // view.
                destroyWebView(view)
                this.release()
                return true
            }
            return false
        }
    }
}
