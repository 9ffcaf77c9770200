/*
 * Holds one process-wide current product category, starting as "default", and tests it against the
 * category a page expects.
 */
package com.sdk.poibase;

import android.text.TextUtils;

public class ProductCategory {

    private static volatile ProductCategory instance;

    private ProductCategory() {
    }

    public static ProductCategory getInstance() {
        if (instance == null) {
            synchronized (ProductCategory.class) {
                // Second check inside the lock, with the volatile field, keeps two threads from
                // each creating an instance.
                if (instance == null) {
                    instance = new ProductCategory();
                }
            }
        }
        return instance;
    }

    /**
     * Public and mutable: callers set the current category directly.
     */
    public String category = DEFAULT;

    public static String DEFAULT = "default";
    public static String ALL = "all"; //所有品类数据

    /**
     * 当前页面品类是否符合预期品类
     */
    public boolean matchesCategory(String pageCategory) {
        // 预期品类为空：当前品类不是默认品类即匹配
        if (TextUtils.isEmpty(pageCategory)) {
            return !DEFAULT.equals(category);
        }

        // 预期品类为默认品类：当前品类不是默认品类即匹配
        if (DEFAULT.equals(pageCategory)) {
            // An expected "default" behaves like an empty one: it matches any current category
            // except "default". ALL gets no special case and matches only a current category of
            // exactly "all".
            return !pageCategory.equals(category);
        }

        return pageCategory.equals(category);

    }

    @Override
    public String toString() {
        return "ConfirmedProductCategory{" +
                "category=" + category +
                '}';
    }
}
