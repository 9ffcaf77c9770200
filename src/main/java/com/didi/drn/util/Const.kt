/*
 * Holds the package's shared string constants: the parts of the drn router scheme, a fatal-flag
 * key, the base bundle name and prefix, and keys for tracking events and timing points. Most event
 * keys are paired with a *_NAME display label. All are compile-time constants, so callers compare
 * strings against them by value.
 */
package com.didi.drn.util

object Const {
    /**
     * isDrnSchemePath compares a parsed Uri scheme with this value only; host and path are not
     * checked there.
     */
    const val SCHEME_DRN = "drn"

    const val SCHEME_DRN_HOST = "router"

    const val SCHEME_DRN_PATH = "/page"

    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val CONST_IS_FATAL = "isFatal"

    /**
     * The name uses a hyphen and the prefix below uses an underscore, so a check against one
     * string will not match the other.
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"

    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"

    /**
     * ******************** 埋点相关 ************************
     */

    /** ******** Biz业务 ********  */

    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    /**
     * Each event key has a matching *_NAME label for display, grouped by Biz bundle, base bundle
     * and page.
     */
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    /** ******** Base Bundle业务 ********  */

    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"

    /** ******** 页面业务 ********  */
    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"

    /** ******** 页面退出 ********  */
    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_QUIT_NAME = "页面退出"

    const val PAGE_FCP = "FCP"
    const val PAGE_FCP_NAME = "page_fcp"

    const val TRACK_END = "end"

    /** ******** Base Bundle ********  */
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    /**
     * Timing point keys come in start and end pairs, here and in the Biz bundle and engine groups
     * below.
     */
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    /** ******** Biz Bundle ********  */
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    /** ******** Js 引擎 ********  */
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"

    /** ******** renderStart ********  */
    const val OPEN_PAGE_START = "openPageStart"
    /**
     * Page-level points run from opening the page through render start and finish to first
     * contentful paint.
     */
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    const val FCP = "FCP"
}
