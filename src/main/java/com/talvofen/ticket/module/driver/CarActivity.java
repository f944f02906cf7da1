/*
 * Shows the signed-in driver's vehicle. initData loads the current user, then fills the name,
 * plate, type and colour views from either the driver-car record or the taxi-driver record. Which
 * record is used depends on whether the local UserInstance marks the user as a taxi driver.
 * setName reduces a name to its first character followed by "师傅".
 */
package com.talvofen.ticket.module.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityCarBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarActivity extends BaseActivity {
    private ActivityCarBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView carName;
    private TextView carNum;
    private TextView carType;
    private TextView carColor;
    /**
     * Created in initData just before the user request.
     */
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        carName = binding.carName;
        carNum = binding.carNum;
        carType = binding.carType;
        carColor = binding.carColor;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("车辆信息");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        UserInfo.DriverCarBean driverCar = userInfo.getDriverCar();
                        // The branch is chosen by the locally held UserInstance, not by the
                        // response. For example, a non-taxi user whose driverCar is null leaves
                        // all four views as they were.
                        if (!UserInstance.getInstance().isTaxiDriver()) {
                            if (null != driverCar) {
                                // This branch takes the name from the account's userName, while
                                // the taxi branch uses the taxi record's trueName.
                                setName(userInfo.getUserName());
                                carNum.setText(driverCar.getBusNumber());
                                carType.setText(driverCar.getCarTypeStr());
                                carColor.setText(driverCar.getColor());
                            }
                        } else {
                            TaxiDriverInfo taxiDriverInfo = userInfo.getTaxiDriver();
                            if (null != taxiDriverInfo) {
                                setName(taxiDriverInfo.getTrueName());
                                carNum.setText(taxiDriverInfo.getCarNumber());
                                carType.setText(taxiDriverInfo.getCarTypeStr());
                                carColor.setText(taxiDriverInfo.getCarColor());
                            }
                        }
                    }
                });

    }

    /**
     * Keeps only the first character followed by "师傅", so "张三" becomes "张师傅". A null or empty name
     * shows empty text, and this check keeps substring from running on an empty string.
     */
    private void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            carName.setText("");
        } else {
            carName.setText(name.substring(0, 1) + "师傅");
        }
    }




}
