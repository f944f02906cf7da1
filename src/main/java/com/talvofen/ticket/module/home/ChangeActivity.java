/*
 * Shows a title and a message from the injected Intent extras in a window stretched to full size,
 * and uses one text view as a close button. initViewBinding stores the binding's text views in
 * fields that initViews later fills, so binding has to happen before initViews runs. Each time the
 * screen pauses, it posts a new PayResultBean on the default EventBus for any subscriber that
 * reacts to leaving this screen.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.PayResultBean;
import com.talvofen.ticket.databinding.ActivityChangeBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeActivity extends BaseActivity {

    private ActivityChangeBinding binding;
    private TextView changeTv1;
    private TextView changeTv2;
    private TextView changeTv3;

    /**
     * These are package-private so the injector in the same package can assign them directly; when
     * an extra is missing the field is null, and setText then shows an empty text.
     */
    String title;
    String msg;

    @Override
    protected void initViewBinding() {
        binding = ActivityChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        changeTv1 = binding.changeTv1;
        changeTv2 = binding.changeTv2;
        changeTv3 = binding.changeTv3;

        changeTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOwn();
            }
        });
    }

    @Override
    protected void initToolbar() {
        Window win = getWindow();
        // Clearing the decor view padding lets the MATCH_PARENT size set below fill the window
        // with no border around the content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // changeTv3 shows the title and changeTv1 the message; changeTv2 only closes the screen.
        changeTv3.setText(title);

        changeTv1.setText(msg);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, including when changeTv2 closes the screen, so a freshly built
        // PayResultBean is posted each time.
        EventBus.getDefault().post(new PayResultBean());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
