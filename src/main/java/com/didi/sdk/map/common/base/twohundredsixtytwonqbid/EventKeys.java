/*
 * Holds the string keys that tag map events, such as drags, POI taps, searches and product, city
 * or language changes, plus two mode keys and two language tags. The keys are plain constants, and
 * EventKeyDef lets Android lint limit an annotated String parameter to the listed event keys at
 * compile time. TIMEOUT_VALUE is the only member that is not final.
 */
package com.didi.sdk.map.common.base.twohundredsixtytwonqbid;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventKeys {
    /**
     * 默认
     */
    public static final String DEFAULT_KEY = "default";
    /**
     * 拖动地图
     */
    public static final String DRAG_MAP = "drag_map";
    /**
     * 拖动地图时,定位点添加失败
     */
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    /**
     * 直接点击推荐点
     */
    public static final String REC_POI = "rec_poi";
    /**
     * 推荐列表头部item
     */
    public static final String REC_TAB_HEAD = "rec_tab_head";
    /**
     * 点击地点卡片
     */
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    /**
     * 点击地图上的poi
     */
    public static final String CLICK_POI = "click_poi";
    /**
     * 进入搜索页搜索
     */
    public static final String SEARCH_POI = "search_poi";
    /**
     * 搜索列表中条目
     */
    public static final String SUG_POI = "sug_poi";
    /**
     * 搜索列表中尾部条目
     */
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    /**
     * 点击我的位置
     */
    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String FOLLOW_LOCATION = "follow_location";
    /**
     * 更改产品线
     */
    public static final String CHANGE_PRODUCT = "change_product";
    /**
     * 更改服务类型
     */
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    /**
     * 更改城市
     */
    public static final String CHANGE_CITY = "change_city";
    /**
     * 更改语言
     */
    public static final String CHANGE_LANG = "change_lang";
    public static final String OPERATION_KEY = "operation_key";
    /**
     * 选择功能
     */
    public static final String SELECT_FUNCTION = "select_function";
    public static final String UNKNOWN = "unknown";
    /**
     * Evaluates to 480 (8 * 60); the unit is not stated here. It is not final, so any code can
     * reassign it, and every later reader sees the new value.
     */
    public static long TIMEOUT_VALUE = 8 * 60;

    /**
     * SOURCE retention means this check exists only for lint and leaves nothing at runtime, so an
     * unlisted string still compiles and runs. DESTINATION_CONFIRM_MODE,
     * ORDER_AFTER_START_POI_CONFIRM and the language tags are outside this set.
     */
    @StringDef({DEFAULT_KEY, DRAG_MAP, REC_POI, CLICK_POI,
            FOLLOW_LOCATION, CHANGE_PRODUCT, CHANGE_CITY,
            CHANGE_SUB_PRODUCT, REC_TAB_HEAD, BACK_TO_LOC, CLICK_CARD_LIST_POI,
            SEARCH_POI, SUG_POI, SUG_LIST_TAIL, LOC_POI_INVALID, CHANGE_LANG
            , OPERATION_KEY, SELECT_FUNCTION, UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyDef {

    }


    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";//起点poi确认模块

    //语言
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";


}
