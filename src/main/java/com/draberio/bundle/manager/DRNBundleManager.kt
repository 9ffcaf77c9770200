/*
 * Singleton entry point for bundle handling: init stores the context and SDK params in lateinit
 * fields, registers a process lifecycle observer, then runs tracking, initialization and
 * scheduling on a global coroutine. The getters hand each request to a new BundleLoader or to
 * DRNDownloadContext. Reading context or commonParams before init throws
 * UninitializedPropertyAccessException.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.DRNDownloadContext
import com.draberio.bundle.manager.core.BundleInitializer
import com.draberio.bundle.manager.core.BundleLoader
import com.draberio.bundle.manager.core.BundleScheduler
import com.draberio.bundle.manager.core.BundleTracker
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DRNBundleManager {

    internal lateinit var context: Context

    internal lateinit var commonParams: IBundleSDKParams

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        this.context = context
        commonParams = bundleSDKParams

        val appLifecycleOwner = ProcessLifecycleOwner.get()
        appLifecycleOwner.lifecycle.addObserver(BundleLifecycleObserver())

        // The three steps run one after another inside one coroutine, so init returns before they
        // finish.
        GlobalScope.launch {
            BundleTracker.track()
            BundleInitializer().initialize()
            BundleScheduler.schedule()
        }

    }

    /**
     * Each call makes its own loader, and the result comes back through the callback, not as a
     * return value.
     */
    fun getBaseBundle(callback: (result: DRNBundleResult) -> Unit) {
        val bundleLoader = BundleLoader()
        bundleLoader.load(callback)
    }

    fun getBundle(bundleName: String, callback: (result: DRNBundleResult) -> Unit) {
        val bundleLoader = BundleLoader()
        bundleLoader.load(bundleName, callback)
    }

    fun getBundlesPath(context: Context): String {
        return DRNDownloadContext.getBundlesPath(context)
    }

}
