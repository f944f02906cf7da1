/*
 * Lets the user pick a county as the current location from an alphabetical list with letter
 * headers, a side index bar and an inline text filter, then saves the choice under the Hawk key
 * "city", posts it as a CityBean on EventBus and closes. initViews builds both lists and starts
 * the county request. initData needs the adapter from initViews; it puts the remembered location
 * row at the top and fills the index bar with "#" and A to Z. When the counties arrive they are
 * sorted by their first pinyin character, letter headers are inserted, and init rebuilds the index
 * bar from the letters that are actually present.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.LocationAdapter;
import com.talvofen.ticket.adapter.LocationSearchAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.City;
import com.talvofen.ticket.bean.CityBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityLocationBinding;
import com.talvofen.ticket.widget.BindexNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BaseActivity {
    private ActivityLocationBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView mRecyclerView;
    private RecyclerView sRecyclerView;
    private BindexNavigationView bindexNavigationView;
    private Service api;
    private EditText pickEt;
    private RelativeLayout contentLayout,searchLayout;
    private LinearLayoutManager linearLayoutManager1;
    /**
     * Default labels for the side index bar: "#" plus the 26 letters, 27 in all, shown until init
     * replaces them with only the letters found in the data.
     */
    String[] wrods = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private LocationAdapter locationAdapter;
    private LocationSearchAdapter locationSearchAdapter;
    /**
     * Rows of the main list in display order, told apart by item type: 3 is the current-location
     * row, 1 is a letter header that carries only a pinyin letter, and 2 is a selectable county.
     */
    private List<City> cities = new ArrayList<>();
    /**
     * Plain county names in arrival order, kept apart from the header rows so the text filter
     * matches only real counties.
     */
    private List<String> list = new ArrayList<>();
    private List<String> searchList = new ArrayList<>();
    /**
     * Last header letter seen while inserting headers; it starts at "#" so the current-location
     * row, whose pinyin is "#", gets no header of its own.
     */
    private String letter = "#";
    private ArrayList<BindexNavigationView.IndexBean> indexList = new ArrayList<>();
    private ArrayList<String> indexBar = new ArrayList<>();
    private String json;
    @Override
    protected void initViewBinding() {
        binding =ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mRecyclerView = binding.placeRy;
        sRecyclerView = binding.recyclerView;
        bindexNavigationView = binding.bindexNavigationView;
        contentLayout = binding.contentLayout;
        searchLayout = binding.searchLayout;
        pickEt = binding.pickEt;
        binding.pickSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the separate search screen with the json field as its "json" extra,
                // sliding in from the right.
                ARouter.getInstance().build("/ticket/LocationSearchActivity")
                        .withString("json",json)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("定位点切换");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in,R.anim.right_out);
        });
    }

    @Override
    protected void initData() {
        City city=new City();
        String city1= Hawk.get("city");
        if(!TextUtils.isEmpty(city1)){
            city.setName(city1);
        }else{
            city.setName("定位失败");
        }
        // Pinyin "#" sorts before letters ('#' is 35, 'A' is 65), so this row stays first after
        // the comparator sort, as long as each county's pinyin starts with a letter.
        city.setPingyin("#");
        city.setItemType(3);
        cities.add(0,city);
        // locationAdapter is created in initViews, so that method must have run before this one.
        locationAdapter.notifyDataSetChanged();
        for (String word : wrods) {
            indexList.add(new BindexNavigationView.IndexBean(word));
        }
        bindexNavigationView.setData(indexList);
        bindexNavigationView.addOnItemSelectedListener(new BindexNavigationView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, BindexNavigationView.IndexBean indexBean) {
                // This local shadows the letter field and leaves it untouched. The loop scrolls
                // the first row whose pinyin contains the chosen letter to the top; choosing "#"
                // lands on the current-location row at index 0, and no match leaves the list where
                // it is.
                String letter = indexBean.getIndexValue();
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getPingyin().contains(letter)) {
                        linearLayoutManager1.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String data=s.toString();
                // An empty box restores the full list; any text hides it and shows the matches
                // instead.
                if(TextUtils.isEmpty(data)){
                    contentLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                }else{
                    contentLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    // Matching is a plain substring test on the raw names: typing one character
                    // keeps every county whose name contains that character anywhere.
                    searchList.clear();
                    for (int i=0;i<list.size();i++){
                        if(list.get(i).contains(data)){
                            searchList.add(list.get(i));
                        }
                    }
                    locationSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager1);
        sRecyclerView.setLayoutManager(linearLayoutManager2);
        locationAdapter=new LocationAdapter(this,cities);
        mRecyclerView.setAdapter(locationAdapter);

        locationSearchAdapter=new LocationSearchAdapter(this,searchList);
        sRecyclerView.setAdapter(locationSearchAdapter);

        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                City city=cities.get(position);
                // Only county rows react; taps on letter headers or on the current-location row do
                // nothing.
                if(city.getItemType()==2){
                    String city1 = city.getName();
                    // The choice is stored under "city", the same key initData reads, so the next
                    // visit shows it in the top row.
                    Hawk.put("city", city1);
                    CityBean cityBean=new CityBean();
                    cityBean.setName(city1);
                    EventBus.getDefault().post(cityBean);
                    finishOwn();
                }
            }
        });

        locationSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Search rows are plain names, so there is no type check here; the rest matches
                // the main list's click handling.
                String city = searchList.get(position);
                Hawk.put("city", city);
                CityBean cityBean1=new CityBean();
                cityBean1.setName(city);
                EventBus.getDefault().post(cityBean1);
                finishOwn();
            }
        });

        api = RetrofitHelper.createApi(Service.class);
        api.county()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                       // A null or empty result adds no counties, but the header pass and init
                       // still run over the current-location row.
                       if(result!=null&&result.size()!=0){
                           for (int i=0;i<result.size();i++){
                               String data=result.get(i);
                               City city=new City();
                               city.setName(data);
                               city.setPingyin(PinyinUtils.ccs2Pinyin(data));
                               city.setItemType(2);
                               cities.add(city);
                               // Sorting after every insert keeps cities ordered by first pinyin
                               // character; Collections.sort is stable, so counties that share a
                               // letter keep their arrival order.
                               Collections.sort(cities, comparator);
                               list.add(data);
                           }
                       }
                        for (int i = 0; i < cities.size(); i++) {
                            // Each pinyin must be non-empty here, because substring(0, 1) needs at
                            // least one character.
                            String firstLetter = cities.get(i).getPingyin().substring(0, 1).toUpperCase();
                            if (!firstLetter.equals(letter)) {
                                letter = firstLetter;
                                City city = new City();
                                city.setPingyin(letter);
                                city.setItemType(1);
                                // Inserting at i pushes the current row to i + 1, and because
                                // letter now equals that row's first letter, the next pass skips
                                // it. Example: rows with pinyin "#", "anqing", "bozhou" become
                                // "#", "A", "anqing", "B", "bozhou".
                                cities.add(i, city);
                            }
                        }
                        locationAdapter.notifyDataSetChanged();
                        init();
                    }
                });


    }

    /**
     * Rebuilds the index bar from the rows now in cities, adding a label each time the uppercased
     * first pinyin letter changes.
     */
    private void init(){
        indexBar.clear();
        indexList.clear();
        // Starting at "A" rather than "#" makes the current-location row add "#" as the first
        // label, so the rows "#", "A", "anqing", "B", "bozhou" yield the labels #, A, B.
        String letter = "A";
        for (int i = 0; i < cities.size(); i++) {
            String firstLetter = cities.get(i).getPingyin().substring(0, 1).toUpperCase();
            if (!firstLetter.equals(letter)) {
                letter = firstLetter;
                indexBar.add(letter);
            }
        }
        for (String word : indexBar) {
            indexList.add(new BindexNavigationView.IndexBean(word));
        }
        bindexNavigationView.setData(indexList);
    }

    Comparator comparator = new Comparator<City>() {
        @Override
        public int compare(City o1, City o2) {
            // Only the first pinyin character is compared, case-sensitively by char value;
            // counties with equal first characters compare as 0, so their order within a letter
            // comes from the sort's stability.
            String a=o1.getPingyin().substring(0,1);
            String b=o2.getPingyin().substring(0,1);
            int flag=a.compareTo(b);
            if(flag==0){
                return a.compareTo(b);
            }else{
                return flag;
            }
        }
    };
}
