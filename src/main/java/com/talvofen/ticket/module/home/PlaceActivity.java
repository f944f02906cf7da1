/*
 * Lets the user pick a place for one end of a trip, with the type extra choosing what is listed:
 * "1" and "2" load circuits through getCircuit, and other types load points through
 * getCircuitDetails plus a tag strip. onRefresh sends the request, and its callback rebuilds list
 * (groups with sub items), sourceList for the search box, the letter index bar and the often row.
 * A tap on a place, a search hit or an often entry stamps it with click, then either posts it on
 * EventBus (point "1") or opens PickActivity at its coordinates, and then calls finishOwn. The
 * views bound in initViewBinding and the api set in initData must exist before onRefresh or any
 * callback runs.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PalceListAdapter;
import com.talvofen.ticket.adapter.PalceTagAdapter;
import com.talvofen.ticket.adapter.PalceTvAdapter;
import com.talvofen.ticket.adapter.PlaceSearchAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.CircuitReq;
import com.talvofen.ticket.bean.CircuitRequestBean;
import com.talvofen.ticket.bean.CircuitResultBean;
import com.talvofen.ticket.bean.Expand1Item;
import com.talvofen.ticket.bean.ExpandItem;
import com.talvofen.ticket.bean.SearchItemBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityPlaceBinding;
import com.talvofen.ticket.widget.BindexNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh listener, so pulling the list down calls onRefresh and repeats the first
 * load with the same intent values.
 */
