/*
 * New-dispatch alert screen that lists the passengers of one order. It keeps a shared count of
 * alert screens in Hawk storage under "num". initViews increments the count and onResume displays
 * it; the close button, toolbar back and system back each decrement it once, but only when it is
 * at least 1. initData fetches the order by orderId, attaches the whole TipBean to every passenger
 * item and refreshes the adapter, and onDestroy posts a ReGuiHua event. isForeground checks
 * whether a class is the top activity of the newest running task.
 */
package com.talvofen.ticket.module.driver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.TipAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ReGuiHua;
import com.talvofen.ticket.bean.TipBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTipBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ticket/TipActivity")
public class TipActivity extends BaseActivity {
    private ActivityTipBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private Button close;
    private TextView showTv;
    private RecyclerView ry;
    private TextView timeTv;
    @Autowired
    String orderId;

    /**
     * The same list instance is handed to TipAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<TipBean.ValidOrderPassengerListDTO> orderPassengerListDTOS = new ArrayList<>();

    private TipAdapter tipAdapter;
    private Service api;
    private String countStr;
    int num;

    @Override
    protected void initViewBinding() {
        binding = ActivityTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        close = binding.close;
        timeTv = binding.timeTv;
        ry = binding.ry;
        showTv = binding.showTv;

        close.setOnClickListener(v -> {
            // -1 means no stored count. Decrementing only at 1 or more keeps the count from going
            // negative: 1 becomes 0, while 0 stays 0.
            int num = Hawk.get("num", -1);
            if (num >= 1) {
                Hawk.put("num", num - 1);
            }
            finishOwn();
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("新派单提示");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            // Same guarded decrement as the close button, followed by the reverse slide animation.
            int num = Hawk.get("num", -1);
            if (num >= 1) {
                Hawk.put("num", num - 1);
            }
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing count (-1) is treated as 0, so the first alert stores 1 and a second, stacked
        // one stores 2.
        int num = Hawk.get("num", -1);
        if (num == -1) {
            num = 0;
        }
        // The pre-increment stores the new value, and the local holds that same value.
        Hawk.put("num", ++num);
        ry.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created here and notified from initData's response, so it must exist
        // before that response arrives.
        tipAdapter = new TipAdapter(this, orderPassengerListDTOS);
        ry.setAdapter(tipAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is re-read on every resume, so a screen underneath shows the lowered count
        // once a screen on top has decremented it and closed.
        int num = Hawk.get("num", -1);
        showTv.setText(String.valueOf(num));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever of the close paths ended the screen.
        EventBus.getDefault().post(new ReGuiHua());
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        api.orderCode(orderId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TipBean>() {
                    @Override
                    public void onSuccess(TipBean tipBean) {
                        // Every passenger item is given the whole response object before the list
                        // is swapped in.
                        List<TipBean.ValidOrderPassengerListDTO> validOrderPassengerList = tipBean.getValidOrderPassengerList();
                        for (int i = 0; i < validOrderPassengerList.size(); i++) {
                            validOrderPassengerList.get(i).setTipBean(tipBean);
                        }
                        // Replacing the contents instead of the list keeps the adapter's reference
                        // valid.
                        orderPassengerListDTOS.clear();
                        orderPassengerListDTOS.addAll(validOrderPassengerList);
                        tipAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // Same guarded decrement as the other close paths. The screen is closed through finishOwn
        // instead of the default back handling.
        int num = Hawk.get("num", -1);
        if (num >= 1) {
            Hawk.put("num", num - 1);
        }
        finishOwn();

    }

    /**
     * Checks the given activity's own class name.
     */
    public static boolean isForeground(Activity context) {
        return isForeground(context, context.getClass().getName());
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context
     * @param className 某个界面名称
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task and compares only its top activity, by full class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }
        return false;
    }


}
