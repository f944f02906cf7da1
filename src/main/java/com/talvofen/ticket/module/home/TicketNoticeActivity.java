/*
 * Empty screen that only inflates its layout through view binding and sets it as the content view;
 * the toolbar, view and data hooks do nothing.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;

import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityTicketNoticeBinding;

public class TicketNoticeActivity extends BaseActivity {
    private ActivityTicketNoticeBinding binding;

    @Override
    protected void initViewBinding() {
        binding = ActivityTicketNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }
}
