/*
 * Describes five remote endpoints as an interface whose methods carry only library annotations;
 * VerifyApiImpl obtains implementations by passing this interface and a base address to the RPC
 * library. Each method takes one parameter map plus a typed callback, and names a path such as
 * /channel/bind in an annotation. Which base address a call uses depends on the proxy it is made
 * on: getUnionId is only called on the common proxy, all others on the pay proxy. Each method
 * returns Object, which VerifyApiImpl discards, so results reach callers only through the
 * callback.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.twohundredsixtytwovjqvllbd;
import com.didichuxing.foundation.net.rpc.http.twohundredsixtytwoistvyi.twohundredsixtytwonqbid;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.twohundredsixtytwocxjhxwir;
import com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoemmrhah;
import com.didichuxing.foundation.rpc.annotation.twohundredsixtytwolxxufk;
import com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoqnwbsgldn;
import com.didichuxing.foundation.rpc.annotation.twohundredsixtytwouuofd;
import com.didichuxing.foundation.rpc.twohundredsixtytwoiztjibhgn;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * This annotation sits on the interface rather than on a method, so its 30000L value is not tied
 * to any single endpoint below.
 */
@twohundredsixtytwoqnwbsgldn(
        twohundredsixtytwoistvyi = 30000L
)
public interface VerifyRpcService extends twohundredsixtytwoiztjibhgn {
    /**
     * Path /channel/bind, called by getBindUrl with token, channel_id and a nested publicParam
     * map. Its callback parameter is tagged ThreadType.MAIN, as it is on every method here.
     */
    @twohundredsixtytwonqbid
    @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwobrfcsqqf(
            twohundredsixtytwoistvyi = com.didichuxing.foundation.gson.twohundredsixtytwoistvyi_2.class
    )
    @twohundredsixtytwocxjhxwir(twohundredsixtytwoistvyi = "/channel/bind")
    @twohundredsixtytwoemmrhah(
            twohundredsixtytwoistvyi = com.didichuxing.foundation.net.rpc.http.twohundredsixtytwoefitghbzj.class
    )
    Object bindChannel(
            @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoistvyi_2(twohundredsixtytwoistvyi = "") Map<String, Object> params,
            @twohundredsixtytwouuofd(
                    twohundredsixtytwoistvyi = ThreadType.MAIN
            ) twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<BindUrlBean> callback
    );

    /**
     * Path /channel/identity/verify; the map carries op_type and one of open_id, auth_code or
     * open_key only when verifyIdentity recognised the op type.
     */
    @twohundredsixtytwonqbid
    @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwobrfcsqqf(twohundredsixtytwoistvyi = com.didichuxing.foundation.gson.twohundredsixtytwoistvyi_2.class)
    @twohundredsixtytwocxjhxwir(twohundredsixtytwoistvyi = "/channel/identity/verify")
    @twohundredsixtytwoemmrhah(twohundredsixtytwoistvyi = com.didichuxing.foundation.net.rpc.http.twohundredsixtytwoefitghbzj.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoistvyi_2(twohundredsixtytwoistvyi = "") Map<String, Object> params,
                          @twohundredsixtytwouuofd(twohundredsixtytwoistvyi = ThreadType.MAIN)
                          twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback);

    /**
     * Unlike the other four methods, its twohundredsixtytwoemmrhah annotation names
     * twohundredsixtytwovjqvllbd instead of twohundredsixtytwoefitghbzj, and its map parameter has
     * an extra twohundredsixtytwolxxufk annotation. The map it receives is the flat
     * common-parameter map that queryChannelList fills.
     */
    @twohundredsixtytwonqbid
    @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwobrfcsqqf(twohundredsixtytwoistvyi = com.didichuxing.foundation.gson.twohundredsixtytwoistvyi_2.class)
    @twohundredsixtytwocxjhxwir(twohundredsixtytwoistvyi = "/v2/channel/list")
    @twohundredsixtytwoemmrhah(twohundredsixtytwoistvyi = twohundredsixtytwovjqvllbd.class)
    Object fetchChannelList(@com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoistvyi_2(twohundredsixtytwoistvyi = "") @twohundredsixtytwolxxufk(twohundredsixtytwoistvyi = "") Map<String, Object> params,
                            @twohundredsixtytwouuofd(twohundredsixtytwoistvyi = ThreadType.MAIN)
                            twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<VerifyBean> callback);

    /**
     * Path /webapp/platform/oauth2/code2UnionId; reached only through the common proxy, with code,
     * source, caller and app_id and no publicParam.
     */
    @twohundredsixtytwonqbid
    @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwobrfcsqqf(twohundredsixtytwoistvyi = com.didichuxing.foundation.gson.twohundredsixtytwoistvyi_2.class)
    @twohundredsixtytwocxjhxwir(twohundredsixtytwoistvyi = "/webapp/platform/oauth2/code2UnionId")
    @twohundredsixtytwoemmrhah(twohundredsixtytwoistvyi = com.didichuxing.foundation.net.rpc.http.twohundredsixtytwoefitghbzj.class)
    Object getUnionId(@com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoistvyi_2(twohundredsixtytwoistvyi = "") Map<String, Object> params,
                      @twohundredsixtytwouuofd(twohundredsixtytwoistvyi = ThreadType.MAIN)
                      twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<UnionIdBean> callback);

    /**
     * Path /v2/channel/identity/verify; annotated exactly like verifyIdentity, but its map holds
     * only token, channel_id, unifiedProductId and publicParam.
     */
    @twohundredsixtytwonqbid
    @com.didichuxing.foundation.rpc.annotation.twohundredsixtytwobrfcsqqf(twohundredsixtytwoistvyi = com.didichuxing.foundation.gson.twohundredsixtytwoistvyi_2.class)
    @twohundredsixtytwocxjhxwir(twohundredsixtytwoistvyi = "/v2/channel/identity/verify")
    @twohundredsixtytwoemmrhah(twohundredsixtytwoistvyi = com.didichuxing.foundation.net.rpc.http.twohundredsixtytwoefitghbzj.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.twohundredsixtytwoistvyi_2(twohundredsixtytwoistvyi = "") Map<String, Object> params,
                            @twohundredsixtytwouuofd(twohundredsixtytwoistvyi = ThreadType.MAIN)
                            twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback);
}
