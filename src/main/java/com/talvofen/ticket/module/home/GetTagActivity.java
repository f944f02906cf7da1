/*
 * Lets the user pick a place on a route, filtered by one tag. It fetches the route's child
 * circuits for that tag from the Service API and builds grouped rows sorted by the first pinyin
 * letter. The screen also offers an alphabet index bar, a text filter and a horizontal row of
 * recently chosen places. The routing values (type, point, click, tag, circuit names) come from
 * intent extras and steer the title, the request and where a choice is sent. A choice is either
 * posted on EventBus when point is "1" or forwarded to PickActivity with its coordinates, and the
 * screen then closes.
 */
package com.talvofen.ticket.module.home;

import android.graphics.Color;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PalceListAdapter;
import com.talvofen.ticket.adapter.PalceTagAdapter;
import com.talvofen.ticket.adapter.PalceTvAdapter;
import com.talvofen.ticket.adapter.PlaceSearchAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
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

public class GetTagActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityPlaceBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView placeRy;
    private PalceListAdapter palceListAdapter;
    /**
     * Backing list of palceListAdapter, holding ExpandItem groups with Expand1Item sub-items;
     * cleared and rebuilt on each successful response.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private List<CircuitResultBean> circuitResultBeans = new ArrayList<>();
    private RecyclerView placeTopRy;
    /**
     * Backing list of palceTvAdapter. It is first filled from Hawk, then reInit replaces it with
     * freshly loaded items whose names match a stored entry.
     */
    private List<Expand1Item> often = new ArrayList<>();
    private PalceTvAdapter palceTvAdapter;
    String startName;
    String endName;
    String circuitStart;
    String circuitEnd;
    /**
     * Expected values "1" to "4". It picks the title, the request's reqType, whether start or end
     * fields are read, and the Hawk key suffix.
     */
    String type;
    /**
     * "1" means a choice is posted on EventBus; any other value, including null, opens
     * PickActivity instead.
     */
    String point;
    boolean flag;
    /**
     * Copied onto each chosen item and forwarded; "rebook" selects BsRebookActivity as the jump
     * target, anything else MainActivity.
     */
    String click;
    private RelativeLayout placeFrame;
    private RelativeLayout searchFrame;
    private EditText pickEt;
    private PlaceSearchAdapter placeSearchAdapter;
    private RecyclerView searchRy;
    /**
     * Backing list of placeSearchAdapter, refilled in place on each keystroke from sourceList.
     */
    private List<SearchItemBean> searchList=new ArrayList<>();
    /**
     * Every place name with coordinates from the last load, rebuilt alongside list so the text
     * filter searches the same places the list shows.
     */
    private List<SearchItemBean> sourceList=new ArrayList<>();;
    private Service api;
    private BindexNavigationView bindexNavigationView;
    /**
     * Full index shown by initData before any data arrives; handleData later replaces it with only
     * the letters present.
     */
    String[] wrods = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T","U", "V", "W", "X", "Y", "Z"};
    private ArrayList<String> indexBar = new ArrayList<>();
    private ArrayList<BindexNavigationView.IndexBean> indexList = new ArrayList<>();
    private TextView tagTv;
    private RecyclerView tagRy;
    private PalceTagAdapter palceTagAdapter;
    CircuitBean circuitBean;
    private CircuitDetailsResultBean circuitDetailsResultBean;
    String tagName;
    int tagId;
    /**
     * Snapshot read once in initViews and used by reInit to decide which loaded items go into
     * often.
     */
    private List<Expand1Item> localOften;

    @Override
    protected void initViewBinding() {
        // Inflates the layout and caches its views; the later init methods and callbacks use these
        // fields.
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
        // Clears the built-in title so only toolbarText shows one.
        toolbar.setTitle(null);
        toolbarText.setText("出发地/到达地");
        // Any type other than "1" to "4", including null, keeps the combined default title set
        // above.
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
        // Back closes the screen with a reverse slide animation.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        placeRy.setLayoutManager(linearLayoutManager);
        searchRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The spinner shows from the start and is cleared by the request's onComplete or onError.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The key is per type: type "3" reads "often3", and a null type reads "oftennull" by Java
        // string concatenation.
        localOften = Hawk.get("often" + type);
        if (localOften != null && localOften.size() != 0) {
            often.clear();
            often.addAll(localOften);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.place_top_view, null);
        // This header shows a single chip for the tag this screen was opened with.
        View view0 = LayoutInflater.from(this).inflate(R.layout.place_tag_view, null);
        tagTv = view0.findViewById(R.id.tag_tv);
        tagRy = view0.findViewById(R.id.tag_ry);
        tagTv.setText("已选择站点类型");
        tagTv.setTextSize(15);
        tagTv.setTextColor(Color.parseColor("#333333"));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        tagRy.setLayoutManager(manager);
        // The chip is built from the injected tagId and tagName. The tags field is initialized at
        // construction, so it already exists here even though it is declared further down.
        tags.add(new CircuitDetailsResultBean.TagDTOListBean(tagId, tagName, true));
        palceTagAdapter = new PalceTagAdapter(this, tags);
        tagRy.setAdapter(palceTagAdapter);
        TextView often_tv = view.findViewById(R.id.often_tv);
        placeTopRy = view.findViewById(R.id.place_hot_ry);
        placeTopRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        palceTvAdapter = new PalceTvAdapter(this, often);
        placeSearchAdapter = new PlaceSearchAdapter(this, searchList);
        searchRy.setAdapter(placeSearchAdapter);
        placeTopRy.setAdapter(palceTvAdapter);
        // The label's visibility is decided once here from the stored recents and is not
        // recomputed after reInit reloads often.
        if (often != null && often.size() == 0) {
            often_tv.setVisibility(View.GONE);
        } else {
            often_tv.setVisibility(View.VISIBLE);
        }
        palceListAdapter = new PalceListAdapter(this, list);
        placeRy.setAdapter(palceListAdapter);
        // The header takes adapter position 0, so list index j shows at adapter position j + 1;
        // handleData's scroll relies on this offset.
        palceListAdapter.addHeaderView(view0);
        palceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // clickItem records, routes and finishes; then the jump target depends on click:
                // "rebook" goes to BsRebookActivity, any other or empty value to MainActivity.
                clickItem(position);
                if (!TextUtils.isEmpty(click)){
                    if (click.equals("rebook")) {
                        jumpToActivity("/ticket/BsRebookActivity");
                    } else {
                        jumpToActivity("/ticket/MainActivity");
                    }
                }else{
                    jumpToActivity("/ticket/MainActivity");
                }
            }
        });
        palceTvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A recent place is posted on EventBus whatever point is, and is not re-recorded
                // in the recents.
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
                String query = s.toString();
                // An empty query restores the grouped list and index bar. A non-empty one hides
                // them and shows the filtered results.
                if (TextUtils.isEmpty(query)) {
                    placeFrame.setVisibility(View.VISIBLE);
                    searchFrame.setVisibility(View.GONE);
                    bindexNavigationView.setVisibility(View.VISIBLE);
                }else {
                    placeFrame.setVisibility(View.GONE);
                    searchFrame.setVisibility(View.VISIBLE);
                    bindexNavigationView.setVisibility(View.GONE);
                    // searchList is the adapter's own list, so it is cleared and refilled in place
                    // rather than replaced.
                    searchList.clear();
                    for (int i=0;i<sourceList.size();i++){
                        // Matching is a case-sensitive substring test: the query "Lake" matches
                        // "West Lake Gate" but not "lakeside".
                        if (sourceList.get(i).getName().contains(query)){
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
                // A search hit builds a fresh item from the search result and is not added to the
                // recents.
                Expand1Item expand1Item =new Expand1Item();
                expand1Item.setName(searchList.get(position).getName());
                expand1Item.setType(type);
                expand1Item.setClick(click);
                // With point "1" the item goes out on EventBus; otherwise PickActivity opens with
                // the hit's coordinates.
                if ("1".equals(point)) {
                    EventBus.getDefault().post(expand1Item);
                } else {
                    ARouter.getInstance().build("/ticket/PickActivity")
                            .withDouble("latitude", searchList.get(position).getLatitude())
                            .withDouble("longitude", searchList.get(position).getLongitude())
                            .withString("type",type)
                            .withString("circuit",expand1Item.getName())
                            .withString("point", point)
                            .withString("click", click)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }

                finishOwn();
            }
        });
    }

    @Override
    protected void initData() {
        // The API must exist before onRefresh, which uses it to send the request.
        api= RetrofitHelper.createApi(Service.class);
        onRefresh();
        // Fills the index bar with "#" and A to Z so it is visible before the first response
        // arrives.
        for (String word : wrods) {
            indexList.add(new BindexNavigationView.IndexBean(word));
        }
        bindexNavigationView.setData(indexList);
    }

    @Override
    public void onRefresh() {
        circuitBean=new CircuitBean();
        circuitBean.setCircuitStart(circuitStart);
        circuitBean.setCircuitEnd(circuitEnd);
        circuitBean.setStartSecondCategoryName(startName);
        circuitBean.setEndSecondCategoryName(endName);
        // Types "1" and "3" ask for "start", "2" and "4" for "end"; any other type leaves reqType
        // unset.
        if ("3".equals(type)||"1".equals(type)){
            circuitBean.setReqType("start");
        }else if ("4".equals(type)||"2".equals(type)){
            circuitBean.setReqType("end");
        }
        requestTag(circuitBean,tagId);
    }

    private void requestTag(CircuitBean circuitBean, int tagId) {
        // Copies the circuit fields into the wire request and adds the tag filter.
        CircuitRequestBean circuitRequestBean=new CircuitRequestBean();
        circuitRequestBean.setCircuitStart(circuitBean.getCircuitStart());
        circuitRequestBean.setCircuitEnd(circuitBean.getCircuitEnd());
        circuitRequestBean.setStartSecondCategoryName(circuitBean.getStartSecondCategoryName());
        circuitRequestBean.setEndSecondCategoryName(circuitBean.getEndSecondCategoryName());
        circuitRequestBean.setReqType(circuitBean.getReqType());
        circuitRequestBean.setTagId(tagId);
        // bindToLifecycle ties the subscription to the activity's lifecycle. The request runs on
        // an IO thread, and callbacks come back on the main thread because they touch views.
        api.getTagCircuit(circuitRequestBean).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                    @Override
                    public void onSuccess(CircuitDetailsResultBean tagListBeans) {
                        // A null body is ignored, leaving the current list as it was.
                        if (tagListBeans!=null){
                            initTag(tagListBeans,tagId);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The spinner is stopped on both completion and error, so a failed refresh
                        // does not leave it spinning.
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
    }

    private void initTag(CircuitDetailsResultBean tagListBeans, int tagId) {
        // Keeps the response for reInit, and clears list first so repeated refreshes do not pile
        // up rows.
        circuitDetailsResultBean=tagListBeans;
        list.clear();
        reInit();
    }
    private List<CircuitDetailsResultBean.TagDTOListBean> tags=new ArrayList<>();
    private void reInit() {
        // sourceList is rebuilt in step with list so search and list cover the same places.
        sourceList.clear();
        List<CircuitDetailsResultBean.ChildCircuitListDTOBean> childCircuitList = circuitDetailsResultBean.getChildCircuitListDTO();
        // With no child circuits, the adapter shows the now empty list and returns early, leaving
        // often and the index bar as they were.
        if (childCircuitList == null || childCircuitList.size() == 0) {
            palceListAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < childCircuitList.size(); i++) {
            ExpandItem expandItem = new ExpandItem();
            expandItem.setId(i);
            expandItem.setName(childCircuitList.get(i).getName());
            expandItem.setPingyin(PinyinUtils.ccs2Pinyin(expandItem.getName()));
            List<CircuitDetailsResultBean.ChildCircuitListDTOBean.CircuitDetailListBean> circuit = childCircuitList.get(i).getCircuitDetailList();
            // Each detail becomes a sub-item. Type "3" reads start name and coordinates; every
            // other type, for example "4", reads the end fields.
            for (int j = 0; j < circuit.size(); j++) {
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setId(j);
                expand1Item.setType(type);
                if ("3".equals(type)) {
                    expand1Item.setName(circuit.get(j).getCircuitStart());
                    expand1Item.setLatitude(circuit.get(j).getStartLatitude());
                    expand1Item.setLongitude(circuit.get(j).getStartLongitude());
                    sourceList.add(new SearchItemBean(expand1Item.getName(),expand1Item.getLatitude(),expand1Item.getLongitude()));
                } else {
                    expand1Item.setName(circuit.get(j).getCircuitEnd());
                    expand1Item.setLatitude(circuit.get(j).getEndLatitude());
                    expand1Item.setLongitude(circuit.get(j).getEndLongitude());
                    sourceList.add(new SearchItemBean(expand1Item.getName(),expand1Item.getLatitude(),expand1Item.getLongitude()));
                }
                expandItem.addSubItem(expand1Item);
            }
            list.add(expandItem);
        }
        // Sorting and index rebuilding need at least one group.
        if (list != null && list.size() != 0) {
            handleData();
        }
        palceListAdapter.notifyDataSetChanged();
        // often is rebuilt from the new data. Stored recents whose names no longer appear drop
        // out, and the live item objects are shown instead of the stored copies.
        often.clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only rows of item type 0 are cast to ExpandItem and scanned for sub-items.
                if (list.get(i).getItemType() == 0) {
                    ExpandItem expandItem = (ExpandItem) list.get(i);
                    List<Expand1Item> items = expandItem.getSubItems();
                    for (int j = 0; j < items.size(); j++) {
                        Expand1Item item = items.get(j);
                        if (localOften != null && localOften.size() != 0) {
                            for (int o = 0; o < localOften.size(); o++) {
                                if (localOften.get(o).getName().equals(item.getName())) {
                                    often.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        palceTvAdapter.notifyDataSetChanged();
    }

    private void initTag(CircuitDetailsResultBean tagListBeans) {
    }

    /**
     * Builds the same group and sub-item structure from circuitResultBeans using second-category
     * names and counties. Type "1" reads start fields and all others read end fields. No
     * coordinates are set here, so the search entries carry the Expand1Item's initial latitude and
     * longitude.
     */
    private void init() {
        sourceList.clear();
        for (int i = 0; i < circuitResultBeans.size(); i++) {
            ExpandItem expandItem = new ExpandItem();
            expandItem.setId(i);
            expandItem.setName(circuitResultBeans.get(i).getName());
            expandItem.setPingyin(PinyinUtils.ccs2Pinyin(expandItem.getName()));
            List<CircuitResultBean.ChildCircuitListBean> circuit = circuitResultBeans.get(i).getChildCircuitList();
            for (int j = 0; j < circuit.size(); j++) {
                Expand1Item expand1Item = new Expand1Item();
                expand1Item.setId(j);
                expand1Item.setType(type);
                if ("1".equals(type)) {
                    expand1Item.setName(circuit.get(j).getStartSecondCategoryName());
                    expand1Item.setCounty(circuit.get(j).getStartCounty());
                    sourceList.add(new SearchItemBean(expand1Item.getName(),expand1Item.getLatitude(),expand1Item.getLongitude()));
                } else {
                    expand1Item.setName(circuit.get(j).getEndSecondCategoryName());
                    expand1Item.setCounty(circuit.get(j).getEndCounty());
                    sourceList.add(new SearchItemBean(expand1Item.getName(),expand1Item.getLatitude(),expand1Item.getLongitude()));
                }
                expandItem.addSubItem(expand1Item);
            }
            list.add(expandItem);
        }
        // Same as in reInit: sorting and the index need at least one group, and often is then
        // rebuilt from stored names.
        if (list != null && list.size() != 0) {
            handleData();
        }
        palceListAdapter.notifyDataSetChanged();
        often.clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    ExpandItem expandItem = (ExpandItem) list.get(i);
                    List<Expand1Item> items = expandItem.getSubItems();
                    for (int j = 0; j < items.size(); j++) {
                        Expand1Item item = items.get(j);
                        if (localOften != null && localOften.size() != 0) {
                            for (int o = 0; o < localOften.size(); o++) {
                                if (localOften.get(o).getName().equals(item.getName())) {
                                    often.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        palceTvAdapter.notifyDataSetChanged();
    }

    private void handleData() {
        // Sorts groups by the first pinyin character. Every element must be an ExpandItem here,
        // since the comparator casts to it.
        Collections.sort(list, comparator);
        // Builds the index from distinct uppercased initials in sorted order, always starting with
        // "#". For pinyins "beijing", "anshan", "baoding" the sort gives a, b, b and the index
        // becomes "#", "A", "B".
        indexBar.clear();
        indexList.clear();
        indexBar.add("#");
        String last = "#";
        for (int i = 0; i < list.size(); i++) {
            // substring(0, 1) requires every group's pinyin to be non-empty.
            String index = ((ExpandItem) list.get(i)).getPingyin().substring(0, 1).toUpperCase();
            if (!index.equals(last)) {
                indexBar.add(index);
                last = index;
            }
        }
        for (String word : indexBar) {
            indexList.add(new BindexNavigationView.IndexBean(word));
        }
        bindexNavigationView.setData(indexList);
        // On selection it scrolls to the first group whose uppercased initial matches, at j + 1 to
        // skip the header. "#" never equals a letter, so it scrolls to the top instead.
        bindexNavigationView.addOnItemSelectedListener(new BindexNavigationView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, BindexNavigationView.IndexBean bean) {
                String index = bean.getIndexValue();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j) instanceof ExpandItem) {
                        String first = ((ExpandItem) list.get(j)).getPingyin().substring(0, 1).toUpperCase();
                        if (index.equals(first)) {
                            linearLayoutManager.scrollToPositionWithOffset(j + 1, 0);
                            return;
                        } else if (index.equals("#")) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Compares only the first pinyin character, without uppercasing. Groups sharing an initial
     * keep their incoming order because Collections.sort is stable.
     */
    Comparator comparator = new Comparator<ExpandItem>() {
        @Override
        public int compare(ExpandItem o1, ExpandItem o2) {
            String pinyin1 = o1.getPingyin().substring(0, 1);
            String pinyin2 = o2.getPingyin().substring(0, 1);
            int value = pinyin1.compareTo(pinyin2);
            if (value == 0) {
                return pinyin1.compareTo(pinyin2);
            } else {
                return value;
            }
        }
    };

    /**
     * The row at position must be an Expand1Item or the cast throws. A new name is added to often
     * while its size is at most 5, so it can reach 6: at 5 it grows to 6, and at 6 further clicks
     * are not recorded.
     */
    public void clickItem(int position) {
        Expand1Item expand1Item = (Expand1Item) list.get(position);
        expand1Item.setClick(click);
        if (often.size() <= 5) {
            if (often.size() == 0) {
                often.add(expand1Item);
                // Writes the whole often list under the per-type key, which initViews reads the
                // next time the screen opens.
                Hawk.put("often" + type, often);
            } else {
                boolean flag = true;
                // Dedup is by name only; a matching name blocks the add even if coordinates
                // differ.
                for (int i = 0; i < often.size(); i++) {
                    if (often.get(i).getName().equals(expand1Item.getName())) {
                        flag = false;
                    }
                }
                if (flag) {
                    often.add(expand1Item);
                    Hawk.put("often" + type, often);
                }
            }
        }
        // point "1" posts the item on EventBus; otherwise PickActivity receives its coordinates,
        // type, name, point and click.
        if ("1".equals(point)) {
            EventBus.getDefault().post(expand1Item);
        } else {
            ARouter.getInstance().build("/ticket/PickActivity")
                    .withDouble("latitude",expand1Item.getLatitude())
                    .withDouble("longitude",expand1Item.getLongitude())
                    .withString("type",type)
                    .withString("circuit",expand1Item.getName())
                    .withString("point", point)
                    .withString("click", click)
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
        // Closes this screen after dispatching; the caller then decides the jump target.
        finishOwn();
    }
    /**
     * Same recents and dispatch logic as the position-based overload, but for an item passed
     * directly. After closing it also picks the jump target itself.
     */
    public void clickItem(Expand1Item expand1Item) {
        expand1Item.setClick(click);
        if (often.size() <= 5) {
            if (often.size() == 0) {
                often.add(expand1Item);
                Hawk.put("often" + type, often);
            } else {
                boolean flag = true;
                for (int i = 0; i < often.size(); i++) {
                    if (often.get(i).getName().equals(expand1Item.getName())) {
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
                    .withDouble("latitude",expand1Item.getLatitude())
                    .withDouble("longitude",expand1Item.getLongitude())
                    .withString("type",type)
                    .withString("circuit",expand1Item.getName())
                    .withString("point", point)
                    .withString("click", click)
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
        finishOwn();
        // "rebook" goes to BsRebookActivity; any other value, or a null or empty click, goes to
        // MainActivity.
        if (!TextUtils.isEmpty(click)){
            if (click.equals("rebook")) {
                jumpToActivity("/ticket/BsRebookActivity");
            } else {
                jumpToActivity("/ticket/MainActivity");
            }
        }else{
            jumpToActivity("/ticket/MainActivity");
        }
    }

}
