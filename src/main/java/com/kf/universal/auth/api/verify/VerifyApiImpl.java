/*
 * Implements VerifyApi by turning each call's arguments into a string-keyed parameter map and
 * passing it, with the caller's callback, to one of two VerifyRpcService proxies built in the
 * constructor. Every int is sent as a decimal string. Most requests nest the context-derived
 * common parameters under publicParam, but the channel-list request writes its fields straight
 * into the common map, and the union-id request sends no common parameters. Results come back only
 * through the callback; the proxies' return values are ignored.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.twohundredsixtytwoiztjibhgn;
import com.didichuxing.foundation.rpc.twohundredsixtytwojjsgqbjc;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CommonParams;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {

    public static final String publicParamKey = "publicParam";
    public static final String callerParam = "caller";
    public static final String sourceParam = "source";
    public static final String appIdParam = "app_id";
    public static final String codeParam = "code";
    public static final String authCodeParam = "auth_code";
    public static final String openKeyParam = "open_key";
    public static final String openIdParam = "open_id";
    public static final String unifiedProductIdParam = "unifiedProductId";
    public static final String opTypeParam = "op_type";
    public static final String tokenParam = "token";
    public static final String appSourceParam = "appSource";
    public static final String channelIdParam = "channel_id";
    public static final String priceParam = "price";
    public static final String businessChannelListParam = "businessChannelList";
    public static final String paramsKey = "params";
    /**
     * Codes accepted by verifyIdentity: 1 sends opValue as open_id, 2 as auth_code, 3 as open_key.
     */
    public static final int opTypeOpenId = 0x00000001;
    public static final int opTypeAuthCode = 0x00000002;
    public static final int opTypeOpenKey = 0x00000003;
    /**
     * Proxy on the pay base address; every call except getUnionId goes through it.
     */
    private VerifyRpcService payRpcService;

    /**
     * Proxy on the common base address, used only by getUnionId.
     */
    private VerifyRpcService commonRpcService;
    private Context context;

    /**
     * Both proxies are built up front from the same context, which is also kept so that common
     * parameters can be read on each request.
     */
    public VerifyApiImpl(Context context) {
        this.context = context;
        payRpcService = new twohundredsixtytwojjsgqbjc(context)
                .twohundredsixtytwoistvyi(VerifyRpcService.class, "https://pay.wallet-host.example/web_wallet/passenger/pay");
        commonRpcService = new twohundredsixtytwojjsgqbjc(context)
                .twohundredsixtytwoistvyi(VerifyRpcService.class, "https://common.wallet-host.example");
    }

    /**
     * Read anew for the stored context on each call; callers either nest the result under
     * publicParam or, in queryChannelList, add fields to it directly.
     */
    private HashMap<String, Object> getPublicParam() {
        return CommonParams.getCommonParams(context);
    }


    @Override
    public void fetchChannelList(twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<VerifyBean> callback) {
        // Example: token and appSource go in as null, unifiedProductId and price as the string
        // "0".
        queryChannelList(null, null, 0, false, 0, callback);
    }

    @Override
    public void queryChannelList(String appSource, String token, int unifiedProductId, boolean isPublic,
                                 int price,
                                 twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<VerifyBean> callback) {
        // Request fields are put into the common-parameter map itself, so they sit at top level
        // beside the common keys, and a common key named token, unifiedProductId, appSource or
        // price is overwritten.
        HashMap<String, Object> publicParam = getPublicParam();
        publicParam.put(tokenParam, token);
        publicParam.put(unifiedProductIdParam, String.valueOf(unifiedProductId));
        publicParam.put(appSourceParam, appSource);
        // A price of 1500 is sent as "1500"; null strings are stored as null values, which HashMap
        // permits.
        publicParam.put(priceParam, String.valueOf(price));

        payRpcService.fetchChannelList(publicParam, callback);
    }

    @Override
    public void getBindUrl(int channelId, String token,
                           twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenParam, token);
        params.put(channelIdParam, String.valueOf(channelId));
        params.put(publicParamKey, getPublicParam());
        payRpcService.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int unifiedProductId, int opType,
                               String opValue,
                               twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenParam, token);
        params.put(channelIdParam, String.valueOf(channelId));
        params.put(unifiedProductIdParam, String.valueOf(unifiedProductId));
        // The op type decides which parameter key carries opValue
        String key = "";
        // Example: opType 2 yields key auth_code, so the map gets op_type "2" and auth_code
        // holding opValue; opType 5 leaves the key empty.
        switch (opType) {
            case opTypeOpenId:
                key = openIdParam;
                break;
            case opTypeAuthCode:
                key = authCodeParam;
                break;
            case opTypeOpenKey:
                key = openKeyParam;
                break;
            default:
                break;
        }
        // With an empty key neither op_type nor opValue is added, yet the request is still sent
        // with just the token, channel, product and common fields.
        if (!TextUtils.isEmpty(key)) {
            params.put(opTypeParam, String.valueOf(opType));
            params.put(key, opValue);
        }
        params.put(publicParamKey, getPublicParam());
        payRpcService.verifyIdentity(params, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int unifiedProductId,
                                 twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();

        String kRouteTokenKey = "token";
        // Unlike verifyIdentity, the token is read from the common parameters instead of coming
        // from the caller, and no op fields are sent.
        params.put(tokenParam, CommonParams.getCommonParam(context, kRouteTokenKey));
        params.put(channelIdParam, String.valueOf(channelId));
        params.put(unifiedProductIdParam, String.valueOf(unifiedProductId));
        params.put(publicParamKey, getPublicParam());
        payRpcService.verifyIdentityV2(params, callback);
    }

    @Override
    public void getUnionId(String appId, String code, twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(codeParam, code);
        // Source and caller are fixed values; this request carries no publicParam and goes through
        // the common proxy rather than the pay proxy.
        params.put(sourceParam, "weixin_mini");
        params.put(callerParam, "pay_verify");
        params.put(appIdParam, appId);
        commonRpcService.getUnionId(params, callback);
    }
}
