/*
 * Maps small index numbers to fixed integer codes and supplies two limits: 120 as the maximum and
 * 30 as the default. The public VALUE_n constants equal the indexes that getCodeForIndex accepts,
 * and the switch turns each one into a private code.
 */
package com.didi.sdk.map.common.base.twohundredsixtytwonqbid;

public class MapConstants {

    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_15 = 15;
    public static final int VALUE_16 = 16;


    private final static int VALUE_60 = 60;
    private final static int VALUE_65 = 65;
    private final static int VALUE_68 = 68;
    private final static int VALUE_70 = 70;
    private final static int VALUE_73 = 73;
    private final static int VALUE_74 = 74;
    private final static int VALUE_75 = 75;
    private final static int VALUE_85 = 85;
    private final static int VALUE_90 = 90;
    private final static int VALUE_95 = 95;
    /**
     * Has the same value as VALUE_95, so indexes 4 and 5 return the same code.
     */
    private final static int VALUE_95_EXTRA = 95;
    private final static int VALUE_100 = 100;

    private final static int VALUE_120 = 120;
    private final static int VALUE_30 = 30;

    public static int getMaxLimit() {
        return VALUE_120;
    }

    public static int getDefaultLimit() {
        return VALUE_30;
    }

    //按序号返回对应的编码，未知序号返回0
    public static int getCodeForIndex(int index) {
        int tempCode = 0;
        // The cases are literal numbers that match the public constants; for example, index 3
        // yields 100 and index 15 yields 60. Indexes 11 to 14, 0, negatives and anything above 16
        // fall to default and keep 0. No case maps to 0, so 0 on its own marks an unknown index.
        switch (index) {
            case 1:
                tempCode = VALUE_85;
                break;
            case 2:
                tempCode = VALUE_90;
                break;
            case 3:
                tempCode = VALUE_100;
                break;
            case 4:
                tempCode = VALUE_95;
                break;
            case 5:
                tempCode = VALUE_95_EXTRA;
                break;
            case 6:
                tempCode = VALUE_75;
                break;
            case 7:
                tempCode = VALUE_70;
                break;
            case 8:
                tempCode = VALUE_65;
                break;
            case 9:
                tempCode = VALUE_73;
                break;
            case 10:
                tempCode = VALUE_74;
                break;
            case 15:
                tempCode = VALUE_60;
                break;
            case 16:
                tempCode = VALUE_68;
                break;
            default:
                break;
        }
        return tempCode;
    }


}
