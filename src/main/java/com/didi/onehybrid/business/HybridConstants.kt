/*
 * Top-level constants for the hybrid web layer: the cache directory name and size limits, a
 * response header name and its source values, event and attribute keys, broadcast event types,
 * bridge error codes and small integer codes. Each is a const val, so its value is copied into
 * callers at compile time, and changing one means recompiling the code that uses it.
 */
package com.didi.onehybrid.business

/**
 * FUSION_HEADER_SOURCE_CACHE, FUSION_HEADER_SOURCE_OFFLINE and FUSION_HEADER_SOURCE_NET are three
 * distinct strings, so any one of them can be told apart when it is used as a header value.
 */
const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val HYBRID_DIR = "fusioncache"

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

const val WHITE_CHECKER = "whiteChecker"

const val VERSION = 202206

const val FUSION_UA = "FusionKit/2.0.0"

/**
 * ENTRY_METADATA (0) and ENTRY_BODY (1) are both below this count of 2, so they fit as indices
 * into two slots.
 */
const val ENTRY_COUNT = 2

const val FUSION_HEADER_SOURCE_NET = "net"

const val OFFLINE = 2

const val ACTIVE = 1

/**
 * 150 * 1024 * 1024 is 157,286,400 bytes, and the L suffix makes the result a Long.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L // 150M

// SENSITIVE PARAM MONITOR START
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
// SENSITIVE PARAM MONITOR END

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

const val FUSION_HEADER_KEY = "fusion_source"

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

/**
 * The values for this key are the strings FUSION_OFFLINE_DOWNLOAD_EVENT ("1") and
 * FUSION_OFFLINE_DEF_EVENT ("0"), not integers.
 */
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val FUSION_OFFLINE_DEF_EVENT = "0"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

/**
 * A Float fraction of 0.1; LOW_MEMORY_MAX_SIZE_MULTIPLIER below is its 0.0 counterpart.
 */
const val MAX_SIZE_MULTIPLIER = 0.1f

// Format template for the page metrics script; every value is filled in through %s
const val  UPLOAD_JS =  "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

/**
 * The standard CORS response header name, spelled exactly as HTTP defines it.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

const val ENTRY_METADATA = 0

const val WEB_ASSEMBLER = "webAssembler"

const val WEB_DELEGATE = "webDelegate"

const val ENTRY_BODY = 1

const val HTTP = 4

const val SYSTEM = 5

/**
 * The error codes run from "400" to "403" and are String values, so they have to be supplied as
 * text, not as Int.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

const val ERROR_CODE_NO_MODULE = "401"

const val ERROR_CODE_NO_INTERFACE = "402"

const val ERROR_CODE_CALLBACK = "403"

const val TRACE_ID_LENGTH = 11

// 低内存 mem 压力下最多保留 0 个缓存
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0F

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

const val DISK = 3
