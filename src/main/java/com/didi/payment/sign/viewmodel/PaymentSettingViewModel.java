/*
 * Looks up bank cards for a token. A caller first sets the token LiveData, then calls
 * queryBankCards. That sends the token and an app id through an RPC service, and the BankCardInfo
 * that comes back is handed to cardInfo for observers.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.sign.server.PaymentService;
import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {

    private String TAG = "PaymentSettingViewModel";
    public MutableLiveData<BankCardInfo> cardInfo = new MutableLiveData<>();
    public MutableLiveData<String> token = new MutableLiveData<>();
    /**
     * Java runs this field initializer after super(application) returns, so getApplication() is
     * already usable here. The one service instance serves every query this view model makes.
     */
    private PaymentService paymentService = new RpcServiceFactory(getApplication()).newRpcService(PaymentService.class, "https://pay.example");

    public PaymentSettingViewModel(Application application) {
        super(application);
    }

    public void queryBankCards() {
        String token = this.token.getValue();
        // A null or empty token skips the request entirely: cardInfo stays unchanged and the
        // caller gets no signal.
        if (token!= null && token.length() != 0) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("token", token);
            param.put("appid", "YOUR_APP_ID");
            paymentService.getBankCardInfo(param, new RpcService.Callback<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo result) {
                    Log.d(TAG, "onSuccess result:" + result.toString());
                    cardInfo.twohundredsixtytwoistvyi(result);
                }

                @Override
                public void onFailure(IOException e) {
                    Log.e(TAG, "onFailure result:" + e.getMessage());
                }
            });
        }

    }
}
