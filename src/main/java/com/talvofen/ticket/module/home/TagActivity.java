/*
 * Shows a list of tags received as a JSON string, lets the user narrow it by typing, and opens the
 * tag screen for the chosen tag. tags holds the full list, parsed once in initViews. tagsList is
 * the filtered list the adapter displays, rebuilt on each text change. A tap forwards the incoming
 * extras, together with the tag's name and id, to /ticket/GetTagActivity and closes this screen.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.TagAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.databinding.ActivityTagBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TagActivity extends BaseActivity {

    private ActivityTagBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView placeTag;
    private TagAdapter tagAdapter;
    /**
     * Injected from intent extras. json must hold a JSON array of tag objects.
     */
    String json;
    String type;
    String startName;
    String endName;
    String point;
    String click;
    /**
     * tags never changes after parsing and is the source for every filter pass.
     */
    private List<CircuitDetailsResultBean.TagDTOListBean> tags;
    private List<CircuitDetailsResultBean.TagDTOListBean> tagsList = new ArrayList<>();

    @Override
    protected void initViewBinding() {
        binding = ActivityTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        placeTag = binding.tagRy;
        pickEt = binding.pickEt;

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("筛选标签");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener((View view) -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);

        });
    }

    /**
     * Assigned in initViewBinding and used by the text watcher set up in initViews.
     */
    private EditText pickEt;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        placeTag.setLayoutManager(manager);
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose to erasure.
        Type listType = new TypeToken<List<CircuitDetailsResultBean.TagDTOListBean>>() {
        }.getType();
        Gson gson2 = new Gson();
        tags = gson2.fromJson(json, listType);
        // Copying into tagsList keeps tags intact while the filter clears and refills tagsList.
        tagsList.addAll(tags);
        tagAdapter = new TagAdapter(this, tagsList);
        placeTag.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes tagsList. After filtering, it picks the tag shown in that row,
                // not the one at that index in the full list. circuitStart and circuitEnd are sent
                // as empty strings.
                ARouter.getInstance().build("/ticket/GetTagActivity")
                        .withString("type", type)
                        .withString("startName", startName)
                        .withString("endName", endName)
                        .withString("circuitStart", "")
                        .withString("circuitEnd", "")
                        .withString("point", point)
                        .withString("click", click)
                        .withString("tagName", tagsList.get(position).getTagName())
                        .withInt("tagId", tagsList.get(position).getId())
                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                finishOwn();
            }
        });


        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs in onTextChanged, so each keystroke rebuilds tagsList from tags.
                String tagKey = s.toString();
                if (!TextUtils.isEmpty(tagKey)) {
                    tagsList.clear();
                    for (int i = 0; i < tags.size(); i++) {
                        // String.contains is case-sensitive: the key "ab" keeps "cab" but not
                        // "CAB".
                        if (tags.get(i).getTagName().contains(tagKey)) {
                            tagsList.add(tags.get(i));
                        }
                    }
                } else {
                    // An empty box restores the full list.
                    tagsList.clear();
                    tagsList.addAll(tags);
                }
                tagAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
    }
}