public class PlaceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityPlaceBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText, tagTv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView placeRy, tagRy, placeTopRy, searchRy;
    private EditText pickEt;
    private RelativeLayout placeFrame, searchFrame;

    private BindexNavigationView bindexNavigationView;
    /**
     * Read from the launching intent. type picks the request, the title, start versus end fields
     * and the Hawk key; the four name fields fill the request; point and click are forwarded with
     * each selection.
     */
    @Autowired
    String startName, endName, circuitStart, circuitEnd, point, click;
    @Autowired
    String type;

    /**
     * Adapter data for the main list, one ExpandItem per group with its places as sub items; init
     * and reInit only append, so callers clear it first, and handleData sorts it in place.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Latest getCircuit result, read by init.
     */
    private List<CircuitResultBean> circuitResultBeans = new ArrayList<>();
    /**
     * Entries shown in the tag strip: at most the first five of tagsList plus a trailing entry
     * with id 0, so the last position always means show all.
     */
    private List<CircuitDetailsResultBean.TagDTOListBean> tags = new ArrayList<>();
    /**
     * Every tag from the last tag response, sent as JSON to TagActivity.
     */
    private List<CircuitDetailsResultBean.TagDTOListBean> tagsList = new ArrayList<>();
    /**
     * Entries of the often row; starts as the stored list, then after each load holds only
     * current-list places whose names match a stored one.
     */
    private List<Expand1Item> often = new ArrayList<>();
    /**
     * Stored often list for this type, read once in initViews and checked for null before each
     * use.
     */
    private List<Expand1Item> localOften;
    /**
     * Search hits shown in searchRy, refilled from sourceList on each text change.
     */
    private List<SearchItemBean> searchList = new ArrayList<>();
    /**
     * Every place of the last load with its coordinates: the pool the search box filters.
     */
    private List<SearchItemBean> sourceList = new ArrayList<>();

    /**
     * Latest details response; reInit reads this field, so it must be set before reInit runs.
     */
    private CircuitDetailsResultBean circuitDetailsResultBean;

    private Service api;
    private PalceListAdapter palceListAdapter;
    private PalceTagAdapter palceTagAdapter;
    private PlaceSearchAdapter placeSearchAdapter;
    private PalceTvAdapter palceTvAdapter;
    /**
     * Kept in a field so the index bar listener can scroll placeRy.
     */
    private LinearLayoutManager linearLayoutManager;

    @Autowired
    boolean flag;
    CircuitBean circuitBean;
    TextView often_tv;

    /**
     * Full index shown by initData before any data arrives; handleData later replaces it with only
     * the letters present.
     */
    String[] wrods = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * indexBar holds the letters and indexList the beans handed to the index view; handleData
     * rebuilds both together.
     */
    private ArrayList<String> indexBar = new ArrayList<>();
    private ArrayList<BindexNavigationView.IndexBean> indexList = new ArrayList<>();
    private boolean indexListenerAdded;

    /**
     * Orders groups by the first character of their pinyin only, compared as is. Equal first
     * characters give 0, and Collections.sort is stable, so such groups keep their arrival order,
     * e.g. "beijing" stays before "baoding" if it came first. The cast needs list to hold only
     * ExpandItem when sorted, which init and reInit ensure.
     */
    Comparator comparator = new Comparator<ExpandItem>() {
        @Override
        public int compare(ExpandItem o1, ExpandItem o2) {
            String str1 = o1.getPingyin().substring(0, 1);
            String str2 = o2.getPingyin().substring(0, 1);
            int result = str1.compareTo(str2);
            if (result == 0) {
                return str1.compareTo(str2);
            }
            return result;
        }
    };

    @Override
    protected void initViewBinding() {
        // The other setup methods use the views taken from this binding, so this must run before
        // them.
        binding = ActivityPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        placeRy = binding.placeRy;
        placeFrame = binding.placeFrame;
        searchFrame = binding.searchFrame;
        searchRy = binding.searchRy;
        pickEt = binding.pickEt;
        bindexNavigationView = binding.bindexNavigationView;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        // Default title, replaced when type is "1" to "4".
        toolbarText.setText("出发地/到达地");
        if ("1".equals(type)) {
            toolbarText.setText("出发地");
        } else if ("2".equals(type)) {
            toolbarText.setText("目的地");
        } else if ("3".equals(type)) {
            toolbarText.setText("上车点");
        } else if ("4".equals(type)) {
            toolbarText.setText("下车点");
        }
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with the left_in/right_out slide, the mirror of the right_in/left_out
                // used when this screen opens others.
                finish();
                PlaceActivity.this.overridePendingTransition(R.anim.left_in,R.anim.right_out);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(PlaceActivity.this, RecyclerView.VERTICAL, false);
        placeRy.setLayoutManager(linearLayoutManager);

        searchRy.setLayoutManager(new LinearLayoutManager(PlaceActivity.this, RecyclerView.VERTICAL, false));
        // The spinner shows at once because initData starts the first load; that load's onComplete
        // or onError turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The key is "often" plus type, e.g. "often3" for type "3", so each type keeps its own
        // list; the stored list is shown until the first load rebuilds often.
        localOften = Hawk.get("often" + type);
        if (localOften != null && localOften.size() != 0) {
            often.clear();
            often.addAll(localOften);
        }

        // headView holds the often row and tagView the tag strip; both are inflated without a
        // parent and added to the list adapter as headers further down.
        View headView = LayoutInflater.from(this).inflate(R.layout.place_top_view, null);
        View tagView = LayoutInflater.from(this).inflate(R.layout.place_tag_view, null);

        tagTv = tagView.findViewById(R.id.tag_tv);
        tagRy = tagView.findViewById(R.id.tag_ry);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(PlaceActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
        tagRy.setLayoutManager(flexboxLayoutManager);
        palceTagAdapter = new PalceTagAdapter(PlaceActivity.this, tags);
        palceTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clear every check first so exactly one tag stays checked.
                for (int i = 0; i < tags.size(); i++) {
                    tags.get(i).setChecked(false);
                }
                tags.get(position).setChecked(true);
                palceTagAdapter.notifyDataSetChanged();

                // The last entry is the appended show-all one and opens TagActivity with every tag
                // as JSON; any other opens GetTagActivity with that tag's name and id. Both routes
                // send empty circuitStart and circuitEnd and forward the names, type, point and
                // click unchanged.
                if (position == tags.size() - 1) {
                    ARouter.getInstance().build("/ticket/TagActivity")
                            .withString("json", new Gson().toJson(tagsList))
                            .withString("type", type)
                            .withString("startName", startName)
                            .withString("endName", endName)
                            .withString("circuitStart", "")
                            .withString("circuitEnd", "")
                            .withString("point", point)
                            .withString("click", click)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/ticket/GetTagActivity")
                            .withString("type", type)
                            .withString("startName", startName)
                            .withString("endName", endName)
                            .withString("circuitStart", "")
                            .withString("circuitEnd", "")
                            .withString("point", point)
                            .withString("click", click)
                            .withString("tagName", tags.get(position).getTagName())
                            .withInt("tagId", tags.get(position).getId())
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }
            }
        });
        tagRy.setAdapter(palceTagAdapter);

        often_tv = headView.findViewById(R.id.often_tv);
        placeTopRy = headView.findViewById(R.id.place_hot_ry);
        placeTopRy.setLayoutManager(new FlexboxLayoutManager(PlaceActivity.this, FlexDirection.ROW, FlexWrap.WRAP));
        palceTvAdapter = new PalceTvAdapter(PlaceActivity.this, often);
        placeSearchAdapter = new PlaceSearchAdapter(PlaceActivity.this, searchList);
        searchRy.setAdapter(placeSearchAdapter);
        placeTopRy.setAdapter(palceTvAdapter);

        // Hide the often heading when nothing is stored.
        if (often.size() == 0) {
            often_tv.setVisibility(View.GONE);
        } else {
            often_tv.setVisibility(View.VISIBLE);
        }

        // Types "1" and "2" never request tags, so the strip starts hidden for them; for other
        // types initTag later sets it from the tag count.
        if (type.equals("1") || type.equals("2")) {
            tagRy.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
        } else {
            tagRy.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
        }

        palceListAdapter = new PalceListAdapter(PlaceActivity.this, list);
        placeRy.setAdapter(palceListAdapter);
        // The header content sits ahead of the list data in the adapter, which is why the index
        // jump in handleData adds one to a list position.
        palceListAdapter.addHeaderView(headView);
        palceListAdapter.addHeaderView(tagView);
        palceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // clickItem reads list at this position and casts the entry to Expand1Item.
                clickItem(position);
            }
        });

        palceTvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the often entry itself after stamping it with click; it is not saved to
                // Hawk again.
                Expand1Item expand1Item = often.get(position);
                expand1Item.setClick(click);
                EventBus.getDefault().post(expand1Item);
                finishOwn();
            }
        });

        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Empty text brings back the main list and the index bar; any other text hides
                // them and shows the matches.
                if (TextUtils.isEmpty(string)) {
                    placeFrame.setVisibility(View.VISIBLE);
                    searchFrame.setVisibility(View.GONE);
                    bindexNavigationView.setVisibility(View.VISIBLE);
                } else {
                    placeFrame.setVisibility(View.GONE);
                    searchFrame.setVisibility(View.VISIBLE);
                    bindexNavigationView.setVisibility(View.GONE);

                    // Case-sensitive substring filter over sourceList: "shan" matches "Anshan" but
                    // not "Shantou".
                    searchList.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (sourceList.get(i).getName().contains(string)) {
                            searchList.add(sourceList.get(i));
                        }
                    }

                    placeSearchAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        placeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh item carries only name, type and click; the hit's coordinates go only
                // into the PickActivity route, not into the EventBus post.
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setName(searchList.get(position).getName());
                expand1Item.setType(type);
                expand1Item.setClick(click);

                // point "1" hands the place back by EventBus; otherwise PickActivity opens at the
                // hit's coordinates.
                if ("1".equals(point)) {
                    EventBus.getDefault().post(expand1Item);
                } else {
                    ARouter.getInstance().build("/ticket/PickActivity")
                            .withDouble("latitude", searchList.get(position).getLatitude())
                            .withDouble("longitude", searchList.get(position).getLongitude())
                            .withString("type", type)
                            .withString("circuit", expand1Item.getName())
                            .withString("point", point)
                            .withString("click", click)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }

                // Called on both paths, so this screen closes after either hand-off.
                finishOwn();
            }
        });

    }

    @Override
    protected void initData() {

        // api must exist before onRefresh, which uses it at once.
        api = RetrofitHelper.createApi(Service.class);

        // Starts the first load; its result is delivered on the main thread, so it arrives only
        // after this method and the loop below finish.
        onRefresh();

        // Shows the full # A-Z index until handleData replaces it with only the letters present;
        // if the load yields no groups, this full index stays.
        for (String s : wrods) {
            indexList.add(new BindexNavigationView.IndexBean(s));
        }

        bindexNavigationView.setData(indexList);

    }

    @Override
    public void onRefresh() {

        // A new request bean each time, built from the intent values; reqType is "start" for types
        // "1" and "3", "end" for "2" and "4", and left unset for any other type.
        circuitBean = new CircuitBean();
        circuitBean.setCircuitStart(circuitStart);
        circuitBean.setCircuitEnd(circuitEnd);
        circuitBean.setStartSecondCategoryName(startName);
        circuitBean.setEndSecondCategoryName(endName);
        if ("3".equals(type) || "1".equals(type)) {
            circuitBean.setReqType("start");
        } else if ("4".equals(type) || "2".equals(type)) {
            circuitBean.setReqType("end");
        }

        // Types "1" and "2" load the circuit list and then init; other types load details and then
        // reInit, and also ask for tags.
        if ("1".equals(type) || "2".equals(type)) {
            // Bound to the activity lifecycle; the call runs on an io thread and its result comes
            // back on the main thread, where the adapters may be touched.
            api.getCircuit(circuitBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<CircuitResultBean>>() {
                        @Override
                        public void onSuccess(List<CircuitResultBean> circuitResultBeans1) {
                            // Copied into the field because init reads circuitResultBeans; list is
                            // cleared because init only appends.
                            circuitResultBeans.clear();
                            circuitResultBeans.addAll(circuitResultBeans1);

                            list.clear();
                            init();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The spinner is stopped on both completion and error, so a failed
                            // pull does not leave it spinning.
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
        } else {
            api.getCircuitDetails(circuitBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean detailsResultBean) {

                            // Stored before reInit, which reads the field rather than a parameter.
                            circuitDetailsResultBean = detailsResultBean;

                            list.clear();
                            reInit();

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
            // Sent alongside the details call; the responses may arrive in either order, since
            // this one only updates the tag strip and the other only the list.
            requestTag(circuitBean, 0);

        }

    }

    /**
     * Fetches tags for the same route as bean. With tagId 0 it sends a CircuitReq without a tag
     * and only refreshes the strip; with any other id it sends a CircuitRequestBean carrying the
     * id and passes the result to initTag(bean, tagId), which also rebuilds the list for types
     * other than "1" and "2". Neither subscriber overrides onError, so failures go to
     * RxSubscriber's own handling.
     */
    private void requestTag(CircuitBean bean, int tagId) {

        CircuitReq circuitReq = new CircuitReq();
        CircuitRequestBean circuitRequestBean = new CircuitRequestBean();

        if (tagId == 0) {
            circuitReq.setCircuitStart(bean.getCircuitStart());
            circuitReq.setCircuitEnd(bean.getCircuitEnd());
            circuitReq.setStartSecondCategoryName(bean.getStartSecondCategoryName());
            circuitReq.setEndSecondCategoryName(bean.getEndSecondCategoryName());
            circuitReq.setReqType(bean.getReqType());
            api.getTagCircuit(circuitReq)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean detailsResultBean) {

                            // A null body is ignored, leaving the current tags in place.
                            if (detailsResultBean != null) {
                                initTag(detailsResultBean);
                            }

                        }
                    });
        } else {
            circuitRequestBean.setCircuitStart(bean.getCircuitStart());
            circuitRequestBean.setCircuitEnd(bean.getCircuitEnd());
            circuitRequestBean.setStartSecondCategoryName(bean.getStartSecondCategoryName());
            circuitRequestBean.setEndSecondCategoryName(bean.getEndSecondCategoryName());
            circuitRequestBean.setReqType(bean.getReqType());
            circuitRequestBean.setTagId(tagId);
            api.getTagCircuit(circuitRequestBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean detailsResultBean) {

                            if (detailsResultBean != null) {
                                initTag(detailsResultBean, tagId);
                            }

                        }
                    });
        }


    }

    /**
     * Rebuilds the tag strip: tagsList takes every tag, and tags takes the first five plus a
     * trailing show-all entry with id 0. For example, 8 tags give 6 entries, and the sixth opens
     * TagActivity with all 8; no tags give just the show-all entry, and the strip is hidden.
     */
    private void initTag(CircuitDetailsResultBean detailsResultBean) {

        List<CircuitDetailsResultBean.TagDTOListBean> tagDTOList = detailsResultBean.getTagDTOList();

        tagsList.clear();
        if (tagDTOList != null && tagDTOList.size() != 0) {
            tagsList.addAll(tagDTOList);
        }

        tags.clear();
        if (tagsList.size() >= 5) {
            // addAll copies the entries out of this subList view, so clearing tagsList on a later
            // call does not disturb tags.
            List<CircuitDetailsResultBean.TagDTOListBean> list = tagsList.subList(0, 5);
            tags.addAll(list);
        } else {
            tags.addAll(tagsList);
        }

        tags.add(new CircuitDetailsResultBean.TagDTOListBean(0, "更多"));

        // Size 1 means only the appended entry exists, i.e. the response had no tags.
        if (tags.size() == 1) {
            tagRy.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
        } else {
            tagRy.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
        }

        palceTagAdapter.notifyDataSetChanged();

    }

    /**
     * Applies a tag-filtered response: tagId 0 also refreshes the strip, and for types other than
     * "1" and "2" the response replaces the details and list is rebuilt from it.
     */
    private void initTag(CircuitDetailsResultBean detailsResultBean, int tagId) {

        if (tagId == 0) {
            initTag(detailsResultBean);
        }
        if ("1".equals(type) || "2".equals(type)) {
            return;
        }

        circuitDetailsResultBean = detailsResultBean;
        list.clear();
        reInit();

    }

    /**
     * Rebuilds the list groups, sourceList, the index bar and the often row from
     * circuitDetailsResultBean. It appends to list, so the caller clears it; sourceList is cleared
     * here.
     */
    private void reInit() {

        sourceList.clear();

        List<CircuitDetailsResultBean.ChildCircuitListDTOBean> childCircuitList = circuitDetailsResultBean.getChildCircuitListDTO();

        // A missing or empty child list is treated as empty, so the adapters are notified with
        // list as the caller cleared it.
        if (childCircuitList == null || childCircuitList.size() == 0) {
            childCircuitList = new ArrayList<>();
        }

        for (int i = 0; i < childCircuitList.size(); i++) {
            ExpandItem expandItem = new ExpandItem();
            // Ids are loop positions, i for the group and j within it, not server ids.
            expandItem.setId(i);
            expandItem.setName(childCircuitList.get(i).getName());
            expandItem.setPingyin(PinyinUtils.ccs2Pinyin(expandItem.getName()));
            List<CircuitDetailsResultBean.ChildCircuitListDTOBean.CircuitDetailListBean> circuitDetailList = childCircuitList.get(i).getCircuitDetailList();
            for (int j = 0; j < circuitDetailList.size(); j++) {
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setId(j);
                expand1Item.setType(type);
                // Type "3" takes the start point and its coordinates; every other type, e.g. "4",
                // takes the end point.
                if ("3".equals(type)) {
                    expand1Item.setName(circuitDetailList.get(j).getCircuitStart());
                    expand1Item.setLatitude(circuitDetailList.get(j).getStartLatitude());
                    expand1Item.setLongitude(circuitDetailList.get(j).getStartLongitude());
                    // Each place also goes into sourceList with its coordinates, feeding the
                    // search box.
                    sourceList.add(new SearchItemBean(expand1Item.getName(), expand1Item.getLatitude(), expand1Item.getLongitude()));
                } else {
                    expand1Item.setName(circuitDetailList.get(j).getCircuitEnd());
                    expand1Item.setLatitude(circuitDetailList.get(j).getEndLatitude());
                    expand1Item.setLongitude(circuitDetailList.get(j).getEndLongitude());
                    sourceList.add(new SearchItemBean(expand1Item.getName(), expand1Item.getLatitude(), expand1Item.getLongitude()));
                }

                expandItem.addSubItem(expand1Item);
            }
            list.add(expandItem);
        }

        // Sorting and index rebuilding happen only when there are groups; an empty result keeps
        // the previous index bar.
        if (list != null && list.size() != 0) {
            handleData();
        }

        palceListAdapter.notifyDataSetChanged();

        // 遍历本地常用 以及当前列表 取出相同的
        often.clear();
        // Keeps list entries whose name equals a stored often name, taking the list's own item so
        // it carries the new coordinates. Matches are counted per pair, so a name stored twice or
        // shared by two places is added more than once; e.g. stored A and B against places A and C
        // gives often = [A].
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only entries of item type 0 are cast to ExpandItem and their sub items searched.
                if (list.get(i).getItemType() == 0) {
                    List<Expand1Item> subItems = ((ExpandItem) list.get(i)).getSubItems();
                    for (int j = 0; j < subItems.size(); j++) {
                        Expand1Item expand1Item = subItems.get(j);
                        if (localOften != null && localOften.size() != 0) {
                            for (int k = 0; k < localOften.size(); k++) {
                                if (localOften.get(k).getName().equals(expand1Item.getName())) {
                                    often.add(expand1Item);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The heading follows the rebuilt often row.
        if (often.size() == 0) {
            often_tv.setVisibility(View.GONE);
        } else {
            often_tv.setVisibility(View.VISIBLE);
        }

        palceTvAdapter.notifyDataSetChanged();

    }

    /**
     * Same rebuild as reInit, but from circuitResultBeans for types "1" and "2": type "1" names
     * each place by its start category and county, other types by the end ones.
     */
    private void init() {

        sourceList.clear();

        for (int i = 0; i < circuitResultBeans.size(); i++) {

            ExpandItem expandItem = new ExpandItem();
            expandItem.setId(i);
            expandItem.setName(circuitResultBeans.get(i).getName());
            expandItem.setPingyin(PinyinUtils.ccs2Pinyin(expandItem.getName()));

            List<CircuitResultBean.ChildCircuitListBean> childCircuitList = circuitResultBeans.get(i).getChildCircuitList();
            for (int j = 0; j < childCircuitList.size(); j++) {
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setId(j);
                expand1Item.setType(type);
                if ("1".equals(type)) {
                    expand1Item.setName(childCircuitList.get(j).getStartSecondCategoryName());
                    // No coordinates are set here, so search hits and PickActivity routes carry
                    // whatever a fresh Expand1Item reports.
                    expand1Item.setCounty(childCircuitList.get(j).getStartCounty());

                    sourceList.add(new SearchItemBean(expand1Item.getName(), expand1Item.getLatitude(), expand1Item.getLongitude()));
                } else {
                    expand1Item.setName(childCircuitList.get(j).getEndSecondCategoryName());
                    expand1Item.setCounty(childCircuitList.get(j).getEndCounty());

                    sourceList.add(new SearchItemBean(expand1Item.getName(), expand1Item.getLatitude(), expand1Item.getLongitude()));
                }
                expandItem.addSubItem(expand1Item);
            }

            list.add(expandItem);
        }

        if (list != null && list.size() != 0) {
            handleData();
        }

        palceListAdapter.notifyDataSetChanged();

        // 遍历本地常用 以及当前列表 取出相同的
        often.clear();
        // Same name matching against the stored often list as in reInit.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    List<Expand1Item> subItems = ((ExpandItem) list.get(i)).getSubItems();
                    for (int j = 0; j < subItems.size(); j++) {
                        Expand1Item expand1Item = subItems.get(j);
                        if (localOften != null && localOften.size() != 0) {
                            for (int k = 0; k < localOften.size(); k++) {
                                if (localOften.get(k).getName().equals(expand1Item.getName())) {
                                    often.add(expand1Item);
                                }
                            }
                        }
                    }
                }
            }
        }

        if (often.size() == 0) {
            often_tv.setVisibility(View.GONE);
        } else {
            often_tv.setVisibility(View.VISIBLE);
        }

        palceTvAdapter.notifyDataSetChanged();

    }

    /**
     * Sorts list with comparator and rebuilds the index: "#" first, then each first pinyin letter
     * upper-cased, once per run of equal letters. E.g. groups anshan, baoding, beijing and chengdu
     * give # A B C.
     */
    private void handleData() {

        //对数据进行排序
        Collections.sort(list, comparator);

        //清空索引栏
        indexBar.clear();
        indexList.clear();
        // Starts empty, so the first group always adds its own entry. Later
        // letters are added only where they differ from the one before.
        String preIndex = "";


        //向索引栏中加入索引元素
        indexBar.add("#");
        for (int i = 0; i < list.size(); i++) {
            String c = ((ExpandItem) list.get(i)).getPingyin().substring(0, 1).toUpperCase();
            if (!c.equals(preIndex)) {
                indexBar.add(c);
                preIndex = c;
            }
        }

        for (String s : indexBar) {
            indexList.add(new BindexNavigationView.IndexBean(s));
        }

        bindexNavigationView.setData(indexList);

        //为索引栏设置选中监听器
        // Added once: it reads the current list, so later loads need no new listener.
        if (indexListenerAdded) return;
        indexListenerAdded = true;
        // Tapping a letter scrolls to the first group whose upper-cased first letter matches it;
        // "#" scrolls to the top.
        bindexNavigationView.addOnItemSelectedListener(new BindexNavigationView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, BindexNavigationView.IndexBean item) {

                String key = item.getIndexValue();
                //根据index值去recyclerView中找那个item
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof ExpandItem) {
                        if (key.equals(((ExpandItem) list.get(i)).getPingyin().substring(0, 1).toUpperCase())) {
                            //根据position跳到对应的index处
                            linearLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        } else if (key.equals("#")) {
                            // With "#" this runs for each group that does not match, each time
                            // scrolling to position 0.
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                }


            }
        });

    }

    /**
     * Handles a tap on list entry position, which must be an Expand1Item. The name is recorded in
     * often and saved under "often" plus type only while often holds at most 5 entries, and a name
     * already present is not added twice. Then the place goes back by EventBus when point is "1",
     * otherwise PickActivity opens at its coordinates, and the screen finishes.
     */
    public void clickItem(int position) {
        Expand1Item expand1Item = (Expand1Item) list.get(position);
        expand1Item.setClick(click);
        // E.g. with 5 entries a sixth is saved; with 6 nothing is recorded, but the selection
        // still goes through.
        if (often.size() <= 5) {
            if (often.size() == 0) {
                often.add(expand1Item);
                // The whole often list is written, and after a load often holds only stored names
                // found in the current list, so stored names missing from it leave storage.
                Hawk.put("often" + type, often);
            } else {
                // A local variable separate from the flag field; it stays true unless an entry
                // with the same name exists.
                boolean flag = true;
                for (int j = 0; j < often.size(); j++) {
                    if (often.get(j).getName().equals(expand1Item.getName())) {
                        flag = false;
                    }
                }
                if (flag) {
                    often.add(expand1Item);
                    Hawk.put("often" + type, often);
                }
            }
        }

        if ("1".equals(point)) {
            EventBus.getDefault().post(expand1Item);
        } else {
            ARouter.getInstance().build("/ticket/PickActivity")
                    .withDouble("latitude", expand1Item.getLatitude())
                    .withDouble("longitude", expand1Item.getLongitude())
                    .withString("type", type)
                    .withString("circuit", expand1Item.getName())
                    .withString("point", point)
                    .withString("click", click)
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }

        finishOwn();

    }

    /**
     * Same recording and hand-off as clickItem(int), for an item the caller already holds; the
     * item is stamped with click in place.
     */
    public void clickItem(Expand1Item expand1Item) {
        expand1Item.setClick(click);
        if (often.size() <= 5) {
            if (often.size() == 0) {
                often.add(expand1Item);
                Hawk.put("often" + type, often);
            } else {
                boolean flag = true;
                for (int j = 0; j < often.size(); j++) {
                    if (often.get(j).getName().equals(expand1Item.getName())) {
                        flag = false;
                    }
                }
                if (flag) {
                    often.add(expand1Item);
                    Hawk.put("often" + type, often);
                }
            }
        }

        if ("1".equals(point)) {
            EventBus.getDefault().post(expand1Item);
        } else {
            ARouter.getInstance().build("/ticket/PickActivity")
                    .withDouble("latitude", expand1Item.getLatitude())
                    .withDouble("longitude", expand1Item.getLongitude())
                    .withString("type", type)
                    .withString("circuit", expand1Item.getName())
                    .withString("point", point)
                    .withString("click", click)
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }

        finishOwn();

    }

}
