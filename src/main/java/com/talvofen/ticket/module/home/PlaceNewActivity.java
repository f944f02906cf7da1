/*
 * Shows a searchable, letter-indexed list of places and hands the chosen one on. The type extra
 * picks the data source. Types 1 and 2 load circuits through getCircuitV2 and initV2. Other types
 * load through requestTag, whose result feeds the tag bar and reInit. Each builder fills the
 * shared list with ExpandItem groups and their Expand1Item children, fills sourceList for text
 * search, sorts and indexes the groups, and rebuilds often from the places saved in Hawk. Tapping
 * a place saves it to often, then either posts it by EventBus or opens PickActivity, and finishes
 * the screen. For type 2, the route's schedules are checked first.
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
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PalceTagAdapter;
import com.talvofen.ticket.adapter.PalceTvAdapter;
import com.talvofen.ticket.adapter.PlaceListNewAdapter;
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
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.module.business.driver.money.model.CircuitV2;
import com.talvofen.ticket.widget.BindexNavigationView;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceNewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityPlaceBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView placeRy;
    private PlaceListNewAdapter palceListAdapter;
    /**
     * Rows of the main list: ExpandItem groups, each carrying its Expand1Item children. The
     * builders append to it, so callers clear it before a rebuild. handleData or indexAllCircuit
     * then reorders it, and the index listener reads it live.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private List<CircuitResultBean> circuitResultBeans = new ArrayList<>();
    private List<CircuitV2> allCircuits = new ArrayList<>();
    private List<Expand1Item> often = new ArrayList<>();//常用
    /**
     * The subset of sourceList whose names contain the typed text. It is rebuilt on every
     * keystroke and shown by searchRy.
     */
    private List<SearchItemBean> searchList = new ArrayList<>();
    /**
     * Every place name from the last load, with its coordinates. initV2 stores 0.0 for both
     * coordinates because the circuit list carries none.
     */
    private List<SearchItemBean> sourceList = new ArrayList<>();//源
    private PalceTvAdapter oftenPlaceAdapter;
    private RelativeLayout placeFrame, searchFrame;
    /**
     * The full "#" and A–Z index shown before any data arrives. After a load, handleData or
     * indexAllCircuit replaces it with only the initials actually present.
     */
    String[] wrods = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    private LinearLayoutManager linearLayoutManager;
    private ArrayList<String> indexBar = new ArrayList<>();
    private ArrayList<BindexNavigationView.IndexBean> indexList = new ArrayList<>();
    /**
     * Guards the index listener so it is registered only once across reloads.
     */
    private boolean indexListenerAdded;
    private PlaceSearchAdapter placeSearchAdapter;
    private Service api;
    /**
     * Places saved under the Hawk key for this type, read once in initViews. After a load, only
     * list items whose names match these entries are shown in often.
     */
    private List<Expand1Item> localOften;
    private CircuitDetailsResultBean circuitDetailsResultBean;
    private RecyclerView searchRy;
    private EditText pickEt;
    private RecyclerView placeTopRy;
    private PalceTagAdapter palceTagAdapter;
    private RecyclerView tagRy;
    /**
     * What the tag bar shows: at most five tags from tagsList plus a trailing "more" entry added
     * by initTag.
     */
    private List<CircuitDetailsResultBean.TagDTOListBean> tags = new ArrayList<>();
    /**
     * The full tag list from the last unfiltered request. It is sent whole as JSON when the "more"
     * entry is tapped.
     */
    private List<CircuitDetailsResultBean.TagDTOListBean> tagsList = new ArrayList<>();
    private BindexNavigationView bindexNavigationView;
    @Autowired
    String startName;
    @Autowired
    String endName;
    @Autowired
    String circuitStart;
    @Autowired
    String circuitEnd;
    @Autowired
    String type; //路线类型，1表示出发地，2表示目的地，3上车点，4下车点
    @Autowired
    String point;
    @Autowired
    boolean flag;
    @Autowired
    String click;
    CircuitBean circuitBean;
    private TextView tagTv;
    TextView often_tv;


    @Override
    protected void initViewBinding() {
        // The other methods read the view fields cached here, so those fields are null until this
        // runs.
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
        // This generic title stays when type is not 1 to 4.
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

        // Back closes the screen with a slide-out animation, without choosing a place.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        placeRy.setLayoutManager(linearLayoutManager);
        searchRy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The spinner starts on. Only the load callbacks turn it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Each type keeps its own saved list. For example, type "3" reads the key "often_v23".
        // Showing the saved list here fills the header before any network result arrives.
        localOften = (List<Expand1Item>) Hawk.get("often_v2" + type);
        if (localOften != null && localOften.size() != 0) {
            often.clear();
            often.addAll(localOften);
        }

        // Both views become headers of the main list (see the addHeaderView calls below), so they
        // scroll together with the place groups.
        View headerView = LayoutInflater.from(PlaceNewActivity.this).inflate(R.layout.place_top_view, null);
        View headerTagView = LayoutInflater.from(PlaceNewActivity.this).inflate(R.layout.place_tag_view, null);


        tagTv = headerTagView.findViewById(R.id.tag_tv);
        tagRy = headerTagView.findViewById(R.id.tag_ry);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(PlaceNewActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
        tagRy.setLayoutManager(flexboxLayoutManager);

        palceTagAdapter = new PalceTagAdapter(PlaceNewActivity.this, tags);
        palceTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecking every tag first leaves exactly one tag checked after the tap.
                for (int i = 0; i < tags.size(); i++) {
                    tags.get(i).setChecked(false);
                }
                tags.get(position).setChecked(true);
                palceTagAdapter.notifyDataSetChanged();

                //                点击更多标签跳到新页面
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

                }
//                其他标签跳到标签详情页
                else {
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

        often_tv = headerView.findViewById(R.id.often_tv);
        placeTopRy = headerView.findViewById(R.id.place_hot_ry);
        placeTopRy.setLayoutManager(new FlexboxLayoutManager(PlaceNewActivity.this, FlexDirection.ROW, FlexWrap.WRAP));
        oftenPlaceAdapter = new PalceTvAdapter(PlaceNewActivity.this, often);
        placeSearchAdapter = new PlaceSearchAdapter(PlaceNewActivity.this, searchList);
        searchRy.setAdapter(placeSearchAdapter);
        placeTopRy.setAdapter(oftenPlaceAdapter);
        // The title over the saved places is hidden while there are none, so an empty grid has no
        // heading.
        if (often.size() == 0)
            often_tv.setVisibility(View.GONE);
        else
            often_tv.setVisibility(View.VISIBLE);

        // Tags are only offered for types other than 1 and 2. type must be non-null here because
        // equals is called on it. initTag may later hide the tag header again if the server
        // returns no tags.
        if (type.equals("1") || type.equals("2")) {
            tagRy.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
        } else {
            tagRy.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
        }

        palceListAdapter = new PlaceListNewAdapter(PlaceNewActivity.this, list);
        placeRy.setAdapter(palceListAdapter);
        palceListAdapter.addHeaderView(headerView);
        palceListAdapter.addHeaderView(headerTagView);
        palceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is passed to onClickLevel2Place(int), which casts the entry at that
                // index in list to Expand1Item.
                onClickLevel2Place(position);
            }
        });
        oftenPlaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Expand1Item expand1Item = often.get(position);
                onClickLevel2Place(expand1Item);
            }
        });

        //搜索框
        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text brings back the full list and the index. Any other text
                // filters sourceList by a case-sensitive contains test. For example, "Park"
                // matches "North Park" but not "park lane". Duplicate names in sourceList show up
                // as duplicate hits.
                String strSearch = s.toString();
                if (TextUtils.isEmpty(strSearch)) {
                    placeFrame.setVisibility(View.VISIBLE);
                    searchFrame.setVisibility(View.GONE);
                    bindexNavigationView.setVisibility(View.VISIBLE);
                } else {
                    placeFrame.setVisibility(View.GONE);
                    searchFrame.setVisibility(View.VISIBLE);
                    bindexNavigationView.setVisibility(View.GONE);
                    searchList.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (sourceList.get(i).getName().contains(strSearch)) {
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
                // A search hit carries only a name, so a new Expand1Item is built from it. Its
                // name, type and click are set here. Its coordinates are not taken from the hit.
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setName(searchList.get(position).getName());
                expand1Item.setType(type);
                expand1Item.setClick(click);
                onClickLevel2Place(expand1Item);
            }
        });

    }

    @Override
    protected void initData() {
        // api must exist before onRefresh, because both load paths call it.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();

        // Installs the placeholder index. The first successful load overwrites indexList with the
        // initials it finds.
        for (String item : wrods) {//右边的字母索引
            indexList.add(new BindexNavigationView.IndexBean(item));
        }
        bindexNavigationView.setData(indexList);

    }

    @Override
    public void onRefresh() {
        // A fresh request bean on every refresh, so a pull-to-refresh resends the same injected
        // names and type.
        circuitBean = new CircuitBean();

        circuitBean.setCircuitStart(circuitStart);
        circuitBean.setCircuitEnd(circuitEnd);
        circuitBean.setStartSecondCategoryName(startName);
        circuitBean.setEndSecondCategoryName(endName);

        // Types 1 and 3 ask for the start side, types 2 and 4 for the end side. Any other type
        // leaves reqType unset.
        if ("3".equals(type) || "1".equals(type)) {
            circuitBean.setReqType("start");
        } else if ("4".equals(type) || "2".equals(type)) {
            circuitBean.setReqType("end");
        }

        // Types 1 and 2 load circuits; the others load through the tag request.
        if ("1".equals(type) || "2".equals(type)) {
            getCircuitV2();
        } else {
            requestTag(circuitBean, 0);
        }

    }

    /**
     * A tagId of 0 means no tag filter: it sends a CircuitReq without a tag and refreshes the tag
     * bar and the list. Any other id sends a CircuitRequestBean with that tag and rebuilds the list
     * through initTag(bean, tagId).
     */
    private void requestTag(CircuitBean circuitBean, final int tagId) {
        final CircuitReq circuitReq = new CircuitReq();
        final CircuitRequestBean circuitRequestBean = new CircuitRequestBean();
        // Tag id 0 is the unfiltered load from onRefresh. The success, error and fail callbacks
        // below each stop the spinner that initViews turned on.
        if (tagId == 0) {
            circuitReq.setCircuitStart(circuitBean.getCircuitStart());
            circuitReq.setCircuitEnd(circuitBean.getCircuitEnd());
            circuitReq.setStartSecondCategoryName(circuitBean.getStartSecondCategoryName());
            circuitReq.setEndSecondCategoryName(circuitBean.getEndSecondCategoryName());
            circuitReq.setReqType(circuitBean.getReqType());

            api.getTagCircuit(circuitReq)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean circuitDetailsResultBean) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            // A null body leaves the tags and the list exactly as they were.
                            if (circuitDetailsResultBean != null) {
                                initTag(circuitDetailsResultBean, tagId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            circuitRequestBean.setCircuitStart(circuitBean.getCircuitStart());
            circuitRequestBean.setCircuitEnd(circuitBean.getCircuitEnd());
            circuitRequestBean.setStartSecondCategoryName(circuitBean.getStartSecondCategoryName());
            circuitRequestBean.setEndSecondCategoryName(circuitBean.getEndSecondCategoryName());
            circuitRequestBean.setReqType(circuitBean.getReqType());
            circuitRequestBean.setTagId(tagId);

            // The tag-filtered load. Only a non-null success result rebuilds the list.
            api.getTagCircuit(circuitRequestBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean circuitDetailsResultBean) {
                            if (circuitDetailsResultBean != null) {
                                initTag(circuitDetailsResultBean, tagId);
                            }
                        }
                    });
        }
    }

    /**
     * Rebuilds the tag bar from the server's tags. For example, eight tags give tags the first
     * five plus "more", six entries in all. No tags leaves only "more" (size 1), so the tag header
     * is hidden.
     */
    private void initTag(CircuitDetailsResultBean circuitDetailsResultBean) {
        List<CircuitDetailsResultBean.TagDTOListBean> tagList = circuitDetailsResultBean.getTagDTOList();
        tagsList.clear();
        if (tagList != null && tagList.size() != 0)
            tagsList.addAll(tagList);

        tags.clear();
        if (tagsList.size() >= 5) {
            // subList is a view of tagsList. addAll copies its elements into tags before tagsList
            // next changes.
            List<CircuitDetailsResultBean.TagDTOListBean> tagDTOListBeans = tagsList.subList(0, 5);
            tags.addAll(tagDTOListBeans);
        } else
            tags.addAll(tagsList);
        tags.add(new CircuitDetailsResultBean.TagDTOListBean(0, "更多"));
        if (tags.size() == 1) {
            tagRy.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
        } else {
            tagRy.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
        }
        palceTagAdapter.notifyDataSetChanged();

    }

    private void initTag(CircuitDetailsResultBean circuitDetailsResultBean, int tagId) {

        // Only an unfiltered result refreshes the tag bar, so picking a tag keeps the bar that led
        // to it.
        if (tagId == 0) {
            initTag(circuitDetailsResultBean);
        }
        // Types 1 and 2 build their list in initV2 instead. For the other types, the bean is
        // stored for reInit and the list is cleared because reInit only appends.
        if (!"1".equals(type) && !"2".equals(type)) {
            this.circuitDetailsResultBean = circuitDetailsResultBean;
            list.clear();

            reInit();
        }
    }

    /**
     * Turns each child circuit into a group whose children are its detail rows. Type 3 takes each
     * row's start name and coordinates. Every other type takes its end name and coordinates. Each
     * child also goes into sourceList for searching. The groups are then sorted and indexed, and
     * often is refilled from localOften by name.
     */
    private void reInit() {
        sourceList.clear();
        List<CircuitDetailsResultBean.ChildCircuitListDTOBean> childCircuitList = circuitDetailsResultBean.getChildCircuitListDTO();
        if (childCircuitList != null && childCircuitList.size() != 0) {
            for (int i = 0; i < childCircuitList.size(); i++) {
                ExpandItem entity = new ExpandItem();//父类Item
                entity.setId(i);
                entity.setName(childCircuitList.get(i).getName());//设置groupName
                entity.setPingyin(PinyinUtils.ccs2Pinyin(entity.getName()));
                List<CircuitDetailsResultBean.ChildCircuitListDTOBean.CircuitDetailListBean> circuitDetailList = childCircuitList.get(i).getCircuitDetailList();
                // getCircuitDetailList must be non-null for each child circuit, as its size is
                // read without a check.
                for (int j = 0; j < circuitDetailList.size(); j++) {

                    Expand1Item subItem = new Expand1Item();
                    subItem.setId(j);
                    subItem.setType(type);
                    if ("3".equals(type)) {//如果是上车点，显示出发地
                        subItem.setName(circuitDetailList.get(j).getCircuitStart());
                        subItem.setLatitude(circuitDetailList.get(j).getStartLatitude());
                        subItem.setLongitude(circuitDetailList.get(j).getStartLongitude());
                        sourceList.add(new SearchItemBean(subItem.getName(), subItem.getLatitude(), subItem.getLongitude()));

                    } else {
                        subItem.setName(circuitDetailList.get(j).getCircuitEnd());
                        subItem.setLatitude(circuitDetailList.get(j).getEndLatitude());
                        subItem.setLongitude(circuitDetailList.get(j).getEndLongitude());
                        sourceList.add(new SearchItemBean(subItem.getName(), subItem.getLatitude(), subItem.getLongitude()));
                    }
                    //添加到一级列表中
                    entity.addSubItem(subItem);
                }
                list.add(entity);
            }
            if (list != null && list.size() != 0)
                handleData();
            palceListAdapter.notifyDataSetChanged();

            often.clear();
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Item type 0 entries are treated as ExpandItem groups and cast so that their
                    // children can be scanned.
                    if (list.get(i).getItemType() == 0) {
                        List<Expand1Item> subItems = ((ExpandItem) list.get(i)).getSubItems();
                        for (int j = 0; j < subItems.size(); j++) {
                            Expand1Item item = subItems.get(j);
                            if (localOften != null && localOften.size() != 0) {
                                // An item is added once for each saved entry with its name. Two
                                // groups holding the same name both contribute their item.
                                for (int k = 0; k < localOften.size(); k++) {
                                    if (localOften.get(k).getName().equals(item.getName())) {
                                        often.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (often.size() == 0)
                often_tv.setVisibility(View.GONE);
            else
                often_tv.setVisibility(View.VISIBLE);
            oftenPlaceAdapter.notifyDataSetChanged();

        } else {
            // No child circuits: the list was cleared, so redraw it empty.
            palceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds groups from allCircuits for types 1 and 2. Circuits with a null or empty name are
     * skipped, so group ids keep the index in allCircuits and can have gaps. A null nameList gives
     * a group with no children. The list is not cleared here; getCircuitV2 clears it first.
     */
    private void initV2() {
        sourceList.clear();

        for (int i = 0; i < allCircuits.size(); i++) {
            CircuitV2 circuit = allCircuits.get(i);
            if (circuit.name == null || circuit.name.isEmpty()) continue;
            ExpandItem entity = new ExpandItem();//父类Item
            entity.setId(i);
            entity.setName(circuit.name);//设置groupName
            entity.setPingyin(PinyinUtils.ccs2Pinyin(entity.getName()));

            list.add(entity);

            List<String> subName = circuit.nameList;
            if (subName != null) {
                for (int j = 0; j < subName.size(); j++) {
                    String name = subName.get(j);
                    Expand1Item subItem = new Expand1Item();
                    subItem.setId(j);
                    subItem.setName(name);
                    subItem.setType(type);
                    entity.addSubItem(subItem);
                    sourceList.add(new SearchItemBean(name, 0.0, 0.0));
                }
            }
        }

        // Sorting and indexing are skipped when no circuit had a name, which leaves the
        // placeholder index in place.
        if (list != null && list.size() != 0)
            indexAllCircuit();
        palceListAdapter.notifyDataSetChanged();

        often.clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    List<Expand1Item> subItems = ((ExpandItem) list.get(i)).getSubItems();
                    // Groups built with a null nameList have no children, so they are skipped.
                    if (subItems == null) continue;
                    for (int j = 0; j < subItems.size(); j++) {
                        Expand1Item item = subItems.get(j);
                        if (localOften != null) {
                            for (Expand1Item o : localOften) {
                                // TextUtils.equals treats two null names as equal and never throws
                                // on a null name.
                                if (TextUtils.equals(o.getName(), item.getName())) {
                                    often.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (often.size() == 0)
            often_tv.setVisibility(View.GONE);
        else
            often_tv.setVisibility(View.VISIBLE);
        oftenPlaceAdapter.notifyDataSetChanged();

    }

    /**
     * Builds groups from circuitResultBeans the same way. Type 1 takes each child's start name and
     * county; every other type takes the end name and county. It appends to list without clearing
     * it, and each childCircuitList must be non-null.
     */
    private void init() {
        sourceList.clear();
        for (int i = 0; i < circuitResultBeans.size(); i++) {
            ExpandItem entity = new ExpandItem();//父类Item
            entity.setId(i);
            entity.setName(circuitResultBeans.get(i).getName());//设置groupName
            entity.setPingyin(PinyinUtils.ccs2Pinyin(entity.getName()));
            List<CircuitResultBean.ChildCircuitListBean> childCircuitList = circuitResultBeans.get(i).getChildCircuitList();
            for (int j = 0; j < childCircuitList.size(); j++) {

                Expand1Item subItem = new Expand1Item();
                subItem.setId(j);
                subItem.setType(type);
                if ("1".equals(type)) {
                    subItem.setName(childCircuitList.get(j).getStartSecondCategoryName());
                    subItem.setCounty(childCircuitList.get(j).getStartCounty());
                    sourceList.add(new SearchItemBean(subItem.getName(), subItem.getLatitude(), subItem.getLongitude()));
                } else {
                    subItem.setName(childCircuitList.get(j).getEndSecondCategoryName());
                    subItem.setCounty(childCircuitList.get(j).getEndCounty());
                    sourceList.add(new SearchItemBean(subItem.getName(), subItem.getLatitude(), subItem.getLongitude()));
                }
                //添加到一级列表中
                entity.addSubItem(subItem);
            }
            list.add(entity);
        }
        if (list != null && list.size() != 0)
            handleData();
        palceListAdapter.notifyDataSetChanged();

        often.clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    List<Expand1Item> subItems = ((ExpandItem) list.get(i)).getSubItems();
                    for (int j = 0; j < subItems.size(); j++) {
                        Expand1Item item = subItems.get(j);
                        if (localOften != null && localOften.size() != 0) {
                            for (int k = 0; k < localOften.size(); k++) {
                                if (localOften.get(k).getName().equals(item.getName())) {
                                    often.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (often.size() == 0)
            often_tv.setVisibility(View.GONE);
        else
            often_tv.setVisibility(View.VISIBLE);
        oftenPlaceAdapter.notifyDataSetChanged();

    }

    /**
     * Sorts the groups by their first pinyin letter and builds the side index: "#" followed by
     * each distinct initial, in sorted order. For example, pinyin "beijing", "anshan", "baoding"
     * sort to a, b, b and give the index [#, A, B]. Every group's pinyin must be non-empty, as
     * substring(0, 1) is taken.
     */
    private void indexAllCircuit() {
        Collections.sort(list, comparator);

        indexBar.clear();
        indexList.clear();
        indexBar.add("#");
        String zimu = "";
        for (int i = 0; i < list.size(); i++) {
            String x = ((ExpandItem) list.get(i)).getPingyin().substring(0, 1).toUpperCase();
            // Works because the list is already sorted, so equal initials are adjacent and each
            // one is added once.
            if (!x.equals(zimu)) {
                indexBar.add(x);
                zimu = x;
            }
        }
        for (String item : indexBar) {
            indexList.add(new BindexNavigationView.IndexBean(item));
        }
        bindexNavigationView.setData(indexList);

        // Added once: it reads the current list, so later loads need no new listener.
        if (indexListenerAdded) return;
        indexListenerAdded = true;
        bindexNavigationView.addOnItemSelectedListener(new BindexNavigationView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, BindexNavigationView.IndexBean item) {
                // Scrolls to the first group with the tapped initial, at i + 1. No group has "#"
                // as its initial, so "#" falls through to the scroll to the top. A letter with no
                // group does nothing.
                String indexValue = item.getIndexValue();
                for (int i = 0; i < list.size(); i++) {
                    MultiItemEntity baseEntity = list.get(i);
                    if (baseEntity instanceof ExpandItem) {
                        String name = ((ExpandItem) baseEntity).getPingyin().substring(0, 1).toUpperCase();
                        if (indexValue.equals(name)) {
                            linearLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }

                        if (indexValue.equals("#")) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Compares only the first pinyin character, so two groups with the same initial compare as
     * equal. Because Collections.sort is stable, those groups keep their incoming order. For
     * example, "baoding" before "beijing" stays that way.
     */
    Comparator comparator = new Comparator<ExpandItem>() {
        @Override
        public int compare(ExpandItem o1, ExpandItem o2) {
            String s1 = o1.getPingyin().substring(0, 1);
            String s2 = o2.getPingyin().substring(0, 1);
            int temp = s1.compareTo(s2);
            if (temp == 0) {
                return s1.compareTo(s2);
            } else {
                return temp;
            }
        }
    };

    /**
     * Does the same sort and index build as indexAllCircuit and shares the same guard, so
     * whichever of the two runs first registers the only index listener.
     */
    private void handleData() {

        Collections.sort(list, comparator);

        indexBar.clear();
        indexList.clear();
        indexBar.add("#");
        String zimu = "";
        for (int i = 0; i < list.size(); i++) {
            String x = ((ExpandItem) list.get(i)).getPingyin().substring(0, 1).toUpperCase();
            if (!x.equals(zimu)) {
                indexBar.add(x);
                zimu = x;
            }
        }
        for (String item : indexBar) {
            indexList.add(new BindexNavigationView.IndexBean(item));
        }
        bindexNavigationView.setData(indexList);


        if (indexListenerAdded) return;
        indexListenerAdded = true;
        bindexNavigationView.addOnItemSelectedListener(new BindexNavigationView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, BindexNavigationView.IndexBean item) {
                String indexValue = item.getIndexValue();
                for (int i = 0; i < list.size(); i++) {
                    MultiItemEntity baseEntity = list.get(i);
                    if (baseEntity instanceof ExpandItem) {
                        String name = ((ExpandItem) baseEntity).getPingyin().substring(0, 1).toUpperCase();
                        if (indexValue.equals(name)) {
                            linearLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }

                        if (indexValue.equals("#")) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Saves the item to often, then hands it on and finishes the screen. Saving only happens while
     * often has at most five entries, so the stored list grows to six at most. For example, with
     * five saved, a new name makes six. With six saved, nothing is saved.
     */
    public void onClickSel2Place(Expand1Item item) {

        // Set before saving, so the stored entry and any EventBus receiver both carry the click
        // value.
        item.setClick(click);
        if (often.size() <= 5) {
            String key = "often_v2" + type;
            // 如果常用为空
            if (often.size() == 0) {
                often.add(item);
                Hawk.put(key, often);
            } else {
                // 去重
                boolean found = true;
                // found stays true only when no entry in often already has this name. Otherwise
                // the item is not saved again.
                for (int i = 0; i < often.size(); i++) {
                    if (often.get(i).getName().equals(item.getName()))
                        found = false;
                }
                if (found) {
                    often.add(item);
                    Hawk.put(key, often);
                }
            }
        }

        //point为1时发送事件，否则跳到选点页
        if ("1".equals(point)) {
            EventBus.getDefault().post(item);
        } else {
            ARouter.getInstance().build("/ticket/PickActivity")
                    .withDouble("latitude", item.getLatitude())
                    .withDouble("longitude", item.getLongitude())
                    .withString("type", type)
                    .withString("circuit", item.getName())
                    .withString("point", point)
                    .withString("click", click)
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();

        }
        // Runs on both branches, so this screen always closes after a pick.
        finishOwn();
    }

    public void onClickLevel2Place(int pos) {
        // The entry at pos must be an Expand1Item, or the cast throws ClassCastException.
        Expand1Item item = (Expand1Item) list.get(pos);
        onClickLevel2Place(item);
    }

    public void onClickLevel2Place(Expand1Item item) {
        if (TextUtils.equals(type, "2")) {
            // endName must be set before the check, because checkStartAndEnd reads this field. It
            // keeps the new value even when the check fails.
            endName = item.getName();
            checkStartAndEnd(b -> {
                if (b) {
                    onClickSel2Place(item);
                }
            });
        } else {
            onClickSel2Place(item);
        }
    }

    /**
     * Replaces allCircuits with the fresh response and rebuilds the list from it. The list is
     * cleared first because initV2 only appends.
     */
    private void getCircuitV2() {
        api.getCircuitV2()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<CircuitV2>>() {
                    @Override
                    public void onSuccess(List<CircuitV2> circuitV2List) {
                        mSwipeRefreshLayout.setRefreshing(false);


                        list.clear();
                        allCircuits.clear();
                        allCircuits.addAll(circuitV2List);
                        initV2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        mSwipeRefreshLayout.setRefreshing(false);

                    }
                });
    }

    //判断是否有班次
    private void checkStartAndEnd(DataCallBack<Boolean> dataCallBack) {
        // Only the start and end names are sent, without the circuit fields or reqType.
        CircuitBean circuitBean = new CircuitBean();

        circuitBean.setStartSecondCategoryName(this.startName);
        circuitBean.setEndSecondCategoryName(this.endName);

        // The dialog is not cancelable, so the user waits until one of the callbacks below
        // dismisses it.
        LoadingDialog.show(this, "加载中...", false);
        api.getCircuitDetails(circuitBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                    @Override
                    public void onSuccess(CircuitDetailsResultBean circuitDetailsResultBean) {
                        LoadingDialog.disappear();
                        // Only a non-empty appointment time list counts as bookable. A null body,
                        // a null list or an empty list reports false.
                        if (circuitDetailsResultBean == null || circuitDetailsResultBean.getAppointmentTimeList() == null || circuitDetailsResultBean.getAppointmentTimeList().size() == 0) {
                            ToastUtils.showShort("该路线暂无排班");
                            dataCallBack.onData(false);
                        } else
                            dataCallBack.onData(true);
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed or errored request also reports false, so the caller never goes
                        // on without a confirmed schedule.
                        super.onFail(message);
                        LoadingDialog.disappear();
                        dataCallBack.onData(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                        dataCallBack.onData(false);

                    }
                });
    }

}
