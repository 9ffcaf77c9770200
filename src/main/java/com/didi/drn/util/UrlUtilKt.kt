/*
 * Helpers that validate input and take apart URL strings. The check functions build their message
 * lazily, only on failure. checkParam only logs, while checkNotEmpty and paramCheck log and then
 * throw IllegalStateException. The scheme tests parse with Uri and return false on empty input.
 * urlSplit cuts a trimmed URL at "?" into path and query, and urlQuerySplit turns that query into
 * a map.
 */
package com.didi.drn.util

import android.net.Uri
import android.text.TextUtils
import com.didi.drn.core.DRNInstanceConfig
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Never throws, and the lambda runs only when value is false.
 */
fun checkParam(value: Boolean, lazyMessage: () -> Any) {
    if (!value) {
        LogUtil.e(lazyMessage().toString())
    }
}

/**
 * The lambda is called once, and its text is used for both the log and the exception.
 */
fun checkNotEmpty(value: String, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        LogUtil.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

fun checkNotEmpty(value: List<*>, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        LogUtil.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

/**
 * 判断路径是否为asset路径
 * "assets://b.png" => true
 * "file://b.png" => false
 * "https://abc.com/b.png" => false
 */
fun isAssetsPath(path: String): Boolean {
    return path.startsWith("assets://")
}

/**
 * 判断字符串路径是否为http协议
 */
fun isHttpPath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    var result = false
    try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // The comparison is case-sensitive, and a URL without a scheme gives a null scheme, so
        // "/a/b" gives false.
        result = "http" == scheme || "https" == scheme
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

/**
 * 判断字符串路径是否为drn协议
 */
fun isDrnSchemePath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    var result = false
    try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        result = Const.SCHEME_DRN == scheme
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result

}

fun urlDecode(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return url
    }
    var decodeUrl = url
    try {
        // "+" becomes a space and "%2F" becomes "/". A malformed escape such as "%zz" throws
        // IllegalArgumentException, which reaches the caller.
        decodeUrl = URLDecoder.decode(url, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return decodeUrl
}

/**
 * url 参数str解析
 */
fun urlQuerySplit(strUrlParam: String): Map<String, String> {
    //每个键值为一组
    val mapRequest = HashMap<String, String>()

    if(TextUtils.isEmpty(strUrlParam)){
        return mapRequest
    }

    // Trailing empty pieces are dropped, so "a=1&" yields one pair. Empty middle pieces, as in
    // "a=1&&b=2", are skipped below.
    val arrSplit = strUrlParam.split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

    for (strSplit in arrSplit) {
        // Splitting on every "=" keeps only the first two parts, so "k=a=b" maps "k" to "a".
        // Values are not decoded, and a repeated key keeps its last value.
        val arrSplitEqual = strSplit.split("=".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

        //解析出键值
        if (arrSplitEqual.size > 1) {
            //正确解析
            mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]

        } else {
            // Both "flag" and "flag=" map "flag" to an empty string.
            if (arrSplitEqual.isNotEmpty() && !TextUtils.isEmpty(arrSplitEqual[0])) {
                //只有参数没有值，值记为空串
                mapRequest[arrSplitEqual[0]] = ""
            }
        }
    }
    return mapRequest
}

/**
 * Trims characters at or below ' ' from both ends, then returns the path and query around the
 * first "?".
 */
fun urlSplit(strUrl: String): Pair<String, String> {
    // Start at the top
    var topNeedle = 0
    // Start at the end
    var endNeedle = strUrl.length - 1

    var addTop = false
    while (topNeedle <= endNeedle) {
        // First topNeedle skips leading blanks, then addTop switches to walking endNeedle back. An
        // all-blank string yields an empty substring.
        val value = strUrl[if (addTop) endNeedle else topNeedle]
        val isTrim = value <= ' '
        if (addTop) {
            if (isTrim) endNeedle-- else break
        } else {
            if (isTrim) topNeedle++ else addTop = true
        }
    }

    val strTmpUrl = strUrl.substring(topNeedle, endNeedle + 1)
    // 找到"?"位置
    val arrSplit: List<String> = strTmpUrl.split("\\?".toRegex())
            .dropLastWhile { it.isEmpty() }

    //前段为path，后端为参数

    return if (strTmpUrl.length > 1 && arrSplit.size > 1) {
        // Only the first two pieces are used, so "a?b?c" gives ("a","b"). Input without a query,
        // such as "page?", returns the original untrimmed string and "".
        Pair(arrSplit[0], arrSplit[1])
    } else {
        //url不正确
        Pair(strUrl, "")
    }

}

/**
 * Checks url before moduleName; returns true or throws, never false.
 */
@Throws(Throwable::class)
fun paramCheck(config: DRNInstanceConfig): Boolean {

    if (config.url.isEmpty()) {
        LogUtil.e("DRN render must set url,please check！！！")
        throw IllegalStateException("DRN render must set url,please check！！！")
    }

    if (config.moduleName.isEmpty()) {
        LogUtil.e("DRN render must set moduleName,please check！！！")
        throw IllegalStateException("DRN render must set moduleName,please check！！！")
    }

    return true
}
