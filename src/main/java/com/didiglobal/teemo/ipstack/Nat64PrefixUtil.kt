/*
 * Decides whether the current network reaches IPv4 only through NAT64, keeping the prefix it finds
 * in prefix and where it came from in source. Each isIPv6Only call reruns refresh. refresh first
 * uses the prefix the platform reports on Android R and later. If there is none, it resolves
 * ipv4only.arpa. and matches the IPv6 answer against two known suffixes. Last, it falls back to a
 * fixed prefix when Nat64Detector reports support.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import android.os.Build
import com.peltelin.driver.util.AddressUtil
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.NoSuchElementException

/**
 * NAT64 prefix 获取工具
 */
class Nat64PrefixUtil : IPv6OnlyWorker {

    var source = Source.None

    var prefix = ""

    var errorMsg = ""

    /**
     * Overwrites source and prefix as a side effect, and returns true only for a System or
     * IPv4OnlyServer prefix, so the Default fallback alone gives false.
     */
    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        refresh(linkProperties)
        return source != Source.None && source != Source.Default && prefix.isNotEmpty()
    }

    private fun refresh(linkProperties: LinkProperties?) {
        var nat64Prefix = ""
        // 1. 获取系统识别出的 prefix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && linkProperties != null) {
            nat64Prefix = linkProperties.nat64Prefix?.address?.let { AddressUtil.toIpString(it) } ?: ""
        }
        if (nat64Prefix.isNotEmpty()) {
            source = Source.System
            prefix = nat64Prefix
            return
        }

        // 2.1 查询 IPV4ONLY.ARPA的 ipv6 地址
        try {
            // The DNS lookup blocks, and first throws NoSuchElementException when there is no IPv6
            // answer; that case is swallowed and the code moves on to the fallback.
            val ipIPv6 = InetAddress.getAllByName(WELL_KNOWN_IPV4ONLY_SERVER_HOST)
                    .first {
                        it is Inet6Address
                    }
            val ipString = AddressUtil.toIpString(ipIPv6 as Inet6Address)
            // 2.2 比较 末尾的ipv4段 是否匹配AA或者AB
            for (found in WELL_KNOWN_IPV4ONLY_SERVER_IP) {
                // The match ignores case and the loop has no break, so a later match replaces an
                // earlier one. Example: 64:ff9b::c000:aa minus its last 7 characters gives
                // 64:ff9b::.
                if (ipString.endsWith(found, true)) {
                    // 2.3 提取 NAT64 prefix(除去尾部的4段)
                    nat64Prefix = ipString.dropLast(WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH)
                }
            }
        } catch (ignore: UnknownHostException) {
        } catch (ignore: NoSuchElementException) {
        } catch (e: Throwable) {
            // Only unexpected errors are recorded here.
            errorMsg = e.message ?: ""
        }

        // 2.4 如果查询到则使用，否则设为默认值
        if (nat64Prefix.isNotEmpty()) {
            source = Source.IPv4OnlyServer
            prefix = nat64Prefix
            return
        }

        // 4. 如果本地支持 NAT64 则使用 Well-Known Prefix
        if (Nat64Detector.isNat64Supported()) {
            source = Source.Default
            prefix = WELL_KNOWN_NAT64_PREFIX
        } else {
            source = Source.None
            prefix = ""
        }
    }


    /**
     * 枚举变量,标识NAT64来源
     */
    enum class Source(val value: Int) {
        None(0),
        System(1),
        IPv4OnlyServer(2),
        Default(3)
    }

    companion object {
        private const val WELL_KNOWN_IPV4ONLY_SERVER_HOST = "ipv4only.arpa."
        private val WELL_KNOWN_IPV4ONLY_SERVER_IP = listOf("::c000:aa", "::c000:ab")
        private const val WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH = 7
        private const val WELL_KNOWN_NAT64_PREFIX = "64:ff9b::"
    }
}
