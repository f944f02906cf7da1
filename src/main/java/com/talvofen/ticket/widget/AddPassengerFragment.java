/*
 * A dialog that either adds a passenger or edits one. getInstance stores an id and a title in the
 * arguments. onCreateView reads them back, and when an id is present it fetches that passenger and
 * prefills the name, phone and card fields. The confirm button checks the three fields, then saves
 * a new record without an id or one carrying the parsed id, and dismisses only when the service
 * answers true. Every dismissal, cancel included, asks the host PassengersActivity to refresh, so
 * the dialog must be shown from that activity.
 */
package com.talvofen.ticket.widget;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Passenger;
import com.talvofen.ticket.bean.Passenger2Bean;
import com.talvofen.ticket.bean.PassengerBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.module.home.PassengersActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddPassengerFragment extends DialogFragment {

    private EditText pg_name_et;
    private EditText pg_phone_et;
    private EditText pg_num_et;
    private Button yes;
    private Button no;
    private String id;
    private String title;
    private TextView title_tv;

    /**
     * The id goes under the key "msg", which onCreateView reads back; a null or empty id puts the
     * dialog in add mode.
     */
    public static AddPassengerFragment getInstance(String id, String title) {
        AddPassengerFragment f = new AddPassengerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", id);
        bundle.putString("title", title);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_passenger_dialog, container);
        pg_name_et = view.findViewById(R.id.pg_name_et);
        pg_phone_et = view.findViewById(R.id.pg_phone_et);
        pg_num_et = view.findViewById(R.id.pg_num_et);
        title_tv = view.findViewById(R.id.title_tv);
        yes = view.findViewById(R.id.yes);
        no = view.findViewById(R.id.no);
        // Without arguments, id and title both stay null, so the layout's default title is kept
        // and the dialog adds a new passenger.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("msg");
            title = bundle.getString("title");
        }
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(id)) {
            // The request runs on an io thread and delivers on the main thread, which lets
            // onSuccess write into the EditTexts; a null passenger leaves the fields as they are.
            RetrofitHelper.createApi(Service.class).getPassenger(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Passenger>() {
                        @Override
                        public void onSuccess(Passenger passenger) {
                            if (passenger != null) {
                                pg_name_et.setText(passenger.getPassengerName());
                                pg_phone_et.setText(passenger.getPassengerMobile());
                                pg_num_et.setText(passenger.getPassengerCardCode());
                            }
                        }
                    });
        }
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read as is, without trimming, so a name made only of spaces passes the
                // empty check.
                String name = pg_name_et.getText().toString();
                String phone = pg_phone_et.getText().toString();
                String code = pg_num_et.getText().toString();
                // Checks stop at the first failure, showing a toast and leaving the dialog open
                // with the entered text.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写电话号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请填写正确的电话号码");
                    return;
                }
                if (!RegexUtils.isIDCard18(code)) {
                    ToastUtils.showShort("请填写正确的身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请填写身份证号码");
                    return;
                }
                // An empty id means add, so Passenger2Bean is sent without an id. The else branch
                // sends PassengerBean, which carries the id of the passenger being edited, through
                // the same savePassenger call.
                if (TextUtils.isEmpty(id)) {
                    //添加
                    Passenger2Bean p = new Passenger2Bean();

                    p.setPassengerName(name);
                    p.setPassengerMobile(phone);
                    p.setPassengerCardCode(code);
                    RetrofitHelper.createApi(Service.class).savePassenger(p)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // Only a true result closes the dialog; false keeps it open
                                    // with the entered values.
                                    if (aBoolean) {
                                        ToastUtils.showShort("保存乘车人成功");
                                        dismiss();
                                    }
                                }
                            });

                } else {
                    PassengerBean p = new PassengerBean();
                    // The id must be a decimal integer string: "42" becomes 42, while a
                    // non-numeric value throws NumberFormatException here.
                    p.setId(Integer.parseInt(id));
                    p.setPassengerName(name);
                    p.setPassengerMobile(phone);
                    p.setPassengerCardCode(code);
                    RetrofitHelper.createApi(Service.class).savePassenger(p)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        ToastUtils.showShort("保存乘车人成功");
                                        dismiss();
                                    }
                                }
                            });
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Runs on every close, whether from the cancel button, a successful save or otherwise, so the
     * passenger list reloads even when nothing changed. getActivity() is cast to
     * PassengersActivity, which throws ClassCastException under any other host; the null check
     * covers a fragment that is already detached.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        //刷新
        PassengersActivity activity = (PassengersActivity) getActivity();
        if (activity != null) {
            activity.onRefresh();
        }
    }


}
