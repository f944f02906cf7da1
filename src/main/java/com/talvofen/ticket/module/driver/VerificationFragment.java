/*
 * Shows the passengers of one driver journey and lets the driver verify boarding, mark no-shows,
 * finish a passenger's trip, navigate, call, and start or end the journey. onRefresh loads the
 * journey by id and builds one flat passenger list from either its business orders or its
 * converted bus orders. Each passenger is linked back to its order, and only the riding statuses
 * chosen by the type argument are kept. The adapter's list is refilled in place from
 * typeOrderPassengerListBeans, and the search header narrows it by exact order number. Every
 * successful action reloads, and a posted RefreshBean also returns to this fragment's own handler
 * and reloads again.
 */
package com.talvofen.ticket.module.driver;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.VerificationAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.BusOrderDTOListBean;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.DetailsOrderBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.MyLocationBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.SendUser;
import com.talvofen.ticket.bean.UpdateStatus;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.msg.MoveBean;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentVerificationBinding;
import com.talvofen.ticket.utils.NavigationUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Chooses which riding statuses are listed: "1" picks the first status set in onRefresh, and
     * any other value picks the second.
     */
    private String type;
    /**
     * Latest journey returned by driverOrder, replaced on each successful refresh. Every click
     * handler reads its car type and journey status, so the handlers act on whatever the last
     * reload delivered.
     */
    private DriverDetailsBean driverDetailsBean;

    /**
     * Assigned only in onRefresh, so it stays null until the first load starts. onResume and
     * setUserVisibleHint rely on that null to skip refreshing before then.
     */
    private Service api;
    /**
     * Every order of the journey as of the last refresh: business orders as sent, or bus orders
     * converted to this bean type. It is the source for searching and for the finish-journey id
     * list.
     */
    private List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans = new ArrayList<>();
    /**
     * Orders whose number equals the search text, or all orders when the box is empty. A passenger
     * is shown while searching only if its linked order is in here.
     */
    private List<BussinessOrderDTOListBean> myBussinessOrderDTOListBeans = new ArrayList<>();
    /**
     * All passengers of all orders, flattened before any status filter is applied.
     */
    private List<OrderPassengerListBean> orderPassengerListBeans = new ArrayList<>();
    /**
     * The very list instance handed to VerificationAdapter, so it is only cleared and refilled,
     * followed by notifyDataSetChanged. The position in every row click indexes into it.
     */
    private List<OrderPassengerListBean> mOrderPassengerListBeans = new ArrayList<>();
    /**
     * Snapshot of the status-filtered passengers, kept so that emptying the search box restores
     * the shown list without a server call.
     */
    private List<OrderPassengerListBean> typeOrderPassengerListBeans = new ArrayList<>();
    /**
     * Journey id from the arguments, sent to driverOrder and startAtOnce.
     */
    private String id;
    /**
     * Placeholder handed to the adapter by setEmptyView when no passenger is shown.
     */
    private View emptyView;
    private EditText pickEt;
    private VerificationAdapter verificationAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Search header, inflated in initCreateView and removed again by onRefresh when the journey is
     * not a bus journey.
     */
    View header;
    /**
     * Footer button whose label follows the journey status; its click either starts the journey or
     * finishes the orders on the road.
     */
    Button lets_go;

    /**
     * Both values go into the arguments Bundle so they survive fragment recreation; initCreateView
     * reads them back under the same keys.
     */
    public static VerificationFragment newInstance(String type,String id) {
        VerificationFragment fragment = new VerificationFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentVerificationBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVerificationBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released. Fields such as mRecyclerView and mSwipeRefreshLayout still
        // point at the old views until initCreateView runs again.
        binding = null;
    }

    /**
     * Wires the list, header, footer, search box and every row action. It reads its views from
     * binding, so onCreateView must have run first.
     */
    @Override
    protected void initCreateView(Bundle savedInstanceState) {


        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;

        // This is paired with the unregister in onDestroy, not onDestroyView. EventBus throws if
        // the same subscriber registers twice, so a recreated view skips the second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The keys read here must match the ones written in newInstance.
        if(getArguments()!=null){
            type = getArguments().getString("type");
            id = getArguments().getString("id");
        }

        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context,RecyclerView.VERTICAL,false));


        // Shows the spinner before the first load; onComplete or onError in onRefresh hides it
        // again.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated without a parent, so the layout parameters of the root in search_custom are not
        // applied; the adapter places it as a header row.
        header = LayoutInflater.from(context).inflate(R.layout.search_custom,null);
        pickEt = header.findViewById(R.id.pick_et);
        // The adapter keeps this list reference, which is why the rest of the class changes
        // mOrderPassengerListBeans in place and never assigns a new list.
        verificationAdapter = new VerificationAdapter(context, mOrderPassengerListBeans);
        mRecyclerView.setAdapter(verificationAdapter);
        verificationAdapter.addHeaderView(header);
        // One listener serves every clickable child of a row. view.getId tells which button was
        // tapped, and position selects the passenger in mOrderPassengerListBeans.
        verificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.customer_check:

                        // A passenger with isChildren "n" is verified by face on a separate
                        // screen. Any other value is confirmed by hand through a dialog and a
                        // direct inspection call.
                        if ( mOrderPassengerListBeans != null && mOrderPassengerListBeans.get(position).getIsChildren().equals("n")) {
                            // Verification is allowed only while the journey status is RECEVIEING;
                            // otherwise a toast is shown and nothing is sent.
                            if (driverDetailsBean.getJourneyStatus().equals("RECEVIEING")) {
                                // Navigation to the face screen happens only inside this callback
                                // and only when the camera permission is granted; a refusal does
                                // nothing.
                                new PermHelper().check((granted, permissions) -> {
                                    if (granted) {
                                        // The face screen receives the car type, the order and
                                        // user ids of the passenger's linked order, the passenger
                                        // id, and HAS_TRAIN as the riding status to record.
                                        ARouter.getInstance().build("/ticket/FaceOrderActivity")
                                                .withString("carType", driverDetailsBean.getCarType())
                                                .withString("orderId", String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()))
                                                .withString("userId", String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()))
                                                .withString("ridingStatus", "HAS_TRAIN")
                                                .withString("orderPassengerId", String.valueOf(mOrderPassengerListBeans.get(position).getId()))
                                                .withTransition(R.anim.right_in, R.anim.left_out)
                                                .navigation();
                                    }
                                    }, getActivity(),
                                        Manifest.permission.CAMERA
                                );
                            } else {
                                ToastUtils.showLong("开始接乘客才能开始核验");
                            }
                        }else{
                               if (driverDetailsBean.getJourneyStatus().equals("RECEVIEING")) {
                                   // The request is made only in the positive button's callback,
                                   // so cancelling the dialog sends nothing.
                                   new AlertDialog.Builder(context)
                                           .setTitle("提示")
                                           .setMessage("您确定该乘客已乘车")
                                           .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   // Carries the same fields the face screen receives,
                                                   // except that the car type is fixed to BUSINESS_CAR
                                                   // whatever the journey's own type is.
                                                   InspectionBean inspectionBean = new InspectionBean();
                                                   inspectionBean.setCarType("BUSINESS_CAR");
                                                   inspectionBean.setOrderId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                                   inspectionBean.setUserId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()));
                                                   inspectionBean.setRidingStatus("HAS_TRAIN");
                                                   inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                                   // subscribeOn io runs the request off the UI thread,
                                                   // and observeOn main delivers onSuccess where views
                                                   // may be touched. Every request in this class
                                                   // follows the same pattern.
                                                   api.inspection(inspectionBean)
                                                           .compose(bindToLifecycle())
                                                           .subscribeOn(Schedulers.io())
                                                           .observeOn(AndroidSchedulers.mainThread())
                                                           .subscribe(new RxSubscriber<Boolean>() {
                                                               @Override
                                                               public void onSuccess(Boolean aBoolean) {
                                                                   // Only a true result reloads the list; false leaves
                                                                   // the screen unchanged and shows no message.
                                                                   if(aBoolean){
                                                                       onRefresh();
                                                                   }
                                                               }
                                                           });
                                               }
                                           })
                                           .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   dialog.dismiss();
                                               }
                                           }).create().show();
                               }else{
                                   ToastUtils.showLong("开始接乘客才能开始核验");
                               }
                        }
                        break;
                    case R.id.customer_none:

                        // The confirm dialog appears for any journey status; the status check
                        // happens only after the driver confirms.
                        new AlertDialog.Builder(context)
                                .setTitle("您确认该乘客未乘车吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Business-car journeys report a no-show for one passenger
                                        // through inspection. Every other car type takes the else
                                        // branch, which marks the passenger's whole order
                                        // NOT_BY_BUS through updJouerney.
                                        if(driverDetailsBean!=null &&driverDetailsBean.getCarType().equals("BUSINESS_CAR")) {
                                            if(driverDetailsBean.getJourneyStatus().equals("RECEVIEING")){
                                                InspectionBean inspectionBean = new InspectionBean();
                                                inspectionBean.setCarType("BUSINESS_CAR");
                                                inspectionBean.setOrderId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                                inspectionBean.setUserId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()));
                                                // NOT_ON_BOARD is among the statuses the type "1"
                                                // filter in onRefresh keeps, so after the reload the
                                                // passenger appears in that tab.
                                                inspectionBean.setRidingStatus("NOT_ON_BOARD");
                                                inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                                api.inspection(inspectionBean)
                                                        .compose(bindToLifecycle())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new RxSubscriber<Boolean>() {
                                                            @Override
                                                            public void onSuccess(Boolean aBoolean) {
                                                                if (aBoolean){
                                                                    onRefresh();
                                                                    // RefreshBean reaches every registered subscriber,
                                                                    // this fragment included, so
                                                                    // handleRefreshBeanMessage calls onRefresh a second
                                                                    // time.
                                                                    EventBus.getDefault().post(new RefreshBean());
                                                                }
                                                            }
                                                        });
                                            }else{
                                                ToastUtils.showLong("开始接乘客才能确认乘客未乘车");
                                            }
                                        }else{
                                            // This change targets an order, not one passenger. The
                                            // list holds just the id of the passenger's linked
                                            // order, so for order 42 it is ["42"].
                                            UpdateStatus updateStatus = new UpdateStatus();
                                            updateStatus.setCarType(driverDetailsBean.getCarType());
                                            updateStatus.setJourneyStatus("NOT_BY_BUS");
                                            List<String> objects = new ArrayList<>();
                                            objects.add(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                            updateStatus.setOrderIdList(objects);
                                            api.updJouerney(updateStatus).compose(bindToLifecycle())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new RxSubscriber<Boolean>() {
                                                        @Override
                                                        public void onSuccess(Boolean b) {
                                                            if(b){
                                                                onRefresh();
                                                                EventBus.getDefault().post(new RefreshBean());
                                                            }
                                                        }
                                                    });
                                        }

                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                        break;
                    case R.id.customer_done:

                        // Built before the journey-status check below and shown only if that check
                        // passes; otherwise a toast appears instead.
                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("您确定结束该行程")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SendUser sendUser = new SendUser();
                                        // Unlike the other actions, the ids come straight from the
                                        // passenger bean: its own orderId and its id, not the
                                        // linked order.
                                        sendUser.setOrderId(mOrderPassengerListBeans.get(position).getOrderId());
                                        sendUser.setOrderPassengerId(mOrderPassengerListBeans.get(position).getId());
                                        api.sendUserDelivery(sendUser)
                                                .compose(bindToLifecycle())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new RxSubscriber<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean aBoolean) {
                                                        if (aBoolean){
                                                            onRefresh();
                                                            EventBus.getDefault().post(new DetailsOrderBean());
                                                            EventBus.getDefault().post(new RefreshBean());
                                                            // Three messages follow a successful delivery. Only
                                                            // RefreshBean has a subscriber in this class, and it
                                                            // reloads the fragment again.
                                                            EventBus.getDefault().post(new MoveBean());
                                                        }
                                                    }
                                                });
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        // Ending a passenger's trip requires the journey to be ON_THE_ROAD; any
                        // other status only shows a toast.
                        if (driverDetailsBean.getJourneyStatus().equals( "ON_THE_ROAD" )){
                            alertDialog.show();
                        }else{
                            ToastUtils.showLong("只有行程中的乘客才能结束行程");
                        }
                        break;

                    case R.id.nav1:

                        // The current position is whatever was last stored under the Hawk key
                        // "location"; if nothing is stored, the tap is ignored. Its latitude and
                        // longitude are strings and must parse as doubles, or parseDouble throws.
                        MyLocationBean myLocationBean = (MyLocationBean) Hawk.get("location");
                        if (myLocationBean != null) {
                            // Routes from the stored position to the start point of the
                            // passenger's linked order.
                            NavigationUtil.openNavigation(context,Double.parseDouble(myLocationBean.getLat()),Double.parseDouble(myLocationBean.getLng()),
                                    myLocationBean.getAddress(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointLatitude(),
                                    mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointLongitude(), mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointName(),1);
                        }
                        break;
                    case R.id.nav2:

                        // Same as nav1, but the route goes to the end point of the linked order.
                        MyLocationBean myLocationBean2 = (MyLocationBean) Hawk.get("location");
                        if (myLocationBean2 != null) {
                            NavigationUtil.openNavigation(context,Double.parseDouble(myLocationBean2.getLat()),Double.parseDouble(myLocationBean2.getLng()),
                                    myLocationBean2.getAddress(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointLatitude(),
                                    mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointLongitude(), mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointName(),1);
                        }
                        break;
                    case R.id.customer_phone:
                        // For a child ("y") the mobile on the order is used; for any other value,
                        // the passenger's own mobile.
                        String phone = mOrderPassengerListBeans.get(position).getIsChildren().equals("y") ?
                                mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getMobile() : mOrderPassengerListBeans.get(position).getPassengerMobile() ;
                        // The driver's phone comes from getUser. getVirtualPhone is then given
                        // both numbers and returns the number to dial. Failures of getUser are
                        // reported by the overrides below.
                        api.getUser().compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<UserInfo>() {
                                    @Override
                                    public void onSuccess(UserInfo userInfo) {

                                        // Runs only after getUser succeeds, because it needs the
                                        // driver phone from the returned user's car record.
                                        api.getVirtualPhone (userInfo.getDriverCar().getDriverPhone(),phone)
                                                .compose(bindToLifecycle())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new RxSubscriber<String>() {
                                            @Override
                                            public void onSuccess(String driverPhone) {
                                                // ACTION_DIAL only opens the dialer with the
                                                // returned number filled in. The user still places
                                                // the call, so no call permission is needed.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri date = Uri.parse("tel:" + driverPhone);
                                                intent.setData(date);
                                                startActivity(intent);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFail(String errorMsg) {
                                        // Failures of getUser are shown as a toast. The inner
                                        // getVirtualPhone subscriber overrides nothing, so its
                                        // failures get RxSubscriber's own handling.
                                        ToastUtils.showLong(errorMsg);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                    }
                                });
                        break;
                }
            }
        });
        // The footer holds the start/finish button and is added after the header, so it sits below
        // the last passenger row.
        View footer = LayoutInflater.from(context).inflate(R.layout.order_details_footer, null);
        lets_go = footer.findViewById(R.id.lets_go);
        lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only NOT_SENT and HAVA_CHECK lead to starting the journey; every other status
                // leads to the arrival dialog.
                if ("NOT_SENT".equals(driverDetailsBean.getJourneyStatus()) ||
                        "HAVA_CHECK".equals(driverDetailsBean.getJourneyStatus())) {
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("确认立即出发")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Starts the whole journey by car type and journey id, not by
                                    // any single order.
                                    api.startAtOnce(driverDetailsBean.getCarType(), id)
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    if (aBoolean){
                                                        onRefresh();
                                                        EventBus.getDefault().post(new DetailsOrderBean());
                                                        EventBus.getDefault().post(new RefreshBean());
                                                        EventBus.getDefault().post(new MoveBean());
                                                    }
                                                }
                                            });
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("确认到达目的地")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    UpdateStatus updateStatus = new UpdateStatus();
                                    updateStatus.setCarType(driverDetailsBean.getCarType());
                                    // Arrival sets FINISH on individual orders collected below,
                                    // not on the journey id.
                                    updateStatus.setJourneyStatus("FINISH");
                                    List<String> objects = new ArrayList<>();
                                    // Only orders whose own status is ON_THE_ROAD are sent; orders
                                    // 5 ON_THE_ROAD and 6 FINISH give ["5"]. If none qualify, the
                                    // empty list is still sent.
                                    for (int i = 0;i<bussinessOrderDTOListBeans.size();i++){
                                        if ("ON_THE_ROAD".equals(bussinessOrderDTOListBeans.get(i).getJourneyStatus())){
                                            objects.add(String.valueOf(bussinessOrderDTOListBeans.get(i).getId()));
                                        }
                                    }
                                    updateStatus.setOrderIdList(objects);
                                    // Only a true reply counts. On success the fragment reloads
                                    // and posts the same three messages as after a start, in a
                                    // different order.
                                    api.updJouerney(updateStatus).compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    if (aBoolean){
                                                        onRefresh();
                                                        EventBus.getDefault().post(new DetailsOrderBean());
                                                        EventBus.getDefault().post(new MoveBean());
                                                        EventBus.getDefault().post(new RefreshBean());
                                                    }
                                                }
                                            });
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();

                }
            }
        });
        // Hidden at setup; onRefresh sets visibility and text again for each journey status.
        lets_go.setVisibility(View.GONE);
        verificationAdapter.addFooterView(footer);
        // Inflated against the recycler view's parent only for layout parameters, not attached;
        // setEmptyView hands it to the adapter later.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, ( ViewGroup )mRecyclerView.getParent(), false);


        // Only afterTextChanged does work, so the search runs once after every edit.
        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // An empty box restores every order and the saved status-filtered passengers
                // without calling the server.
                if (TextUtils.isEmpty(s1)){
                    myBussinessOrderDTOListBeans.clear();
                    myBussinessOrderDTOListBeans.addAll(bussinessOrderDTOListBeans);
                    mOrderPassengerListBeans.clear();
                    mOrderPassengerListBeans.addAll(typeOrderPassengerListBeans);
                    verificationAdapter.notifyDataSetChanged();
                }else{
                    // The match is exact equality on the order number, not a prefix: with numbers
                    // "A12" and "A13", typing "A1" shows nothing.
                    myBussinessOrderDTOListBeans.clear();
                    for (int i = 0;i<bussinessOrderDTOListBeans.size();i++){
                        if (bussinessOrderDTOListBeans.get(i).getNumber().equals(s1)){
                            myBussinessOrderDTOListBeans.add(bussinessOrderDTOListBeans.get(i));
                        }
                    }
                    // Filters the status-filtered snapshot rather than all passengers, so the
                    // tab's status rule still holds while searching.
                    mOrderPassengerListBeans.clear();
                    for (OrderPassengerListBean p : typeOrderPassengerListBeans) {
                        // A passenger is kept when its linked order is one of the matched orders.
                        // The linked beans are the same objects held in
                        // bussinessOrderDTOListBeans, so contains finds them.
                        if (myBussinessOrderDTOListBeans.contains(p.getBussinessOrderDTOListBean())) {
                            mOrderPassengerListBeans.add(p);
                        }
                    }
                    verificationAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void initData() {

        // The first load; it also creates api, which allows the later refreshes in onResume and
        // setUserVisibleHint.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // api stays null until onRefresh has run once, so resuming before that does not start a
        // load.
        if (api != null) {
            onRefresh();
        }
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initCreateView and keeps the subscription alive
        // across view recreation.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the journey and rebuilds all lists, the footer label and the header. It runs on
     * pull-to-refresh, the first load, resume, becoming visible, RefreshBean, and after every
     * successful action.
     */
    @Override
    public void onRefresh() {
        // Creates a new service on every call; this assignment is also what lets onResume and
        // setUserVisibleHint refresh.
        api = RetrofitHelper.createApi(Service.class);
        api.driverOrder (id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean b) {
                        // A null body leaves every list and the footer unchanged.
                        if(b!=null){
                            driverDetailsBean = b;
                            // Orders are rebuilt from scratch on each refresh, so beans from the
                            // previous load are dropped.
                            bussinessOrderDTOListBeans.clear();
                            List<BussinessOrderDTOListBean> bussinessOrderDTOList = b.getBussinessOrderDTOList();
                            // When the business list is null or empty, the bus orders are used
                            // instead. They are copied into the business bean type so the rest of
                            // this method and the search handle one shape.
                            if( bussinessOrderDTOList == null ||  bussinessOrderDTOList.size() == 0){
                                List<BusOrderDTOListBean> orderDTOList = b.getBusOrderDTOList();
                                List<BussinessOrderDTOListBean> bussinessOrderDTOLists = new ArrayList<>();
                                if(orderDTOList!=null&&orderDTOList.size()!=0){
                                    for (int i = 0 ;i<orderDTOList.size();i++){
                                        BussinessOrderDTOListBean bussinessOrderDTOListBean = new BussinessOrderDTOListBean();
                                        bussinessOrderDTOListBean.setId(orderDTOList.get(i).getId());
                                        bussinessOrderDTOListBean.setMobile(orderDTOList.get(i).getMobile());
                                        bussinessOrderDTOListBean.setStartPointName(orderDTOList.get(i).getStartPointName());
                                        bussinessOrderDTOListBean.setEndPointName(orderDTOList.get(i).getEndPointName());
                                        bussinessOrderDTOListBean.setPlanDateTime(orderDTOList.get(i).getPlanDateTime());
                                        bussinessOrderDTOListBean.setPlanTimeQuantum(orderDTOList.get(i).getPlanTimeQuantum());
                                        bussinessOrderDTOListBean.setJourneyStatus(orderDTOList.get(i).getJourneyStatus());
                                        bussinessOrderDTOListBean.setOrderStatus(orderDTOList.get(i).getOrderStatus());
                                        bussinessOrderDTOListBean.setUserId(orderDTOList.get(i).getUserId());
                                        // Converted orders are marked with car type BUS; the
                                        // copied number is what the search box compares against.
                                        bussinessOrderDTOListBean.setCarType("BUS");
                                        bussinessOrderDTOListBean.setUserName(orderDTOList.get(i).getUserName());
                                        bussinessOrderDTOListBean.setNumber(orderDTOList.get(i).getNumber());
                                        bussinessOrderDTOLists.add(bussinessOrderDTOListBean);
                                    }
                                }
                                if(bussinessOrderDTOLists.size()!=0){
                                    bussinessOrderDTOListBeans.addAll(bussinessOrderDTOLists);
                                }

                            }else{
                                if(bussinessOrderDTOList!=null&&bussinessOrderDTOList.size()!=0){
                                    bussinessOrderDTOListBeans.addAll(bussinessOrderDTOList);
                                }
                            }
                           // A refresh starts unfiltered: the matched orders are reset to all
                           // orders.
                           myBussinessOrderDTOListBeans.clear();
                           myBussinessOrderDTOListBeans.addAll(bussinessOrderDTOListBeans);

                            // Passengers are gathered order by order, so the list keeps the
                            // sequence of orders the server sent.
                            orderPassengerListBeans.clear();
                            for (int i = 0;i<myBussinessOrderDTOListBeans.size();i++){
                                orderPassengerListBeans.addAll(myBussinessOrderDTOListBeans.get(i).getOrderPassengerList());
                            }

                                // Links each passenger to the order whose id equals its orderId, a
                                // passengers × orders scan. Each matched passenger also gets the
                                // journey's status, so a journey ON_THE_ROAD marks its passengers
                                // ON_THE_ROAD.
                                for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                    for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                        if (orderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {
                                            orderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                            // An empty or null journey status leaves the
                                            // passenger's own status in place.
                                            if(!TextUtils.isEmpty(b.getJourneyStatus())) {
                                                orderPassengerListBeans.get(i).setJourneyStatus(b.getJourneyStatus());
                                            }
                                        }
                                    }
                                }

                            // "1" keeps seven riding statuses, such as NORMAL and NOT_ON_BOARD;
                            // any other type keeps only HAS_TRAIN and ON_THE_ROAD. A passenger
                            // therefore leaves the "1" list once verification records HAS_TRAIN.
                            mOrderPassengerListBeans.clear();
                            if(type.equals("1")){
                                for (int j = 0; j < orderPassengerListBeans.size(); j++) {
                                    if (orderPassengerListBeans.get(j).getRidingStatus().equals("NORMAL")|| orderPassengerListBeans.get(j).getRidingStatus().equals("NOT_ON_BOARD")
                                            || orderPassengerListBeans.get(j).getRidingStatus().equals("DELIVERY")|| orderPassengerListBeans.get(j).getRidingStatus().equals("HSA_REFUND")
                                            || orderPassengerListBeans.get(j).getRidingStatus().equals("SYS_CANEL")|| orderPassengerListBeans.get(j).getRidingStatus().equals("CANEL")
                                            || orderPassengerListBeans.get(j).getRidingStatus().equals("CANCEL"))
                                    {
                                        mOrderPassengerListBeans.add(orderPassengerListBeans.get(j));
                                    }
                                }
                            }else{
                                for (int j = 0; j < orderPassengerListBeans.size(); j++) {
                                    if (orderPassengerListBeans.get(j).getRidingStatus().equals("HAS_TRAIN")|| orderPassengerListBeans.get(j).getRidingStatus().equals("ON_THE_ROAD")
                                         )
                                    {
                                        mOrderPassengerListBeans.add(orderPassengerListBeans.get(j));
                                    }
                                }
                            }

                            // Saved before any search is applied, so an emptied box restores
                            // exactly this list.
                            typeOrderPassengerListBeans.clear();
                            typeOrderPassengerListBeans.addAll(mOrderPassengerListBeans);
                            verificationAdapter.notifyDataSetChanged();


                            // NOT_SENT and HAVA_CHECK, where the click starts the journey, get the
                            // start label; ON_THE_ROAD, where the click finishes orders, gets the
                            // arrival label. The other listed statuses leave the text as it was.
                            String journeyStatus = b.getJourneyStatus();
                            if ("NOT_SENT".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                                lets_go.setText("立即出发");
                                if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                                    for (int i = 0; i < bussinessOrderDTOList.size(); i++) {
                                        if ("HAVE_SENT_THE_SINGLE".equals(bussinessOrderDTOList.get(i).getJourneyStatus())) {
                                            lets_go.setVisibility(View.GONE);
                                        }
                                    }
                                }  else if(bussinessOrderDTOList != null && bussinessOrderDTOList.size() == 0){
                                    lets_go.setVisibility(View.GONE);
                                }
                            }else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);

                            }else if ("HAVA_CHECK".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                                lets_go.setText("立即出发");
                            }else if ("ON_THE_ROAD".equals(journeyStatus)){
                                if("BUS".equals(b.getCarType())){
                                    lets_go.setVisibility(View.GONE);
                                }else{
                                    lets_go.setVisibility(View.GONE);
                                }
                                lets_go.setText("到达目的地");
                            }else if ("FINISH".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                            }  else if ("NOT_BY_BUS".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                            } else if ("CANCEL".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                            } else if ("SYS_CANCEL".equals(journeyStatus)){
                                lets_go.setVisibility(View.GONE);
                            }
                            // Posted after every successful load, in addition to the posts made by
                            // the actions.
                            EventBus.getDefault().post(new DetailsOrderBean());
                            // The search header is only used for bus orders
                            if(!"BUS".equals(driverDetailsBean.getCarType())){
                                verificationAdapter.removeAllHeaderView();
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Both completion paths stop the spinner and show the placeholder when
                        // nothing is listed, so a failed load still ends the refresh animation.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }

    private void setEmptyView() {
        // Only an empty list sets the placeholder; a non-empty list does not clear it here.
        if (mOrderPassengerListBeans.size() == 0) {
            if (verificationAdapter != null) {
                verificationAdapter.setEmptyView(emptyView);
            }
        }
    }
    /*
     *刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshBeanMessage(RefreshBean refreshBean) {
        // Fires for this fragment's own posts as well as other senders, on the main thread, so
        // onRefresh may update views.
        onRefresh();
    }

    /**
     * fragment 变为可见时刷新数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads only once api exists, that is, after the first onRefresh.
        if (isVisibleToUser) {
            if (api != null) {
                onRefresh();
            }
        }
    }


}
