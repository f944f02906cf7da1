package com.talvofen.ticket.driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvofen.ticket.AppHarness;

import java.util.ArrayList;
import java.util.List;

/** Finding what the screen shows, as a user reads it. */
final class Ui {

    private Ui() {
    }

    /** Lays the window out on a tall screen so every list row is bound. */
    static View root(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 6000);
        return d;
    }

    static List<TextView> texts(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The visible text view whose text contains the words, or null. */
    static TextView text(View root, String words) {
        for (TextView t : texts(root, new ArrayList<>())) if (t.getText().toString().contains(words)) return t;
        return null;
    }

    static TextView text(Activity a, String words) {
        return text(root(a), words);
    }

    /** Waits until the activity shows the words. */
    static TextView shows(Activity a, String words) {
        TextView[] t = new TextView[1];
        AppHarness.await(() -> (t[0] = text(a, words)) != null);
        return t[0];
    }

    /** Waits until the screen's order status (R.id.order_status) reads the words. */
    static void status(Activity a, String words) {
        AppHarness.await(() -> words.contentEquals(((TextView) a.findViewById(com.talvofen.ticket.R.id.order_status)).getText()));
    }

    /** The list row (direct child of a RecyclerView) that shows the words. */
    static View row(Activity a, String words) {
        View v = shows(a, words);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
