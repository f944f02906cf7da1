/*
 * Builds the date-range parameters for the money summary request, together with the date strings
 * shown on screen. The four preset factories set quickChoseTime to a keyword and compute display
 * dates from today's calendar, leaving startDateTime and endDateTime null. custom sets those two
 * date-time strings and leaves quickChoseTime null. startEndSeconds measures a custom range in
 * milliseconds between whole days, and getQuickChoseType turns the keyword into a QuickChoseType
 * number.
 */
package com.talvofen.ticket.module.business.driver.money;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MoneyQueryParam {
    /**
     * The public fields form the request; no factory here sets year or month.
     */
    public String startDateTime;
    public String endDateTime;
    public String quickChoseTime;
    public String year;
    public String month;
    /**
     * Display-only yyyy-MM-dd strings; transient keeps them out of any serialization that honours
     * the modifier.
     */
    private transient String showStartTime;
    private transient String showEndTime;

    public String getShowStartTime() {
        return showStartTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public static MoneyQueryParam curMonth() {
        MoneyQueryParam moneyQueryParam = new MoneyQueryParam();
        moneyQueryParam.quickChoseTime = "month";
        Calendar curCal = Calendar.getInstance();
        // getTime returns a separate Date, so curTime still holds today after the calendar is
        // moved back.
        Date curTime = curCal.getTime();
        // On the 17th the shown range runs from the 1st to the 17th of the same month.
        curCal.set(Calendar.DAY_OF_MONTH, 1);
        Date startTime = curCal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startDateTimeStr = simpleDateFormat.format(startTime);
        String endDateTimeStr = simpleDateFormat.format(curTime);
        moneyQueryParam.showStartTime = startDateTimeStr;
        moneyQueryParam.showEndTime = endDateTimeStr;
        return moneyQueryParam;
    }

    public static MoneyQueryParam curYear() {
        MoneyQueryParam moneyQueryParam = new MoneyQueryParam();
        moneyQueryParam.quickChoseTime = "year";
        Calendar curCal = Calendar.getInstance();
        Date curTime = curCal.getTime();
        // Month 0 is January, so the start is the first day of the current year.
        curCal.set(Calendar.MONTH, 0);
        curCal.set(Calendar.DAY_OF_MONTH, 1);
        Date startTime = curCal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startDateTimeStr = simpleDateFormat.format(startTime);
        String endDateTimeStr = simpleDateFormat.format(curTime);
        moneyQueryParam.showStartTime = startDateTimeStr;
        moneyQueryParam.showEndTime = endDateTimeStr;
        return moneyQueryParam;
    }

    public static MoneyQueryParam curWeek() {
        MoneyQueryParam moneyQueryParam = new MoneyQueryParam();
        moneyQueryParam.quickChoseTime = "week";
        Calendar curCal = Calendar.getInstance();
        Date curTime = curCal.getTime();
        // The first day of the week follows the default locale, Sunday in some and Monday in
        // others, and is resolved within the current week.
        curCal.set(Calendar.DAY_OF_WEEK, curCal.getFirstDayOfWeek());
        Date startTime = curCal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startDateTimeStr = simpleDateFormat.format(startTime);
        String endDateTimeStr = simpleDateFormat.format(curTime);
        moneyQueryParam.showStartTime = startDateTimeStr;
        moneyQueryParam.showEndTime = endDateTimeStr;
        return moneyQueryParam;
    }

    public static MoneyQueryParam curDay() {
        MoneyQueryParam moneyQueryParam = new MoneyQueryParam();
        // Start and end both show today.
        moneyQueryParam.quickChoseTime = "day";
        Calendar curCal = Calendar.getInstance();
        Date curTime = curCal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String curDateTimeStr = simpleDateFormat.format(curTime);
        moneyQueryParam.showStartTime = curDateTimeStr;
        moneyQueryParam.showEndTime = curDateTimeStr;
        return moneyQueryParam;
    }

    /**
     * Each argument should be a date, a space and a time; the label keeps only the text before the
     * first space, or the whole string when there is no space.
     */
    public static MoneyQueryParam custom(String startDateTime, String endDateTime) {
        MoneyQueryParam moneyQueryParam = new MoneyQueryParam();
        moneyQueryParam.startDateTime = startDateTime;
        moneyQueryParam.endDateTime = endDateTime;
        String[] split = startDateTime.split(" ");
        moneyQueryParam.showStartTime = split[0];
        String[] split1 = endDateTime.split(" ");
        moneyQueryParam.showEndTime = split1[0];
        return moneyQueryParam;
    }

    /**
     * 开始结束的时间差（毫秒）
     */
    public long startEndSeconds() throws ParseException {
        if (startDateTime == null || endDateTime == null) {
            throw new IllegalStateException("startDateTime or endDateTime is null");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String[] split = startDateTime.split(" ");
        String startDay = split[0];
        Date startDate = format.parse(startDay);

        String[] split1 = endDateTime.split(" ");
        String endDay = split1[0];
        Date endDate = format.parse(endDay);

        return endDate.getTime() - startDate.getTime();
    }

    /**
     * Maps the keyword to a QuickChoseType constant; custom parameters, whose keyword is null, and
     * unknown keywords both give -1.
     */
    public int getQuickChoseType() {
        if (quickChoseTime == null) {
            return -1;
        }
        switch (quickChoseTime) {
            case "year":
                return QuickChoseType.YEAR;
            case "month":
                return QuickChoseType.MONTH;
            case "week":
                return QuickChoseType.WEEK;
            case "day":
                return QuickChoseType.DAY;
            default:
                return -1;
        }
    }

    /**
     * Values run from 1 to 4, distinct from the -1 that means no preset.
     */
    public interface QuickChoseType {
        int YEAR = 1;
        int MONTH = 2;
        int WEEK = 3;
        int DAY = 4;
    }


}
