/*
 * Shows a driver the passengers of one trip, filtered into a not-yet-boarded tab (type "1") or a
 * boarded tab (any other type), and lets the driver navigate, verify boarding, mark no-shows,
 * finish orders, call passengers, and depart or arrive. onRefresh is the single loader: it fetches
 * the trip by id, flattens every order's passengers into one list, links each passenger back to
 * its order, filters by riding status into the list the adapter shows, and keeps a copy for the
 * search box. Each successful server action calls onRefresh again, and several also post EventBus
 * messages. This fragment subscribes to one of those messages itself, so one action can cause more
 * than one reload. api stays null until the first onRefresh, and onResume and setUserVisibleHint
 * use that to skip reloading before any load has started.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.BusVerificationAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.BusOrderDTOListBean;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.DetailsOrderBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.MyLocationBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.UpdateStatus;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.msg.MoveBean;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentVerificationBinding;
import com.talvofen.ticket.utils.NavigationUtil;
import com.talvofen.ticket.utils.PermHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusVerificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab selector read from the arguments: "1" keeps passengers not yet aboard, and any other
     * value keeps those aboard. The load callback calls type.equals, so the arguments must carry
     * it.
     */
    private String type;
    /**
     * Trip id sent to driverOrder on every load and to startAtOnce when the driver departs.
     */
    private String id;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Recreated on every onRefresh and null before the first one, which is why the reload hooks
     * test it before reloading.
     */
    private Service api;
    /**
     * Last successful trip response. The click handlers read its carType and journeyStatus, so
     * they act on the state as of the latest load, not on live server state.
     */
    private DriverDetailsBean driverDetailsBean;
    /**
     * Orders of the trip, taken from whichever of the response's two order lists is filled. The
     * arrival action and setEmptyView read this list, not the passenger lists.
     */
    private List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans = new ArrayList<>();
    private List<BussinessOrderDTOListBean> myBussinessOrderDTOListBeans = new ArrayList<>();
    /**
     * All passengers of all orders, before any riding-status filter.
     */
    private List<OrderPassengerListBean> orderPassengerListBeans = new ArrayList<>();
    /**
     * Exactly this instance is handed to the adapter, so every update clears and refills it in
     * place and then calls notifyDataSetChanged. Replacing the reference would leave the adapter
     * showing the old list.
     */
    private List<OrderPassengerListBean> mOrderPassengerListBeans = new ArrayList<>();
    /**
     * Snapshot of the status-filtered passengers from the last load. The search box always filters
     * from this copy, so successive edits do not narrow an already narrowed list.
     */
    private List<OrderPassengerListBean> localOrderPassengerListBeans = new ArrayList<>();
    private View emptyView;
    private BusVerificationAdapter verificationAdapter;
    private EditText pickEt;
    private FragmentVerificationBinding binding;
    /**
     * Search header holding pick_et. It is removed for non-BUS trips after a load.
     */
    View header;
    Button lets_go;

    /**
     * Values go into the arguments Bundle rather than fields, so they survive the fragment being
     * recreated by the system.
     */
    public static BusVerificationFragment newInstance(String type, String id) {
        BusVerificationFragment fragment = new BusVerificationFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding reference is cleared. The views copied out of it into fields in
        // initCreateView stay referenced by those fields.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        // Reads views from binding, so this must run after onCreateView has inflated it.
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        // This registration is undone in onDestroy, not in onDestroyView, so a recreated view
        // skips it. It receives every RefreshBean, including the ones this fragment posts itself.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if(getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getString("type");
            id = bundle.getString("id");

        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // The spinner shows at once and is turned off only in onError or onComplete of the load
        // started by onRefresh.
        mSwipeRefreshLayout.setRefreshing(true);
        // 设置下拉刷新按钮的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated with no parent because the adapter, not a layout, attaches it as the list
        // header.
        header = LayoutInflater.from(context).inflate(R.layout.search_custom, null);
        pickEt = header.findViewById(R.id.pick_et);

        // The adapter shares mOrderPassengerListBeans, so the search filter and each load change
        // what it shows without a new adapter.
        verificationAdapter = new BusVerificationAdapter(context,mOrderPassengerListBeans);
        mRecyclerView.setAdapter(verificationAdapter);
        verificationAdapter.addHeaderView(header);
        // Every case indexes mOrderPassengerListBeans with the clicked position. That list may
        // currently be a search result rather than the full tab, and all status and id values come
        // from the passenger at that index.
        verificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // 导航1
                    case R.id.nav1:
                        // The driver's last saved location is kept in Hawk under "location". If
                        // none is stored, the tap does nothing. Latitude and longitude are stored
                        // as strings, and a non-numeric value makes Double.parseDouble throw.
                        MyLocationBean locationBean = Hawk.get("location");
                        if (locationBean != null) {
                            // Routes from the driver's saved location to the start point of the
                            // tapped passenger's order.
                            NavigationUtil.openNavigation(context, Double.parseDouble(locationBean.getLat()), Double.parseDouble(locationBean.getLng()), locationBean.getAddress(), mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointLatitude(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointLongitude(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getStartPointName(),1);
                        }
                        break;
                    // 导航2
                    case R.id.nav2:
                        MyLocationBean lotionBean = Hawk.get("location");
                        if (lotionBean != null) {
                            // Same as nav1, but to the order's end point.
                            NavigationUtil.openNavigation(context, Double.parseDouble(lotionBean.getLat()), Double.parseDouble(lotionBean.getLng()), lotionBean.getAddress(), mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointLatitude(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointLongitude(),mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getEndPointName(),1);
                        }
                        break;
                    // 乘客上车核验
                    case R.id.customer_check:
                        // Passengers whose isChildren is "n" go through face verification. Every
                        // other value, including "y", falls to the manual confirmation dialog
                        // below.
                        if (mOrderPassengerListBeans != null && mOrderPassengerListBeans.get(position).getIsChildren().equals("n")) {
                            // Camera permission is requested first. If it is refused, the callback
                            // gets obtained == false and nothing opens.
                            new PermHelper().check((obtained, msg) -> {
                                if (obtained) {
                                    // Opens the face check screen with ids passed as strings and a
                                    // target status of HAS_TRAIN. No result comes back here; when
                                    // this fragment resumes afterwards, onResume reloads the list
                                    // because api is already set.
                                    ARouter.getInstance()
                                            .build("/ticket/FaceOrderActivity")
                                            //人脸同车类型
                                            .withString("carType", driverDetailsBean.getCarType())
                                            //人脸同订单id
                                            .withString("orderId", String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()))
                                            //人脸同乘客id
                                            .withString("userId", String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()))
                                            //人脸同乘车状态
                                            .withString("ridingStatus", "HAS_TRAIN")
                                            //人脸同乘车人id
                                            .withString("orderPassengerId", String.valueOf(mOrderPassengerListBeans.get(position).getId()))
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }
                            }, getActivity(), Manifest.permission.CAMERA);
                        } else {
                            // Manual boarding confirmation for passengers not marked "n". After
                            // the driver confirms, an inspection request is sent without a face
                            // check.
                            new AlertDialog.Builder(context).setTitle("提示").setMessage("您确定该乘客已乘车").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    InspectionBean inspectionBean = new InspectionBean();
                                    // Car type is fixed to "BUS" here, while the face path takes
                                    // it from driverDetailsBean. isChild is always "y" because
                                    // only non-"n" passengers reach this branch.
                                    inspectionBean.setCarType("BUS");
                                    inspectionBean.setOrderId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                    inspectionBean.setUserId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()));
                                    inspectionBean.setRidingStatus("HAS_TRAIN");
                                    inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                    inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                    inspectionBean.setIsChild("y");
                                    api.inspection(inspectionBean)
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    // Only a true result reloads. A false result or an
                                                    // error leaves the list as it was.
                                                    if (aBoolean) {
                                                        onRefresh();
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
                        break;
                    // 客户已到达目的地
                    case R.id.customer_done:
                        // Finishes only the tapped passenger's order: the request carries a
                        // one-element order id list with journey status FINISH.
                        new AlertDialog.Builder(context).setTitle("提示").setMessage("您确定结束该行程").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpdateStatus updateStatus = new UpdateStatus();
                                updateStatus.setCarType(driverDetailsBean.getCarType());
                                updateStatus.setJourneyStatus("FINISH");
                                // This local list shadows the trip id field for the rest of this
                                // handler and holds just one order id.
                                List<String> id = new ArrayList<>();
                                id.add(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                updateStatus.setOrderIdList(id);
                                api.updJouerney(updateStatus)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    onRefresh();
                                                    // Notifies other screens after the order is
                                                    // finished. The RefreshBean also reaches this
                                                    // fragment's own handleRefreshBeanMessage, so it
                                                    // reloads once from onRefresh above and again from
                                                    // that handler.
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
                        break;
                    // 客户未乘车
                    case R.id.customer_none:
                        // Marks the passenger NOT_ON_BOARD after confirmation, with car type fixed
                        // to "BUS".
                        new AlertDialog.Builder(context).setTitle("您确认该乘客未乘车吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                InspectionBean inspectionBean = new InspectionBean();
                                inspectionBean.setCarType("BUS");
                                inspectionBean.setOrderId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getId()));
                                inspectionBean.setUserId(String.valueOf(mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getUserId()));
                                inspectionBean.setRidingStatus("NOT_ON_BOARD");
                                inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                inspectionBean.setOrderPassengerId(String.valueOf(mOrderPassengerListBeans.get(position).getId()));
                                // isChild is set only for passengers marked "y". For adults it is
                                // left unset on the request.
                                if (mOrderPassengerListBeans.get(position).getIsChildren().equals("y")) {
                                    inspectionBean.setIsChild("y");
                                }
                                api.inspection(inspectionBean)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    onRefresh();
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
                        break;
                    case R.id.customer_phone:
                        String phoneNumber;
                        // A child passenger is reached through the ordering user's mobile on the
                        // order. Anyone else is reached through the passenger's own mobile.
                        if (mOrderPassengerListBeans.get(position).getIsChildren().equals("y")) {
                            phoneNumber = mOrderPassengerListBeans.get(position).getBussinessOrderDTOListBean().getMobile();
                        } else {
                            phoneNumber = mOrderPassengerListBeans.get(position).getPassengerMobile();
                        }
                        // Two requests run in sequence: getUser supplies the driver's phone, then
                        // getVirtualPhone is called with the driver's phone and the passenger
                        // number. Its returned string is the number that gets dialled. If either
                        // request fails, no dialler opens.
                        api.getUser()
                        .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<UserInfo>() {
                                    @Override
                                    public void onSuccess(UserInfo userInfo) {
                                        api.getVirtualPhone(userInfo.getDriverCar().getDriverPhone(), phoneNumber)
                                                .compose(bindToLifecycle())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new RxSubscriber<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        // ACTION_DIAL only opens the dialler with the number
                                                        // filled in and does not place the call, so no call
                                                        // permission is needed.
                                                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                                        dialIntent.setData(Uri.parse("tel:" + s));
                                                        startActivity(dialIntent);
                                                    }
                                                });
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });

        // Footer with one button. The button departs or arrives depending on the trip status held
        // in driverDetailsBean at the time of the tap.
        View view = LayoutInflater.from(context).inflate(R.layout.order_details_footer, null);
        lets_go = view.findViewById(R.id.lets_go);
        lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NOT_SENT and HAVA_CHECK mean the trip has not left yet, so the tap offers to
                // depart now. Every other status offers arrival instead.
                if ("NOT_SENT".equals(driverDetailsBean.getJourneyStatus()) || "HAVA_CHECK".equals(driverDetailsBean.getJourneyStatus())) {
                    new AlertDialog.Builder(context).setTitle("提示").setMessage("确认立即出发").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the whole trip by the trip id field, not by order ids, using
                            // the car type from the last load.
                            api.startAtOnce(driverDetailsBean.getCarType(),id)
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            if (aBoolean) {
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
                    new AlertDialog.Builder(context).setTitle("提示").setMessage("确认到达目的地").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Arrival finishes only orders whose own journeyStatus is ON_THE_ROAD.
                            // Example: orders 11 ON_THE_ROAD, 12 FINISH and 13 ON_THE_ROAD give an
                            // id list of ["11", "13"]. If no order matches, an empty list is sent.
                            UpdateStatus updateStatus = new UpdateStatus();
                            updateStatus.setCarType(driverDetailsBean.getCarType());
                            updateStatus.setJourneyStatus("FINISH");
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                                if ("ON_THE_ROAD".equals(bussinessOrderDTOListBeans.get(i).getJourneyStatus())) {
                                    strings.add(String.valueOf(bussinessOrderDTOListBeans.get(i).getId()));
                                }
                            }
                            updateStatus.setOrderIdList(strings);
                            api.updJouerney(updateStatus)
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            if (aBoolean) {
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
        verificationAdapter.addFooterView(view);

        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets matching
        // layout params without being added. setEmptyView later hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout,  (ViewGroup) mRecyclerView.getParent(), false);


        // Filters the shown passengers by their number as the driver types. Only the after-change
        // callback does work; the other two are required by TextWatcher.
        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputKeywords = s.toString();
                // Empty text restores the full status-filtered list from the snapshot.
                if (TextUtils.isEmpty(inputKeywords)) {
                    mOrderPassengerListBeans.clear();
                    mOrderPassengerListBeans.addAll(localOrderPassengerListBeans);
                    verificationAdapter.notifyDataSetChanged();
                } else {
                    mOrderPassengerListBeans.clear();
                    for (int i=0; i<localOrderPassengerListBeans.size(); i++) {
                        // The match is exact string equality on the passenger number. Typing "3"
                        // keeps only passengers whose number is 3, not 13 or 30; typing "03"
                        // matches none of them.
                        if (String.valueOf(localOrderPassengerListBeans.get(i).getNumber()).equals(inputKeywords)) {
                            mOrderPassengerListBeans.add(localOrderPassengerListBeans.get(i));
                        }
                    }
                    verificationAdapter.notifyDataSetChanged();
                }

            }
        });



    }

    @Override
    protected void initData() {
        // The first load starts here.
        onRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // api is assigned only inside onRefresh, so this reload is skipped until a first load has
        // been started. After that, every return to this screen reloads the list.
        if (api != null) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initCreateView. Because this happens here and not in
        // onDestroyView, RefreshBean events keep arriving while the view is torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A fresh API instance is made on each call. Assigning it here is also what later enables
        // the onResume and setUserVisibleHint reloads.
        api = RetrofitHelper.createApi(Service.class);
        api.driverOrder(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean detailsBean) {
                        // A null body changes nothing, but onComplete still stops the spinner.
                        if (detailsBean != null) {
                            driverDetailsBean = detailsBean;
                            bussinessOrderDTOListBeans.clear();
                            List<BussinessOrderDTOListBean> bussinessOrderDTOList = detailsBean.getBussinessOrderDTOList();
                            List<BusOrderDTOListBean> busOrderDTOList;
                            // The business order list wins when it has entries. Otherwise each bus
                            // order is copied field by field into a BussinessOrderDTOListBean with
                            // carType "BUS", so everything below works on one order type.
                            if (bussinessOrderDTOList == null || bussinessOrderDTOList.size() == 0) {
                                busOrderDTOList = detailsBean.getBusOrderDTOList();
                                List<BussinessOrderDTOListBean> busOrderDTOListBeans = new ArrayList<>();
                                if (busOrderDTOList != null && busOrderDTOList.size() != 0) {
                                    for (int i=0; i<busOrderDTOList.size(); i++) {
                                        BussinessOrderDTOListBean bean = new BussinessOrderDTOListBean();
                                        bean.setId(busOrderDTOList.get(i).getId());
                                        bean.setMobile(busOrderDTOList.get(i).getMobile());
                                        bean.setStartPointName(busOrderDTOList.get(i).getStartPointName());
                                        bean.setEndPointName(busOrderDTOList.get(i).getEndPointName());
                                        bean.setPlanDateTime(busOrderDTOList.get(i).getPlanDateTime());
                                        bean.setPlanTimeQuantum(busOrderDTOList.get(i).getPlanTimeQuantum());
                                        bean.setJourneyStatus(busOrderDTOList.get(i).getJourneyStatus());
                                        bean.setOrderStatus(busOrderDTOList.get(i).getOrderStatus());
                                        bean.setUserId(busOrderDTOList.get(i).getUserId());
                                        bean.setCarType("BUS");
                                        bean.setUserName(busOrderDTOList.get(i).getUserName());
                                        bean.setNumber(busOrderDTOList.get(i).getNumber());
                                        bean.setOrderPassengerList(busOrderDTOList.get(i).getOrderPassengerList());
                                        busOrderDTOListBeans.add(bean);
                                    }
                                }

                                if (busOrderDTOListBeans.size() != 0) {
                                    bussinessOrderDTOListBeans.addAll(busOrderDTOListBeans);
                                }

                            } else if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                                bussinessOrderDTOListBeans.addAll(bussinessOrderDTOList);
                            }

                            // The passenger lists are rebuilt from scratch on each load, so
                            // passengers from an earlier load never linger.
                            myBussinessOrderDTOListBeans.clear();
                            myBussinessOrderDTOListBeans.addAll(bussinessOrderDTOListBeans);
                            orderPassengerListBeans.clear();
                            // Flattens the passengers of every order into one list, in order
                            // sequence.
                            for (int i=0; i<myBussinessOrderDTOListBeans.size(); i++) {
                                orderPassengerListBeans.addAll(myBussinessOrderDTOListBeans.get(i).getOrderPassengerList());
                            }

                            // Links each passenger to the order whose id equals its orderId, so
                            // the click handlers can read order ids, user ids and points through
                            // getBussinessOrderDTOListBean. When the trip has a non-empty journey
                            // status, it overwrites each linked passenger's own status.
                            for (int i=0; i<orderPassengerListBeans.size(); i++) {
                                for (int j=0; j<myBussinessOrderDTOListBeans.size(); j++) {
                                    if (orderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {
                                        orderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                        if (!TextUtils.isEmpty(detailsBean.getJourneyStatus())) {
                                            orderPassengerListBeans.get(i).setJourneyStatus(detailsBean.getJourneyStatus());
                                        }
                                    }
                                }
                            }

                            mOrderPassengerListBeans.clear();

                            // Riding status picks the tab. Example: P1 NORMAL, P2 HAS_TRAIN and P3
                            // FINISH give type "1" only P1 and the other tab only P2; P3 appears
                            // in neither tab.
                            if (type.equals("1")) {
                                // 未乘车
                                for (int i=0; i<orderPassengerListBeans.size(); i++) {
                                    if (orderPassengerListBeans.get(i).getRidingStatus().equals("NORMAL") || orderPassengerListBeans.get(i).getRidingStatus().equals("NOT_ON_BOARD") || orderPassengerListBeans.get(i).getRidingStatus().equals("DELIVERY") || orderPassengerListBeans.get(i).getRidingStatus().equals("HSA_REFUND")) {
                                        mOrderPassengerListBeans.add(orderPassengerListBeans.get(i));
                                    }
                                }
                            } else {
                                for (int i=0; i<orderPassengerListBeans.size(); i++) {
                                    if (orderPassengerListBeans.get(i).getRidingStatus().equals("HAS_TRAIN") || orderPassengerListBeans.get(i).getRidingStatus().equals("ON_THE_ROAD")) {
                                        mOrderPassengerListBeans.add(orderPassengerListBeans.get(i));
                                    }
                                }
                            }
                            // Text already in the search box is not reapplied here, so after a
                            // reload the list shows every passenger of the tab until the text
                            // changes again.
                            localOrderPassengerListBeans.clear();
                            localOrderPassengerListBeans.addAll(mOrderPassengerListBeans);

                            verificationAdapter.notifyDataSetChanged();

                            // The label depends on the trip status: "depart now" for NOT_SENT and
                            // HAVA_CHECK, "arrived" for ON_THE_ROAD. The click handler decides its
                            // action from driverDetailsBean's status, not from this label.
                            String journeyStatus = detailsBean.getJourneyStatus();
                            if ("NOT_SENT".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                                lets_go.setText("立即出发");
                                if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                                    for (int i=0; i<bussinessOrderDTOList.size(); i++) {
                                        if ("HAVE_SENT_THE_SINGLE".equals(bussinessOrderDTOList.get(i).getJourneyStatus())) {
                                            lets_go.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() == 0) {
                                    lets_go.setVisibility(View.GONE);
                                }
                            } else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                            } else if ("HAVA_CHECK".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                                lets_go.setText("立即出发");
                            } else if ("ON_THE_ROAD".equals(journeyStatus)) {
                                if ("BUS".equals(detailsBean.getCarType())) {
                                    lets_go.setVisibility(View.GONE);
                                } else {
                                    lets_go.setVisibility(View.GONE);
                                }
                                lets_go.setText("到达目的地");
                            } else if ("FINISH".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                            } else if ("NOT_BY_BUS".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                            } else if ("CANCEL".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                            } else if ("SYS_CANCEL".equals(journeyStatus)) {
                                lets_go.setVisibility(View.GONE);
                            }

                            // Posted after each load that returned a body, whatever the trip
                            // status.
                            EventBus.getDefault().post(new DetailsOrderBean());
                            // For non-BUS car types the search header is removed. Nothing re-adds
                            // it on later loads.
                            if (!"BUS".equals(driverDetailsBean.getCarType())) {
                                verificationAdapter.removeAllHeaderView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mSwipeRefreshLayout.isRefreshing()){
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(mSwipeRefreshLayout.isRefreshing()){
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }

    private void setEmptyView() {
        // The check uses the order list, not the displayed passengers. A tab with orders but no
        // passengers of matching status therefore gets no empty view from here.
        if (bussinessOrderDTOListBeans.size() == 0) {
            if (verificationAdapter != null) {
                verificationAdapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * Every RefreshBean reloads this fragment on the main thread, including the ones this fragment
     * posts itself after its own actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshBeanMessage(RefreshBean listBean) {
        onRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible, for example when a pager switches to it, but
        // only after the first load has set api.
        if (isVisibleToUser && api != null) {
            onRefresh();
        }
    }
}
