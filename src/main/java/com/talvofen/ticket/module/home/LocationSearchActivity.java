/*
 * Lists every city name from a JSON city tree passed in the Intent, province by province, in a
 * vertical RecyclerView. initViews attaches the adapter to the arrayList field while that list is
 * still empty, and initData then parses json, fills that same list and notifies the adapter, so
 * initViews must run before initData. The toolbar back arrow closes the screen with a custom slide
 * animation.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.LocationSearchAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CityList;
import com.talvofen.ticket.databinding.ActivityLocationSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchActivity extends BaseActivity {

    private ActivityLocationSearchBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView mRecyclerView;
    private EditText pickEt;

    /**
     * Flat list of city names in province order, filled once by initData and handed to the adapter
     * in initViews.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    private LocationSearchAdapter locationSearchAdapter;

    /**
     * Package-private so the injector can set it from the "json" extra; it is null when the extra
     * was absent.
     */
    String json;

    @Override
    protected void initViewBinding() {
        binding = ActivityLocationSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mRecyclerView = binding.recyclerView;
        pickEt = binding.pickEt;
    }

    @Override
    protected void initToolbar() {
        //初始化
        toolbar.setTitle(null);
        //设置标题名称，此时是居中显示的，左边有一个返回箭头
        toolbarText.setText("选择城市");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            // Swaps the default closing transition for the left_in and right_out animation pair.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter is created over arrayList before any names are added, which is why initData
        // must notify it afterwards.
        locationSearchAdapter = new LocationSearchAdapter(this, arrayList);
        mRecyclerView.setAdapter(locationSearchAdapter);
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        // Gson returns null for a null json string, so a missing extra ends at the next line and
        // leaves the list empty instead of failing.
        CityList cityList = gson.fromJson(json, CityList.class);
        if (cityList == null) return;
        List<CityList.ProvincesBean> provinces = cityList.getProvinces();
        // Flattens provinces into one list in order: two provinces with 3 and 2 cities give 5
        // names, the first province's three coming first.
        for (int i = 0; i < provinces.size(); i++) {
            List<CityList.ProvincesBean.CitysBean> citys = provinces.get(i).getCitys();
            for (int j = 0; j < citys.size(); j++) {
                arrayList.add(citys.get(j).getCitysName());
            }
        }
        // Tells the adapter its rows changed, since the names were added after it was created.
        locationSearchAdapter.notifyDataSetChanged();
    }
}
