package com.didi.drn.router.adapter

/**
 * Values are const vals, inlined into callers at compile time, so changing a string needs those
 * callers recompiled.
 */
object Const {
    // drn 注册的 host
    const val SCHEME_DRN_HOST = "router"
    // drn 注册的 path
    const val SCHEME_DRN_PATH = "/page"

    // drn page, page 页面名字
    const val DRN_PAGE_PARAM = "drnPage"
    // drn url
    const val DRN_URL_PARAM = "drnUrl"
    // drn urls
    const val DRN_URLS_PARAM = "drnURLs"
    // drn bundle, bundle name
    const val DRN_BUNDLE_PARAM = "drnBundle"
    // drn 委托类
    const val DRN_DELEGATE_PARAM = "drnDelegate"
    // 是否使用新的 bundle manager
    const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"

    const val DRN = "drn"

    const val DRN_DEV_PATH = "dev"

    // drn 默认的 容器类
    const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"

    // 实例化配置
    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

    /**
     * The value equals the constant's name, as with DRN_INSTANCE_CONFIG.
     */
    const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

}
