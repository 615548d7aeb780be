/*
 * Handles timestamps of the form yyyy-MM-dd HH:mm:ss: getCurrentDateTime produces one in the
 * device locale, and getDateFormat turns one into the month name followed by the day.
 */
package com.renrivio.utilities;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtility {

    public static String getDateFormat(Context context, String inputDate) {
        String date[] = inputDate.split(" ");
        String[] dateTime = date[0].split("-");
        String day = dateTime[2];
        int month = Integer.parseInt(dateTime[1]);
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        // Month 3 maps to index 2 of getMonths, the third month name. The day text is kept as
        // written, so a leading zero stays.
        return months[month - 1] + " " + day;
    }

    public static String getCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(c);
    }


}
