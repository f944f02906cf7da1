// Stand-in for loper7 DateTimePicker's CardDatePickerDialog (not served): a dialog with a title, year / month /
// day wheels and a choose button that hands the picked day (its first millisecond) to the callback.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        root.addView(title);
        DatePicker picker = new DatePicker(builder.context);
        picker.setCalendarViewShown(false);
        root.addView(picker);
        Button choose = new Button(builder.context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (builder.onChoose != null) builder.onChoose.invoke(day.getTimeInMillis());
            dismiss();
        });
        root.addView(choose);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title, chooseText;
        private Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        // The stand-in has no "back to now" button.
        public Builder showBackNow(boolean show) {
            return this;
        }

        // The stand-in always shows year, month and day (the only fields the app asks for).
        public Builder setDisplayType(List<Integer> types) {
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
