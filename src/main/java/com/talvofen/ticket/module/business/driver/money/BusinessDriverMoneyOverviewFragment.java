/*
 * Shows a driver's money summary for a chosen date range. The range comes from a day, week, month
 * or year button, or from custom start and end dates picked in a calendar dialog. Every change
 * replaces the single shared moneyQueryParam field and refreshes the two date labels through
 * updateSelTime. The quick buttons also call query, which checks custom ranges before
 * getMoneyOverview fetches the summary off the main thread and writes its counts and amounts into
 * the binding. Custom picks only rebuild the parameters, so the fetch waits for the query button
 * or a pull-to-refresh.
 */
package com.talvofen.ticket.module.business.driver.money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentTaxiDriverMoneyOverviewBinding;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.module.business.driver.money.model.ShowBusinessDriverDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class BusinessDriverMoneyOverviewFragment extends BaseFragment {
    /**
     * View binding created in onCreateView; every click handler and network callback reads views
     * through it, so it must exist before initData touches the views.
     */
    private FragmentTaxiDriverMoneyOverviewBinding binding;
    /**
     * Retrofit service created in initData and used only by getMoneyOverview.
     */
    private Service api;
    /**
     * The one source of the current range: each button or date pick replaces it with a new object,
     * and it is sent unchanged to both the summary request and the detail event.
     */
    private MoneyQueryParam moneyQueryParam;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static BusinessDriverMoneyOverviewFragment newInstance() {
        Bundle args = new Bundle();
        BusinessDriverMoneyOverviewFragment fragment = new BusinessDriverMoneyOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty; the layout is inflated in onCreateView instead.
     */
    @Override
    protected void initCreateView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentTaxiDriverMoneyOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Copies the parameter's date-only display strings into the two date labels, and does nothing
     * while no parameter exists yet.
     */
    private void updateSelTime() {
        if (moneyQueryParam == null) {
            return;
        }
        binding.tvStartTime.setText(moneyQueryParam.getShowStartTime());
        binding.tvEndTime.setText(moneyQueryParam.getShowEndTime());
    }

    /**
     * Keeps the four quick-range buttons mutually exclusive by clearing all of them first; passing
     * null leaves none highlighted, which the custom date pickers use to show that no preset
     * applies.
     */
    private void setSelect(TextView selTextView) {
        binding.tvCurYear.setSelected(false);
        binding.tvCurMonth.setSelected(false);
        binding.tvCurWeek.setSelected(false);
        binding.tvCurDay.setSelected(false);
        if (selTextView != null) {
            selTextView.setSelected(true);
        }
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);

        // The query button is drawn selected here and never unselected; only the quick-range
        // buttons toggle.
        binding.tvQuery.setSelected(true);
        // The first state is today's range, the same one the reset button restores.
        setSelect(binding.tvCurDay);
        moneyQueryParam = MoneyQueryParam.curDay();
        updateSelTime();
        // Reset does exactly what the day button does: today's range, highlighted and fetched at
        // once.
        binding.tvReset.setOnClickListener(v -> {
            setSelect(binding.tvCurDay);
            moneyQueryParam = MoneyQueryParam.curDay();
            updateSelTime();
            query();
        });
        binding.tvCurDay.setOnClickListener(v -> {
            setSelect(binding.tvCurDay);
            moneyQueryParam = MoneyQueryParam.curDay();
            updateSelTime();
            query();
        });
        binding.tvCurWeek.setOnClickListener(v -> {
            setSelect(binding.tvCurWeek);
            moneyQueryParam = MoneyQueryParam.curWeek();
            updateSelTime();
            query();
        });
        binding.tvCurMonth.setOnClickListener(v -> {
            setSelect(binding.tvCurMonth);
            moneyQueryParam = MoneyQueryParam.curMonth();
            updateSelTime();
            query();
        });
        binding.tvCurYear.setOnClickListener(v -> {
            setSelect(binding.tvCurYear);
            moneyQueryParam = MoneyQueryParam.curYear();
            updateSelTime();
            query();
        });
        // 详细
        binding.llDone.setOnClickListener(v -> {
            // Posts the current parameter object itself, so a receiver gets whichever range is
            // active when the row is tapped, preset or custom.
            EventBus.getDefault().post(new ShowBusinessDriverDetail(moneyQueryParam));
        });
        // 筛选
        binding.tvQuery.setOnClickListener(v -> query());
        // 选择开始时间
        binding.tvStartTime.setOnClickListener(v -> {
            // The picker returns milliseconds, and only the date is kept. The other bound is read
            // back from its label, so the range always covers whole days, from midnight on the
            // start day to the last second of the end day.
            chooseTime("选择开始时间", new DataCallBack<Long>() {
                @Override
                public void onData(Long action) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String formatStr = formatter.format(action);
                    binding.tvStartTime.setText(formatStr);
                    // Custom ranges leave quickChoseTime null, which is what makes query run its
                    // range checks. The end label text is reused as is, and every factory fills
                    // that label in yyyy-MM-dd form.
                    moneyQueryParam = MoneyQueryParam.custom(formatStr + " 00:00:00",
                            binding.tvEndTime.getText() + " 23:59:59");
                    updateSelTime();
                    // No fetch happens here; the new range is applied when the query button is
                    // tapped.
                    setSelect(null);
                }
            });
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime("选择结束时间", new DataCallBack<Long>() {
                    @Override
                    public void onData(Long action) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String formatStr = formatter.format(action);
                        binding.tvEndTime.setText(formatStr);
                        moneyQueryParam = MoneyQueryParam.custom(binding.tvStartTime.getText() + " 00:00:00",
                                formatStr + " 23:59:59");
                        updateSelTime();
                        setSelect(null);
                    }
                });
            }
        });
        // Pull-to-refresh reloads the current parameters without the custom range checks that
        // query applies.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getMoneyOverview(moneyQueryParam);
        });
        // The spinner is switched on by hand because setRefreshing does not fire the refresh
        // listener, so the first load is requested directly.
        binding.swipeRefreshLayout.setRefreshing(true);
        getMoneyOverview(moneyQueryParam);
    }

    /**
     * Only custom ranges (quickChoseTime null) are checked; presets go straight to the fetch. An
     * unparsable date, a start after the end, or a span longer than three 30-day months shows a
     * toast and sends no request.
     */
    private void query() {
        if (moneyQueryParam.quickChoseTime == null) {
            long startEndS = 0;
            try {
                startEndS = moneyQueryParam.startEndSeconds();
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.showShort("解析时间格式错误");
                return;
            }
            if (startEndS < 0) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            // The millisecond span is divided by 30 days, so the limit is 90 days. A 90-day span
            // gives 3.0 and passes, 91 days gives about 3.03 and is rejected, and equal start and
            // end days give 0 and pass.
            if (startEndS / (1f * 24 * 60 * 60 * 1000 * 30) > 3) {
                ToastUtils.showShort("自定义时间不能超过三个月");
                return;
            }
        }
        // The spinner shown here is turned off by onComplete or onError in getMoneyOverview.
        binding.swipeRefreshLayout.setRefreshing(true);
        getMoneyOverview(moneyQueryParam);
    }

    /**
     * 弹出时间选择框
     */
    private void chooseTime(String title, DataCallBack<Long> dataCallBack) {
        List<Integer> display = new ArrayList<>();
        display.add(0);
        display.add(1);
        display.add(2);
        // requireNonNull throws if the fragment has no context when the dialog is opened.
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle(title)
                .setOnChoose("确定", millisecond -> {
                    // The picked time is forwarded unchanged in milliseconds; null is returned
                    // because the listener must return a value.
                    if (dataCallBack != null) {
                        dataCallBack.onData(millisecond);
                    }
                    return null;
                })
                .showBackNow(false)
                .setDisplayType(display)
                .build();
        dialog.show();
    }

    /**
     * Sends the request on the IO scheduler and delivers the result on the main thread, where the
     * views can be changed; bindToLifecycle ties the subscription to the fragment as BaseFragment
     * defines. The parameter shadows the field, so the request uses exactly the object passed in.
     */
    private void getMoneyOverview(MoneyQueryParam moneyQueryParam) {
        api.getMoneyOverview(moneyQueryParam)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<MoneyOverview>() {
                    @Override
                    public void onSuccess(MoneyOverview moneyOverview) {
                        // A null body leaves the previous numbers on screen.
                        if (moneyOverview == null) return;
                        // Values are shown through String.valueOf, so float amounts keep their
                        // decimal form; a whole amount of 12 shows as 12.0.
                        binding.tvDoneTripNum.setText(String.valueOf(moneyOverview.getFinishJourneyNum()));
                        binding.tvDoneTotalMoney.setText(String.valueOf(moneyOverview.getCompanyClearAmount()));
                        binding.tvDoneGotMoney.setText(String.valueOf(moneyOverview.getDriverRoyalty()));
                        binding.tvWaitTripNum.setText(String.valueOf(moneyOverview.getWaitFinishJourneyNum()));
                        binding.tvWaitTotalMoney.setText(String.valueOf(moneyOverview.getWaitFinishAmount()));
                        binding.tvPersonCancelTripNum.setText(String.valueOf(moneyOverview.getCancelJourneyNum()));
                        binding.tvPersonCancelMoney.setText(String.valueOf(moneyOverview.getCancelJourneyAmount()));
                        binding.tvSysCancelTripNum.setText(String.valueOf(moneyOverview.getSysCancelJourneyNum()));
                        binding.tvSysCancelMoney.setText(String.valueOf(moneyOverview.getSysCancelJourneyAmount()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner is stopped before the visibility check so it stops for
                        // hidden pages too; for those pages the base class's error handling is
                        // skipped.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (!isVisible()) {
                            return;
                        }
                        super.onError(t);
                    }
                });
    }
}
