/*
 * Declares the asynchronous verification calls: channel lists, a channel bind address, identity
 * checks in two forms, and a code-to-union-id exchange. Every method returns nothing and hands its
 * result, typed as one of the bean classes, to a callback type from the RPC library.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.twohundredsixtytwoiztjibhgn;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    /**
     * Takes no filters; VerifyApiImpl forwards it to queryChannelList with null strings and zero
     * numbers.
     */
    void fetchChannelList(twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<VerifyBean> callback);

    void queryChannelList(String appSource, String token, int unifiedProductId, boolean isPublic,
                          int price,
                          twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<VerifyBean> callback);

    void getBindUrl(int channelId, String token,
                    twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<BindUrlBean> callback);

    /**
     * In VerifyApiImpl, opType picks the field that carries opValue; any value other than its
     * three opType constants sends neither.
     */
    void verifyIdentity(int channelId, String token,
                        int unifiedProductId, int opType, String opValue,
                        twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback);

    void getUnionId(String appId, String code, twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<UnionIdBean> callback);

    void verifyIdentityV2(int channelId, int unifiedProductId,
                          twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<IdentityBean> callback);
}
