/*
 * A bottom-anchored dialog whose whole UI is built in code from the arguments that getInstance
 * stores. onCreateView reduces every date to its "yyyy-MM-dd" key. It spans the months from the
 * earliest to the latest of the chosen date (or today) and the work dates, and adds a title, a
 * week header and a seven-column day grid for each month. Only work dates get a click listener;
 * pick posts the original string through EventBus and then dismisses.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.msg.TimeBean;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar of the running days. Only dates in the work list can be tapped; a tap posts a
 * TimeBean carrying that date string as the server sent it, then closes. Dates compare by their
 * leading "yyyy-MM-dd".
 */
public class CalendarFragment extends DialogFragment {
    /**
     * Headers start on Sunday to match the offset from DAY_OF_WEEK, where Sunday is 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * @param workingDate date shown as chosen; if empty, defaultDate is used
     * @param workList    dates that have runs; empty means nothing can be picked
     */
    public static CalendarFragment getInstance(String workingDate, String defaultDate, ArrayList<String> workList) {
        // Arguments go in a Bundle so they survive the fragment being recreated.
        Bundle args = new Bundle();
        args.putString("workingDate", workingDate);
        args.putString("defaultDate", defaultDate);
        args.putStringArrayList("workList", workList);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used embedded, and then no window sizing is
        // done.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        Bundle args = requireArguments();
        // defaultDate is used whenever workingDate has no valid date prefix, not only when it is
        // empty.
        String selected = key(args.getString("workingDate"));
        if (selected == null) selected = key(args.getString("defaultDate"));
        Map<String, String> work = new HashMap<>();
        // The range starts at the chosen date, or at today by the device clock, so that month is
        // always shown even outside the work list.
        String first = selected != null ? selected : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        String last = first;
        ArrayList<String> workList = args.getStringArrayList("workList");
        if (workList != null) {
            for (String s : workList) {
                String k = key(s);
                if (k == null) continue;
                // Maps the key to the server's own string, so pick posts it unchanged. A later
                // entry with the same day replaces an earlier one.
                work.put(k, s);
                // Zero-padded "yyyy-MM-dd" strings sort in date order, so string comparison finds
                // the range.
                if (k.compareTo(first) < 0) first = k;
                if (k.compareTo(last) > 0) last = k;
            }
        }

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = cell(c, "选择日期", Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // -1 is MATCH_PARENT.
        root.addView(title, new LinearLayout.LayoutParams(-1, dp(48)));
        ScrollView scroll = new ScrollView(c);
        LinearLayout months = new LinearLayout(c);
        months.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(months);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, dp(420)));

        int mainColor = ContextCompat.getColor(c, R.color.mainColor);
        Calendar month = Calendar.getInstance();
        // clear() removes the current time fields, leaving only the year, month and day set next.
        month.clear();
        // first always has the checked key shape, so these substrings are digits; Calendar months
        // are zero-based.
        month.set(Integer.parseInt(first.substring(0, 4)), Integer.parseInt(first.substring(5, 7)) - 1, 1);
        // Compares "yyyy-MM" strings, so the loop stops after the month of last. With no work
        // dates, only first's month is drawn.
        while (String.format(Locale.CHINA, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1).compareTo(last.substring(0, 7)) <= 0) {
            int y = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH) + 1;
            months.addView(cell(c, y + "年" + m + "月", Color.BLACK), new LinearLayout.LayoutParams(-1, dp(40)));
            LinearLayout row = new LinearLayout(c);
            for (String w : WEEK) row.addView(cell(c, w, Color.GRAY), new LinearLayout.LayoutParams(0, dp(32), 1));
            months.addView(row);
            // Blank cells before day 1: 0 for Sunday, up to 6 for Saturday.
            int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Rounds the cells up to whole weeks. For example, offset 3 with 31 days gives
            // (3+31+6)/7*7 = 35 cells, which is five rows.
            for (int i = 0; i < (offset + days + 6) / 7 * 7; i++) {
                if (i % 7 == 0) {
                    row = new LinearLayout(c);
                    months.addView(row);
                }
                // Cells before day 1 or after the last day get d outside 1..days and stay blank.
                int d = i - offset + 1;
                TextView day = cell(c, d >= 1 && d <= days ? String.valueOf(d) : "", Color.LTGRAY);
                if (d >= 1 && d <= days) {
                    String k = String.format(Locale.CHINA, "%04d-%02d-%02d", y, m, d);
                    String value = work.get(k);
                    // The chosen day is highlighted even if it is not a work date, but it is
                    // clickable only if it is one; other days stay light grey.
                    if (k.equals(selected)) {
                        day.setBackgroundColor(mainColor);
                        day.setTextColor(Color.WHITE);
                    } else if (value != null) {
                        day.setTextColor(Color.BLACK);
                    }
                    if (value != null) day.setOnClickListener(v -> pick(value));
                }
                row.addView(day, new LinearLayout.LayoutParams(0, dp(40), 1));
            }
            month.add(Calendar.MONTH, 1);
        }
        return root;
    }

    private void pick(String date) {
        TimeBean bean = new TimeBean();
        bean.setWorkingDate(date);
        EventBus.getDefault().post(bean);
        // The event is posted before the dialog closes.
        dismiss();
    }

    /**
     * "yyyy-MM-dd" part of a date string, or null when it has none.
     */
    private static String key(String date) {
        // Shorter text, or text whose first ten characters do not match the pattern, gives null,
        // and callers treat that as no date.
        if (date == null || date.length() < 10 || !date.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) return null;
        return date.substring(0, 10);
    }

    private TextView cell(Context c, String text, int color) {
        TextView tv = new TextView(c);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        return tv;
    }

    private int dp(int value) {
        // The + 0.5 rounds to the nearest pixel. For example, 420dp at density 1.33 gives 558.6 +
        // 0.5, truncated to 559.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
