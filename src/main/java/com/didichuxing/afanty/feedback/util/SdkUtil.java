/*
 * Gathers small helpers for the feedback UI: reading the SDK level, formatting numbers and byte
 * sizes to two decimals, showing toasts on the application context from SwarmUtil, and checking
 * URLs against a list of allowed hosts. isTrustedWebView reads the WebView's current URL and hands
 * it to isTrustedUrl, which compares the URL's host with each entry built by loadDomains.
 * loadDomains rebuilds that list into the static domains field on every isTrustedUrl call.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SdkUtil {
    /**
     * Replaced with a freshly built list by each loadDomains call.
     */
    private static List<String> domains;

    /**
     * 获取Build.VERSION.SDK_INT的值
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 格式化double, 保留2位小数
     */
    public static String formatDecimal(double d) {
        // Building from the decimal string of d, not from new BigDecimal(d), rounds the printed
        // value: 2.675 gives "2.68", while the exact binary double would round to 2.67. NaN or
        // infinite input makes the constructor throw NumberFormatException.
        BigDecimal decimal = new BigDecimal("" + d);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
    }

    /**
     * 格式化大小, 精确到小数点后2位
     *
     * @param byteSize bytes
     */
    public static String formatSize(long byteSize) {
        // Units are tried smallest first. 512 bytes prints as "512B", and 1536 bytes gives k =
        // 1.5, so "1.50KB". Sizes of 1024 GB or more still print in GB, and negative sizes take
        // the "B" branch.
        double d = byteSize * 1.0;
        // KB
        double k = d / 1024;
        if (k < 1) return byteSize + "B";
        // MB
        double m = d / 1024 / 1024;
        if (m < 1) return formatDecimal(k) + "KB";
        // GB
        double g = d / 1024 / 1024 / 1024;
        if (g < 1) return formatDecimal(m) + "MB";

        return formatDecimal(g) + "GB";
    }

    public static void showToast(String message) {
        Context applicationContext = SwarmUtil.getApplication();
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 验证链接是否合规
     *
     * @param webView webView
     * @return boolean 是否合规
     */
    public static boolean isTrustedWebView(WebView webView) {
        // This checks the page the WebView shows now, so a redirect to another host is checked
        // too. A null view counts as not trusted.
        if (webView != null) {
            // getUrl may be null before any page loads; new URI(null) then throws inside
            // isTrustedUrl, which answers false.
            String url = webView.getUrl();
            LogUtil.info("validateUrl:" + url);
            if (isTrustedUrl(url)) {
                LogUtil.info("validateUrl:true");
                return true;
            }
        }
        LogUtil.info("validateUrl:false");
        return false;
    }

    private static List<String> loadDomains() {
        domains = new ArrayList<String>();
        domains.add("autoforum.example");
        domains.add("cmbchina.com");
        domains.add("common.bikeshare.example");
        domains.add("short.example");
        domains.add("food-delivery.example");
        domains.add("rideco.example");
        domains.add("lift.example");
        domains.add("mobility-main.example");
        domains.add("mobility.example");
        domains.add("openapi.example");
        domains.add("pay.example");
        domains.add("autos.example");
        domains.add("business.example");
        domains.add("static-assets.example");
        domains.add("taxi.example");
        domains.add("pubstatic.carhail.example");
        domains.add("tollpass.example");
        domains.add("graph.qq.com");
        domains.add("ihap-sc.ridetech.example");
        domains.add("quickride.example");
        domains.add("partner.bikeshare.example");
        domains.add("partner.bikeshare.example");
        domains.add("qa-common.bikeshare.example");
        domains.add("render-pre.alipay.com");
        domains.add("render.alipay.com");
        domains.add("research-lab.example");
        domains.add("s.rideco.example");
        domains.add("tiyan.ridetech.example");
        domains.add("carhail.example");
        domains.add("wallet-service.example");
        domains.add("carservice.example");
        domains.add("ridetech.example");
        domains.add("info-site.example");
        domains.add("shuttle.example");
        domains.add("insurance.example");
        domains.add("zmxy.com.cn");
        return domains;
    }

    public static boolean isTrustedUrl(String url) {
        // The URL is parsed again for each domain. Each pass either returns true, stops the loop
        // on a missing host or a parse error, or moves on to the next domain.
        for (String domain : loadDomains()) {
            try {
                URI uri = new URI(url);
                if (uri.getScheme() == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }

                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    break;
                }

                domain = domain.toLowerCase();
                host = host.toLowerCase();
                // Prefixing the dot keeps the suffix match on label boundaries: "m.pay.example"
                // matches "pay.example" but "notpay.example" does not. The exact host is checked
                // next.
                if (host.endsWith("." + domain)) {
                    return true;
                }

                if (host.equals(domain)) {
                    return true;
                }
            } catch (Exception e) {
                // A malformed or null URL ends the search with false instead of trying the
                // remaining domains.
                break;
            }
        }
        return false;
    }
}
