/*
 * Lets the user top up the wallet balance by Alipay or WeChat. The amount comes either from six
 * fixed radio buttons across rg1 and rg2 or from a custom value entered in DiscountFragment and
 * reported through getNumber. The chosen amount and pay method live in the static PRICE and
 * PAYTYPE. The pay button sends both to api.prepay, and the response drives either a WeChat PayReq
 * through iwxapi or an Alipay PayTask on a background thread, whose result returns through
 * mHandler as a toast. The balance at the top is fetched in initData and again on each onResume
 * once api exists.
 */
package com.talvofen.ticket.module.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.PrePayBean;
import com.talvofen.ticket.bean.PrePayResult;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRechargeBinding;
import com.talvofen.ticket.widget.DiscountFragment;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements DiscountFragment.discountNumber {
    private ActivityRechargeBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView rechargeAmount;

    private RadioGroup rg1, rg2, rg3;
    /**
     * rb1 to rb6 carry fixed amounts; rb7 stands for the custom amount, and getNumber sets its
     * text.
     */
    private RadioButton rb1, rb2, rb3, rb4, rb5, rb6, rb7;
    private CheckBox payCb1, payCb2;

    /**
     * Static, so the amount and pay method outlive this screen and are shared by every instance.
     * initViews resets PAYTYPE to ALIPAY and PRICE to 100; after that a radio button or
     * getNumber changes PRICE.
     */
    private static double PRICE = 100;
    private static String PAYTYPE = "ALIPAY";//微信:WEIXIN,支付宝:ALIPAY
    private Service api;

    private boolean flag = true;
    private IWXAPI iwxapi;

    /**
     * Tag put on each Alipay result message; handleMessage does not check it and reads every
     * message as a pay result.
     */
    private static int SDK_PAY_FLAG = 1;

    @Override
    protected void initViewBinding() {
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        rechargeAmount = binding.rechargeAmount;
        rg1 = binding.rg1;
        rg2 = binding.rg2;
        rg3 = binding.rg3;
        rb1 = binding.rb1;
        rb2 = binding.rb2;
        rb3 = binding.rb3;
        rb4 = binding.rb4;
        rb5 = binding.rb5;
        rb6 = binding.rb6;
        rb7 = binding.rb7;

        payCb1 = binding.payCb1;
        payCb2 = binding.payCb2;

        // All five clickable views share one listener, and onActions tells them apart by view id.
        binding.rechargeTv.setOnClickListener(listener);
        binding.payType1.setOnClickListener(listener);
        binding.payType2.setOnClickListener(listener);
        // rb7 has this click listener as well as its place in rg3, so a tap both checks it and
        // opens the custom-amount dialog.
        binding.rb7.setOnClickListener(listener);
        binding.pay.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onActions(view);
        }
    };

    private void onActions(View view) {
        switch (view.getId()) {
            case R.id.pay:
                PrePayBean prePayBean = new PrePayBean();
                // PRICE and PAYTYPE are read at tap time, so the latest choice is sent; for
                // example, rb5 and the WeChat row give 2000 and "WEIXIN".
                prePayBean.setPrice(PRICE);
                prePayBean.setPayType(PAYTYPE);
                // The dialog shown here is closed in onComplete or onError, whichever ends the
                // request.
                LoadingDialog.show(RechargeActivity.this, "正在加载中…", true);
                api.prepay(prePayBean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<PrePayResult>() {

                            @Override
                            public void onSuccess(PrePayResult response) {
                                // Only the exact "WEIXIN" goes to WeChat; any other PAYTYPE takes
                                // the Alipay branch.
                                if ("WEIXIN".equals(PAYTYPE)) {
                                    PayReq req = new PayReq();
                                    //微信开放平台appId
                                    req.appId = response.getAppid();
                                    //微信支付商家号
                                    req.partnerId = response.getPartnerid();
                                    //预支付订单号
                                    req.prepayId = response.getPrepayid();
                                    //微信支付固定参数
                                    req.packageValue = response.getPackageDesc();
                                    //随机串
                                    req.nonceStr = response.getNoncestr();
                                    //时间戳
                                    req.timeStamp = response.getTimestamp();
                                    //微信校验值
                                    req.sign = response.getSign();

                                    // Hands the signed request to WeChat; no pay result from
                                    // WeChat is handled in this class.
                                    iwxapi.sendReq(req);
                                } else {
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(RechargeActivity.this);
                                            // payV2 blocks until the Alipay flow ends and then
                                            // returns its result map, so it runs on the thread
                                            // started below.
                                            Map<String, String> result = alipay.payV2(response.getPayInfo(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // mHandler was built on the thread that created the
                                            // activity, so the result reaches handleMessage there
                                            // rather than on this worker thread.
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                LoadingDialog.disappear();
                            }


                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.disappear();
                            }
                        });
                break;
            case R.id.pay_type1:
                // Each pay row sets PAYTYPE, checks its own box and unchecks the other, so the two
                // boxes always show the same choice as PAYTYPE.
                PAYTYPE = "ALIPAY";
                payCb1.setChecked(true);
                payCb2.setChecked(false);
                break;
            case R.id.pay_type2:
                PAYTYPE = "WEIXIN";
                payCb1.setChecked(false);
                payCb2.setChecked(true);
                break;
            case R.id.rb7:
                // The dialog reports the entered amount back through getNumber, which this
                // activity implements.
                DiscountFragment.getInstance().show(getSupportFragmentManager(), "DiscountFragment");
                break;
            case R.id.recharge_tv:
                // Opens the WebViewActivity route with reqType set to "recharge".
                ARouter.getInstance()
                        .build("/ticket/WebViewActivity")
                        .withString("reqType", "recharge")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
        }
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("充值");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // First balance load; onResume repeats it on each later return to the screen.
        onRefresh();
    }

    private void onRefresh() {
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo != null) {
                            if (userInfo.getWallet() != null) {
                                // Both userInfo and its wallet must be non-null, or the text stays
                                // as it was; the balance shows with two decimals, so 12.5 appears
                                // as 12.50.
                                rechargeAmount.setText("当前余额：" + String.format("%.2f", userInfo.getWallet().getBalance()));
                            }
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // api stays null until initData runs, so this guard skips any onResume that comes first.
        if (api != null)
            onRefresh();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The same app id goes to createWXAPI and registerApp; iwxapi is used later to send WeChat
        // pay requests.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid  appid可以在开发平台获取

        // rb1 is checked before rg1 has a listener, so this check sets no PRICE; the reset to 100
        // at the end of this method matches it.
        rb1.setChecked(true);

        // The three groups act as one choice: checking a button in one group clears the other two.
        // clearCheck fires their listeners with id -1, which matches no case, so PRICE keeps the
        // new value. For example, tapping rb5 sets 2000 and clears rg1 and rg3, and those two
        // callbacks change nothing.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        PRICE = 100;
                        if (rb1.isChecked()) {
                            rg2.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                    case R.id.rb2:
                        PRICE = 200;
                        if (rb2.isChecked()) {
                            rg2.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                    case R.id.rb3:
                        PRICE = 500;
                        if (rb3.isChecked()) {
                            rg2.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                }
            }
        });
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb4:
                        PRICE = 1000;
                        if (rb4.isChecked()) {
                            rg1.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                    case R.id.rb5:
                        PRICE = 2000;
                        if (rb5.isChecked()) {
                            rg1.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                    case R.id.rb6:
                        PRICE = 5000;
                        if (rb6.isChecked()) {
                            rg1.clearCheck();
                            rg3.clearCheck();
                        }
                        break;
                }
            }
        });
        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // rb7 sets no PRICE itself; the amount comes from getNumber, so until the
                    // dialog reports one, PRICE keeps the last fixed amount.
                    case R.id.rb7:
                        if (rb7.isChecked()) {
                            rg1.clearCheck();
                            rg2.clearCheck();
                        }
                        break;
                }

            }
        });
        // These values match the rb1 and Alipay boxes checked here, so the screen and the request
        // agree before any tap.
        PRICE = 100;
        PAYTYPE = "ALIPAY";
        payCb1.setChecked(true);
        payCb2.setChecked(false);
    }

    @Override
    public void getNumber(String number) {

        try {
            // A number such as "150" sets PRICE to 150.0; text that fails to parse, null included,
            // leaves PRICE unchanged and is only logged.
            PRICE = Double.parseDouble(number);
        } catch (Exception e) {
            LogUtils.d("解析错误");
        }
        // The label shows the raw text with 元 even when parsing failed.
        rb7.setText(number + "元");
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map from payV2, which PayResult reads for the status and
            // result text.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Any status other than "9000", null included, shows the failure toast.
                ToastUtils.showShort("支付成功");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

}
