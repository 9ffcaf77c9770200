/*
 * Holds the string keys used in performance report maps, plus three numeric launch-mode codes.
 * describeLaunchMode turns a code into a Chinese display label.
 */
package com.didi.tools.performance;

public class PerformanceKeys {
    public static final String process1 = "process1";
    public static final String process2 = "process2";

    public static final String type = "type";

    public static final String firstLoadCost = "first_load_cost";
    public static final String apiTotalCost = "api_total_cost";
    public static final String totalCost = "total_cost";
    public static final String android = "android";
    public static final String launchMode = "launchMode";
    /**
     * Launch-mode codes 1 to 3. Only these three values get a non-empty label from
     * describeLaunchMode.
     */
    public static final int launchModeOne = 1;
    public static final int launchModeTwo = 2;
    public static final int launchModeThree = 3;

    public static final String launchModeName = "launchModeName";

    public static final String extras = "extras";
    public static final String mainPageName = "main_page_name";
    public static final String techDaggerPage = "tech_dagger_page";
    public final static String techDaggerLaunch = "tech_dagger_launch";

    public final static String basics = "basics";
    public final static String customs = "customs";

    public final static String importance = "importance";
    public final static String name = "name";
    public final static String excludeTimes = "excludeTimes";
    public final static String entireLoadCost = "entire_load_cost";
    public final static String pageTotalCost = "page_total_cost";

    public final static String pages = "pages";
    public final static String apis = "apis";
    public final static String stages = "stages";

    public final static String stagesTotalDuration = "stages_total_duration";

  /**
   * Example: 2 matches launchModeTwo and returns "拉端启动", while 3 returns "自启动".
   */
  public static String describeLaunchMode(int launchMode) {
    String desc;
    switch (launchMode) {
        case PerformanceKeys.launchModeOne:
            desc = "launch启动";
            break;
        case PerformanceKeys.launchModeTwo:
            desc = "拉端启动";
            break;
        case PerformanceKeys.launchModeThree:
            desc = "自启动";
            break;
        // Any other code, such as 0 or 4, yields an empty string rather than null.
        default:
            desc = "";
            break;
    }
    return desc;
  }
}
