/*
 * Shows the user's emergency contacts in a vertical list and opens the contact editor, either
 * empty from the add button or prefilled from a tapped row. initData fetches the list from the
 * Service API off the main thread and builds the adapter only on success. Later resumes then
 * refetch into the same list. The firstLoadDone flag is set when the first request ends in any
 * way. It lets onResume tell a first load that is still pending from one that ended without an
 * adapter, so a failed start is retried on the next resume.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ContactsAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ContactsResultBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityMyContactsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyContactsActivity extends BaseActivity {
    private ActivityMyContactsBinding binding;
    private RecyclerView mRecyclerView;
    /**
     * Backs the list shown on screen. Both loads clear and refill this one instance rather than
     * replacing it, and the row click handler reads entries from it by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    private List<ContactsResultBean> contactsResultBeans = new ArrayList<>();
    private ContactsAdapter contactsAdapter;
    private Toolbar toolbar;
    private TextView toolbarText;

    private Service api;
    /**
     * Set in doFinally, so it turns true whether the first request succeeds, fails or is disposed.
     * It marks that the request is over, not that it worked, and onResume resets it before calling
     * initData again.
     */
    private boolean firstLoadDone;

    @Override
    protected void initViewBinding() {
        binding = ActivityMyContactsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mRecyclerView = binding.recyclerView;

        binding.addContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the editor with no extras is how a new contact is added, whereas a row
                // tap passes the contact's id, name and phone.
                jumpToActivity("/ticket/ContactsActivity");
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("紧急联系人");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            // Called right after finish so the closing screen slides out with the reverse of the
            // right_in/left_out transition used when screens open.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {

        api = RetrofitHelper.createApi(Service.class);
        api.emergencyContactList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> firstLoadDone = true).
                subscribe(new RxSubscriber<List<ContactsResultBean>>() {
                    @Override
                    public void onSuccess(List<ContactsResultBean> contactsResultBeanList) {
                        contactsResultBeans.clear();
                        contactsResultBeans.addAll(contactsResultBeanList);
                        // The adapter is only created after the first successful load. Until then,
                        // contactsAdapter stays null and onResume retries this first load.
                        contactsAdapter = new ContactsAdapter(MyContactsActivity.this, contactsResultBeans);
                        mRecyclerView.setAdapter(contactsAdapter);
                        contactsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The adapter position indexes contactsResultBeans directly, so
                                // tapping the third row, for example, sends the third contact's
                                // id, nick name and mobile as the id, name and phone extras.
                                ARouter.getInstance()
                                        .build("/ticket/ContactsActivity")
                                        .withInt("id", contactsResultBeans.get(position).getId())
                                        .withString("name", contactsResultBeans.get(position).getNickName())
                                        .withString("phone", contactsResultBeans.get(position).getMobile())
                                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires both the API and the adapter from initData. While the first load is pending this
        // does nothing; if it ended without an adapter, initData is run again.
        // Later resumes reload the list, so contacts added or edited in ContactsActivity show up.
        if (api != null && contactsAdapter != null){
            api.emergencyContactList()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new RxSubscriber<List<ContactsResultBean>>() {
                                @Override
                                public void onSuccess(List<ContactsResultBean> contactsResultBeanList) {
                                    contactsResultBeans.clear();
                                    contactsResultBeans.addAll(contactsResultBeanList);
                                    // The list was refilled in place rather than replaced, so a
                                    // full notifyDataSetChanged makes the existing adapter redraw
                                    // every row from the new contents.
                                    contactsAdapter.notifyDataSetChanged();
                                }
                            });
        } else if (firstLoadDone) {
            // Clearing the flag first keeps further resumes from starting another retry until this
            // new first load has ended and doFinally sets it again.
            firstLoadDone = false;
            initData();
        }
    }
}
