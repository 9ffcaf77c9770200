/*
 * Defines the string identifiers for assistant actions, grouped by area into nested classes:
 * broadcast events, navigation functions, route-suggestion pages and the traffic-report exit.
 * Nothing here has behavior; the value of each constant is the identifier itself, so editing a
 * value changes the string wherever it is used, while renaming a field changes only Java
 * references.
 */
package com.didi.map.sdk.assistant.action;

/**
 * Holds only static nested classes of constants and has no fields or methods of its own.
 */
public class ActionKeys {

    /**
     * 广播事件
     */
    public static class EventKeys {
        // 事件类型
        public static final String IGNORE = "ignore"; // 忽略
        /**
         * Event values carry no common prefix, so each is told apart only by its full text, such
         * as volume_change versus bright_change.
         */
        public static final String VOLUME_CHANGE = "volume_change"; // 调节音量
        public static final String TELEVI_CHANGE = "televi_change"; //切换电视模式
        public static final String BRIGHT_CHANGE = "bright_change"; // 调节亮度
        public static final String CHAT_BROADCAST = "chat_broadcast"; // 聊天播报
        public static final String MAP_THEME_CHANGE = "map_theme_change"; // 地图主题更换
        public static final String MAP_SCALE_CHANGE = "map_scale_change"; // 地图比例更换
        public static final String SHOW_NAVI_LINE = "show_navi_line"; // 显示导航线路列表
        public static final String SHUTDOWN = "shutdown"; // 关闭声控
        /**
         * The two exception values share the exception prefix; the second narrows the case to no
         * network.
         */
        public static final String EXCEPTION = "exception"; //异常
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable"; //无网络

        /**
         * Confirm and cancel form a pair for one bubble prompt and differ only in the final word.
         */
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm"; //泡泡提醒
        public static final String POP_OPT_CANCEL = "pop_opt_cancel"; //泡泡取消
    }

    /**
     * 功能启动
     */
    public static class NaviKeys {

        /**
         * Most navigation values are navi_ followed by the constant name in lower case, for
         * example VIEW_FULL becomes navi_view_full.
         */
        public static final String BROADCAST_CHANGE = "navi_broadcast_change";      // 路况播报方式
        public static final String VIEW_FULL = "navi_view_full";                    // 全览
        public static final String VIEW_PART = "navi_view_part";                    // 定车
        public static final String VIEW_SWITCH = "navi_view_switch";                // 切换
        public static final String ROUTE_SWITCH = "navi_route_switch";              // 切换导航路线
        public static final String VOICE_ON = "navi_voice_on";                      // 打开声音
        public static final String VOICE_OFF = "navi_voice_off";                    // 关闭声音
        public static final String VOICE_MAX = "navi_voice_max";                    // 开启最大音量
        public static final String TRAFFIC_ON = "navi_traffic_on";                  // 打开热力图
        public static final String TRAFFIC_OFF = "navi_traffic_off";                // 关闭热力图
        public static final String MODE_SWITCH = "navi_mode_switch";                // 切换导航模式
        public static final String POI_FUNC_START = "navi_poi_func_start";          // 打开一次性POI搜索
        public static final String FUNC_START = "navi_func_start";                  // 打开请求导航,打开导航
        public static final String FUNC_STOP = "navi_func_stop";                    // 关闭导航,退出导航
        /**
         * The END_REPLACE group covers one endpoint-replacement flow: starting it with one or
         * several endpoints, then confirming, cancelling, ignoring or finding no endpoint.
         */
        public static final String END_REPLACE_SINGLE = "navi_end_replace_single";  // 更换多终点导航终点
        public static final String END_REPLACE_MULTIPLE = "navi_end_replace_multiple"; // 打开a->b,b->c多路线规划
        public static final String END_REPLACE_CONFIRM = "navi_end_replace_confirm";   // 更新终点
        public static final String END_REPLACE_CANCEL = "navi_end_replace_cancel";     // 取消终点更新（意图无关）
        public static final String END_REPLACE_IGNORE = "navi_end_replace_ignore";     // 取消终点更新(意图有关，端上不耽误)
        public static final String END_REPLACE_NULL = "navi_end_replace_null"; // 终点为空
        public static final String BROADCAST_NEXT = "navi_broadcast_next"; // 下一段播报
        public static final String POSITION_CORRECT = "navi_position_correct";
        /**
         * These two request values drop the navi_ prefix and share traffic_report_ with
         * TrafficReportKeys.EXIT instead.
         */
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";

        // 导航内功能开启
        public static final String ETA_FUNC_START = "eta_func_start";               // 打开到达时间和剩余路途
        /**
         * From here on the values drop the navi_ prefix and equal the constant name in lower case.
         */
        public static final String EDA_FUNC_START = "eda_func_start";               // 打开到达时间和剩余路途详情
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";  // 播报路况
        public static final String REFRESH_ROAD = "refresh_road";                   // 刷新路线
        public static final String CHANGE_ROAD = "change_road";                     // 修改路线
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";   // 打开语音广场
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";
    }

    /**
     * 路线规划功能启动
     */
    public static class SuggestKeys {

        /**
         * Suggestion values begin with sug_ or, for the history entry, rec_.
         */
        public static final String SUG_FUNC_START = "sug_func_start";               // 打开请求导航选路页
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";       // 打开打车SDK选路页
        public static final String REC_FUNC_START = "rec_func_star";                // 打开历史记录或猜你想去
    }

    /**
     * Holds a single key whose value shares the traffic_report_ prefix with two NaviKeys entries.
     */
    public static class TrafficReportKeys {
        public static final String EXIT = "traffic_report_exit";
    }
}
