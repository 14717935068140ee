/*
 * Formats and parses timestamps in the pattern MM/dd/yyyy HH:mm:ss in the default time zone, and
 * measures the whole minutes elapsed since such a stored timestamp.
 */
package com.zentetec.spintowin.dialogs.superUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class timeControl{

    public timeControl(){

    }

    public String getNow(){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return sdf.format(new Date());
    }

    public long getNowMillis(){
        return Calendar.getInstance().getTimeInMillis();
    }

    // Minutes elapsed since the given date
    public int karsilastir(String date){
        long elapsed = getNowMillis() - stringToMillis(date);
        // toMinutes truncates, so an elapsed 90 seconds gives 1.
        return (int) TimeUnit.MILLISECONDS.toMinutes(elapsed);
    }

    public long stringToMillis(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis();
    }
}
