/*
 * Edits one emergency contact. The screen takes an optional id, name and phone as routing
 * parameters marked @Autowired, prefills its fields when both name and phone arrive, and saves or
 * deletes through the Service API. Saving validates the two inputs in order, then posts a bean
 * that carries the id only when it is non-zero, so the same screen serves both adding and editing.
 * Both requests run on the IO scheduler, report back on the main thread and are tied to the
 * activity lifecycle. The screen closes only when the server answers true.
 */
package com.talvofen.ticket.module.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ContactsBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityContactsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/ticket/ContactsActivity")
public class ContactsActivity extends BaseActivity {

    private ActivityContactsBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private EditText contactsName;
    private EditText contactsPhone;
    private ImageView contactsDelete;
    /**
     * Contact id from the route. It stays at the field default 0 when none is passed, and that
     * makes the save handler leave the id out of the bean.
     */
    @Autowired
    int id;
    @Autowired
    String name;
    @Autowired
    String phone;

    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbarText = binding.toolbarText;
        contactsName = binding.contactsName;
        contactsPhone = binding.contactsPhone;
        contactsDelete = binding.contactsDelete;
        binding.addContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field text at click time, shadowing the injected name and phone
                // fields, so whatever the user typed on screen is what gets saved.
                String name = contactsName.getText().toString();
                String phone = contactsPhone.getText().toString();
                // Checks run in order and stop at the first failure: empty name, then empty phone,
                // then a phone that RegexUtils.isMobileSimple rejects. Each failure shows one
                // toast and sends nothing.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请输入正确的联系电话");
                    return;
                }
                ContactsBean contactsBean = new ContactsBean();
                contactsBean.setNickName(name);
                contactsBean.setMobile(phone);
                // For example, a screen opened with id 12 sends a bean with id 12, while a screen
                // opened without an id sends the bean with no id set.
                if (id != 0) {
                    contactsBean.setId(id);
                }
                // The save runs on the IO scheduler, and its result is handled on the main thread,
                // where toasts and finishing are done. bindToLifecycle ties the request to this
                // activity.
                api.emergencySave(contactsBean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // A false answer leaves the screen open and shows no message.
                                if (aBoolean) {
                                    ToastUtils.showShort("保存成功");
                                    finishOwn();
                                }
                            }
                        });
            }
        });
        binding.contactsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs confirmation. Only the positive button sends deleteEmergency with
                // the injected id, and the negative button just dismisses the dialog.
                new AlertDialog.Builder(ContactsActivity.this)
                        .setMessage("确认删除该紧急联系人")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                api.deleteEmergency(id)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    ToastUtils.showShort("删除紧急联系人成功");
                                                    finishOwn();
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
                        })
                        .create().show();

            }
        });

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("紧急联系人");
        toolbar.setNavigationIcon(R.drawable.back1);
        // overridePendingTransition is called right after finish so that this close plays the
        // slide-out animation.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both injected values must be non-empty for the screen to show an existing contact. Only
        // then is the delete button visible.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            contactsName.setText(name);
            contactsPhone.setText(phone);
            contactsDelete.setVisibility(View.VISIBLE);
        } else {
            contactsDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The click handlers use api, so a tap only reaches the server once this has run.
        api = RetrofitHelper.createApi(Service.class);
    }
}
