/*
 * Gathers the string keys, fixed status and version strings, and plain integer values that the
 * package's data classes and their callers share, so every side spells a key or code the same way.
 * Every member is static and final, and the private constructor keeps the class from being
 * instantiated. Apart from the charset, each field is a compile-time constant that javac copies
 * into the classes that use it, so a changed value reaches only classes recompiled against it.
 * Many integers carry their value in their name, and several values appear under more than one
 * name.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class DataConstants {
	/**
	 * Most string keys hold their own field name as text, so the constant and the literal are
	 * interchangeable; the few whose text differs from the name are noted where they appear.
	 */
	public final static String secretKey = "secretKey";
	public final static String extraInfo = "extraInfo";
	public final static String supportCardAttr = "supportCardAttr";
	public final static String issuerId = "issuerId";
	public final static String cardStatus = "cardStatus";
	public final static String dpan = "dpan";
	public final static String fpan = "fpan";
	public final static String deviceType = "deviceType";
	public final static String cardInfo = "cardInfo";
	public final static String isStartInForeground = "isStartInForeground";
	public final static String callback = "callback";
	/**
	 * Integers named after their value carry no other meaning here; changing the number without
	 * renaming the field would leave the name stating a different value than the code uses.
	 */
	public final static int seventeen = 17;
	public final static int thirteen = 13;
	public final static int fifteen = 15;
	public final static int eleven = 11;
	public final static int ten = 10;
	public final static String callbackFlag = "callbackFlag";
	public final static int twelve = 12;
	public final static String progressCallbackFlag = "progressCallbackFlag";
	public final static String innerInterfaceFlag = "innerInterfaceFlag";
	public final static String info = "info";
	public final static String signature = "signature";
	public final static String packageName = "packageName";
	public final static String jarVersionCode = "jarVersionCode";
	public final static int four = 4;
	public final static int five = 5;
	/**
	 * Keys from title down to titleBgNinePatch are only names for layout, color, bitmap and
	 * nine-patch settings; this class holds no values for them.
	 */
	public final static String title = "title";
	public final static String width = "width";
	public final static String height = "height";
	public final static String titleHeight = "titleHeight";
	public final static String row = "row";
	public final static String col = "col";
	public final static String outPaddingLeft = "outPaddingLeft";
	public final static String outPaddingTop = "outPaddingTop";
	public final static String outPaddingRight = "outPaddingRight";
	public final static String outPaddingBottom = "outPaddingBottom";
	public final static String innerPaddingLeft = "innerPaddingLeft";
	/**
	 * The text here is "innerPaadingTop", spelled differently from the field name, so code that
	 * builds the key by hand instead of through this constant will not meet the same entry.
	 */
	public final static String innerPaddingTop = "innerPaadingTop";
	public final static String innerPaddingRight = "innerPaddingRight";
	public final static String innerPaddingBottom = "innerPaddingBottom";
	public final static String confirmBtnWidth = "confirmBtnWidth";
	public final static String confirmBtnHeight = "confirmBtnHeight";
	public final static String startX = "startX";
	public final static String startY = "startY";
	public final static String isDefaultPosition = "isDefaultPosition";
	public final static String numSize = "numSize";
	public final static String isAudio = "isAudio";
	public final static String isVibrate = "isVibrate";
	public final static String enableOKBtn = "enableOKBtn";
	public final static String doneRight = "doneRight";
	public final static String secureWidth = "secureWidth";
	public final static String secureHeight = "secureHeight";
	public final static String titleDrawablePadding = "titleDrawablePadding";
	public final static String titleColor = "titleColor";
	public final static String titleSize = "titleSize";
	public final static String numberKeyColor = "numberKeyColor";
	public final static String titleFont = "titleFont";
	public final static String enableLightStatusBar = "enableLightStatusBar";
	public final static String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
	public final static String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
	public final static String keyboardBgBitmap = "keyboardBgBitmap";
	public final static String titleBgBitmap = "titleBgBitmap";
	public final static String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
	public final static String titleIconBitmap = "titleIconBitmap";
	public final static String titleDropBitmap = "titleDropBitmap";
	public final static String doneForeBitmap = "doneForeBitmap";
	public final static String doneBgBitmap = "doneBgBitmap";
	public final static String delForeBitmap = "delForeBitmap";
	public final static String delBgBitmap = "delBgBitmap";
	public final static String numBgBitmap = "numBgBitmap";
	public final static String numForeBitmaps = "numForeBitmaps";
	public final static String keyboardBgColor = "keyboardBgColor";
	public final static String titleBgColor = "titleBgColor";
	public final static String doneBgColor = "doneBgColor";
	public final static String delBgColor = "delBgColor";
	public final static String numBgColor = "numBgColor";
	public final static String keyboardBgNinePatch = "keyboardBgNinePatch";
	public final static String delBgNinePatch = "delBgNinePatch";
	public final static String doneBgNinePatch = "doneBgNinePatch";
	public final static String numBgNinePatch = "numBgNinePatch";
	public final static String titleBgNinePatch = "titleBgNinePatch";
	/**
	 * These four join the value-named integers above, so a given small number may already exist
	 * under another name elsewhere in the class.
	 */
	public final static int one = 1;
	public final static int six = 6;
	public final static int seven = 7;
	public final static int eight = 8;
	public final static String seId = "seId";
	public final static String lastDigits = "lastDigits";
	/**
	 * The leading underscore is part of each value, so these three texts never equal a key without
	 * one, such as "cardListStatus".
	 */
	public final static String cardListStatus = "_cardListStatus";
	public final static String cardListStatusNew = "_cardListStatusNew";
	public final static String keyboard = "_keyboard";
	/**
	 * Two-character codes compared as strings: "00" and "01" are not the ints 0 and 1, and code01
	 * further down holds the same text as statusOn.
	 */
	public final static String statusOff = "00";
	public final static String statusOn = "01";
	public final static String encryptData = "encryptData";
	public final static String tokenId = "tokenId";
	public final static String tag = "tag";
	public final static String issuerName = "issuerName";
	public final static String appAid = "appAid";
	public final static String isQRCard = "isQRCard";
	public final static String cardType = "cardType";
	public final static String opStatus = "opStatus";
	public final static String appVersion = "appVersion";
	public final static String appName = "appName";
	public final static String appIcon = "appIcon";
	public final static String quota = "quota";
	public final static String callCenterNumber = "callCenterNumber";
	public final static String email = "email";
	public final static String website = "website";
	public final static String apkIcon = "apkIcon";
	public final static String apkName = "apkName";
	public final static String apkPackageName = "apkPackageName";
	public final static String apkDownloadUrl = "apkDownloadUrl";
	public final static String apkSign = "apkSign";
	public final static String cardCapability = "cardCapability";
	public static final String mpan = "mpan";
	public static final String mpanId = "mpanId";
	public static final String mpanStatus = "mpanStatus";
	public static final String sessionKey = "sessionKey";

	public static final String token = "token";
	public static final String queryId = "queryId";

	public static final String label = "label";
	public static final String value = "value";
	public static final String available = "available";

	/**
	 * These two keys use snake_case text ("rel_value", "discount_value") while their field names
	 * are camelCase.
	 */
	public static final String relValue = "rel_value";
	public static final String discountValue = "discount_value";

	public static final String promotionId = "promotionId";
	public static final String params = "params";
	public static final String otpExpirationDate = "otpExpirationDate";

	public static final String userName = "userName";
	public static final String merchantId = "merchantId";

	public static final String loginStatus = "loginStatus";
	public static final String passwordForPayStatus = "passwordForPayStatus";
	public static final String payWithNFCStatus = "payWithNFCStatus";

	public static final String orderNumber = "orderNumber";
	public static final String merchantName = "merchantName";
	/**
	 * Holds the same text as merchantId above, so both constants address one entry; editing one
	 * value does not change the other.
	 */
	public static final String merchantIdKey = "merchantId";
	public static final String orderAmount = "orderAmount";
	public static final String discountAmount = "discountAmount";
	public static final String payAmount = "payAmount";
	public static final String signedData = "signedData";
	public static final String signKeyIndex = "signKeyIndex";
	public static final String currencyCode = "currencyCode";
	public static final String mac = "mac";
	public static final String macKeyIndex = "macKeyIndex";
	public static final String iccData = "iccData";
	public static final String verifyMethod = "verifyMethod";

	public static final String interfaceId = "interfaceId";
	public static final String transId = "transId";
	public static final String transType = "transType";
	public static final String transDate = "transDate";
	public static final String amount = "amount";
	public static final String orderNo = "orderNo";

	public static final String messageId = "messageId";
	public static final String messageDate = "messageDate";
	public static final String expirationDate = "expirationDate";
	public static final String messagePriority = "messagePriority";
	public static final String windowSize = "windowSize";
	public static final String content = "content";

	/**
	 * count0 and zero are both 0, and typeZero, kindZero, levelZero and slotZero further down are
	 * 0 as well.
	 */
	public static final int count0 = 0;
	public static final int zero = 0;

	/**
	 * Both are -1, as is minusOne further down; a search for the value finds three names.
	 */
	public static final int negativeOne = -1;
	public static final int negativeOneB = -1;
	/**
	 * resultKeyB further down holds the same "result" text.
	 */
	public static final String resultKey = "result";

	/**
	 * The values -1 to -8 are spread across the class, not kept in one block: -2 at negativeTwo,
	 * -3 at negativeThree, -5 at negativeFive, and -6 to -8 just below.
	 */
	public static final int negativeFour = -4;
	public static final int fourteen = 14;
	public static final int sixteen = 16;
	public static final int eighteen = 18;
	public static final int nineteen = 19;

	public static final String errorCode = "errorCode";
	public static final String verifyMsgKey = "verifyMsg";

	public static final int negativeSix = -6;

	public static final int negativeSeven = -7;

	public static final int negativeEight = -8;

	public static final String hostPackageNameKey = "hostPackageName";
	public static final String hostHashKey = "hostHash";
	public static final String verifyStatus = "verifyStatus";

	public static final int negativeTwo = -2;
	public static final String errorDescKey = "errorDesc";

	/**
	 * count1000B repeats 1000, and code1000 and code1001 further down repeat 1000 and 1001, so
	 * equal numbers have several names.
	 */
	public static final int count1000 = 1000;
	public static final int count1001 = 1001;
	public static final int three3 = 3;
	public static final int count1003 = 1003;
	public static final int count1004 = 1004;
	public static final int negativeFive = -5;
	public static final int count1000B = 1000;
	public static final int two2 = 2;
	public static final int count1002 = 1002;
	public static final int nine9 = 9;
	public static final int negativeThree = -3;

	public static final String resultKeyB = "result";

	/**
	 * Same text as interfaceId above; either constant reaches the same entry.
	 */
	public static final String interfaceIdKey = "interfaceId";

	/**
	 * Looked up once when the class is initialized; the name lookup ignores case, and every Java
	 * platform must support UTF-8, so this does not throw.
	 */
	public static final Charset utf8Charset = Charset.forName("utf-8");

	public static final String phoneNumberKey = "phoneNumber";

	public static final String srcPackageNameKey = "srcPackageName";

	/**
	 * Same text as phoneNumberKey, so the two constants are interchangeable as keys.
	 */
	public static final String phoneNumberAltKey = "phoneNumber";

	public static final String vendorManufacturer = "Xiaomi";

	/**
	 * count3 and count3b are both 3, while count10 and count12 hold the same numbers as ten and
	 * twelve above.
	 */
	public final static int value111 = 111;
	public final static int value245 = 245;
	public final static int count3 = 3;
	public final static int count3b = 3;
	public final static int count6 = 6;
	public final static int count10 = 10;
	public final static int count12 = 12;
	public final static int count20 = 20;

	public final static String code01 = "01";
	public final static String zeroFill = "0000000000000000000000";

	/**
	 * The leading dot is part of the value, so "name" + jarSuffix gives "name.jar" with no
	 * separator to add.
	 */
	public final static String jarSuffix = ".jar";

	public final static String vendorPayAliasType = "vendorPayAliasType";
	public final static String vendorPayStatus = "vendorPayStatus";
	public final static String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
	public final static String vendorPayName = "vendorPayName";
	public final static String cardNumber = "cardNumber";
	public final static String cardNumberFromVendor = "cardNumberFromVendor";
	public final static String accountStatus = "accountStatus";
	public final static String unsupportedDesc = "unsupportedDesc";
	public final static String guideType = "guideType";
	public final static String nfcStatus = "nfcStatus";
	/**
	 * The action text "startActivity" differs from its field name, and startActivityFlag is a key
	 * while startActivityFlagValue is the int 1 that goes with it by name.
	 */
	public final static String start_activity_action = "startActivity";
	public final static int startActivityFlagValue = 1;
	public final static String activity_path = "activityPath";
	public final static String activity_package_name = "activityPackageName";
	public final static String startActivityFlag = "startActivityFlag";
	/**
	 * The text "getCardInfoChannels" carries a "get" prefix that the field name lacks.
	 */
	public final static String cardInfoChannels = "getCardInfoChannels";

	/**
	 * All version strings use fixed two-digit fields, so String.compareTo orders them the same as
	 * their numbers; for example "01.00.19" sorts before "01.00.31".
	 */
	public final static String version01_00_02 = "01.00.02";
	public final static String version01_00_19 = "01.00.19";
	public final static String version01_00_31 = "01.00.31";
	public final static String version01_00_38 = "01.00.38";

	public final static String walletPhoneNo = "walletPhoneNo";
	public final static String simNo = "simNo";
	public final static String simNo2 = "simNo2";
	public final static String simNum = "simNum";

	public final static String rootFlag = "rootFlag";
	public final static String sessionId = "sessionId";

	/**
	 * minusOne repeats -1 once more; the 2000-series codes are defined only here.
	 */
	public final static int minusOne = -1;
	public final static int code2000 = 2000;
	public final static int code2001 = 2001;
	public final static int code2002 = 2002;

	public final static String scene = "scene";
	public final static String userRealName = "userRealName";
	public final static String userIDCard = "userIDCard";
	public final static String actionType = "actionType";

	/**
	 * Literal labels; String.equals is case-sensitive, so "ok" or "del" would not match them.
	 */
	public final static String okLabel = "OK";
	public final static String delLabel = "Del";

	/**
	 * The type, kind, level, mode and slot groups share values (typeOne, kindOne, levelOne,
	 * modeOne and slotOne are all 1), so the compiler cannot catch a value from one group passed
	 * where another is expected.
	 */
	public final static int typeZero = 0;
	public final static int typeOne = 1;
	public final static int typeTwo = 2;
	public final static int typeThree = 3;

	public final static int kindZero = 0;
	public final static int kindOne = 1;
	public final static int kindTwo = 2;

	public final static int levelZero = 0;
	public final static int levelOne = 1;
	public final static int levelTwo = 2;

	/**
	 * String flags "0" and "1", not ints; the Alt pair below repeats the same two texts in the
	 * opposite order.
	 */
	public final static String flagZero = "0";
	public final static String flagOne = "1";

	public final static String flagOneAlt = "1";
	public final static String flagZeroAlt = "0";

	/**
	 * The trailing underscore is part of the prefix, so appending a suffix such as "a" gives
	 * "passwordKeyBoard_a"; the value writes "KeyBoard" with a capital B, unlike the field name.
	 */
	public final static String passwordKeyboardPrefix = "passwordKeyBoard_";

	public final static int code1000 = 1000;
	public final static int code1001 = 1001;

	/**
	 * Upper-case texts; an equals check against "credit" or "debit" would not match them.
	 */
	public final static String creditType = "CREDIT";
	public final static String debitType = "DEBIT";

	public final static String tsmClientPackage = "com.miui.tsmclient";

	public final static String rsaEncryptSeId = "rsaEncryptSeId";
	public final static String sm2EncryptSeId = "sm2EncryptSeId";
	/**
	 * Same fixed-width format as the version strings above, so it sorts after "01.00.38".
	 */
	public final static String version01_00_40 = "01.00.40";

	public final static int value47 = 47;

	public final static String accountNormal = "accountNormal";

	public final static String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";

	public final static String accountAbnormalOtherReason = "accountAbnormalOtherReason";

	public final static String guideTypeNone = "guideTypeNone";

	public final static String guideTypeUnionPay = "guideTypeUnionPay";

	public final static String guideTypeVendorPay = "guideTypeVendorPay";

	public final static String nfcWithSE = "nfcWithSE";
	public final static String nfcWithoutSE = "nfcWithoutSE";
	public final static String noNfc = "noNfc";

	public final static String loggedIn = "loggedIn";
	public final static String notLoggedIn = "notLoggedIn";
	public final static String setupComplete = "setupComplete";
	/**
	 * The text is "setupInComplete" with a capital C, unlike the field name, so the value has to
	 * be taken through the constant.
	 */
	public final static String setupIncomplete = "setupInComplete";
	public final static String disabled = "disabled";
	public final static String enabled = "enabled";

	public final static int modeOne = 1;
	public final static int modeTwo = 2;

	public final static int slotZero = 0;
	public final static int slotOne = 1;
	public final static int slotTwo = 2;
	public final static int slotThree = 3;
	public final static int slotFour = 4;

	/**
	 * Private and empty, so no instance can exist and every member is reached through the class
	 * name.
	 */
	private DataConstants() {}

}
