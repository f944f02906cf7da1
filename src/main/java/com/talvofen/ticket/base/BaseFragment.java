package com.talvofen.ticket.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the app's fragments. The subclass inflates its view in onCreateView; once the view
 * exists, initCreateView and initData run, and loadData runs the first time the fragment is
 * visible to the user (pager pages load lazily).
 */
public abstract class BaseFragment extends RxFragment {

    protected Context context;
    /** Whether the pager shows this page. */
    protected boolean isVisible;
    private boolean viewReady;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCreateView(savedInstanceState);
        initData();
        viewReady = true;
        loaded = false;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }

    private void lazyLoad() {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }

    protected abstract void initCreateView(Bundle savedInstanceState);

    protected abstract void initData();

    /** Loads the page's data once it is first shown. */
    public void loadData() {
    }

    /** Opens an ARouter route, e.g. "/ticket/LoginActivity". */
    public void jumpToActivity(String path) {
        ARouter.getInstance().build(path)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation(getActivity());
    }

    /** Closes the screen that holds this fragment. */
    public void finish() {
        if (getActivity() != null) getActivity().finish();
    }
}
