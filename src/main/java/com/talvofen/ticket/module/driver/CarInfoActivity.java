/*
 * Hosts the car information screen by inflating its view binding and setting the binding's root as
 * the content view; the toolbar, view and data hooks do nothing.
 */
package com.talvofen.ticket.module.driver;

import android.os.Bundle;

import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityCarInfoBinding;

public class CarInfoActivity extends BaseActivity {

    private ActivityCarInfoBinding binding;

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViewBinding() {
        binding = ActivityCarInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews(Bundle bundle) {

    }


    @Override
    protected void initData() {
    }
}
