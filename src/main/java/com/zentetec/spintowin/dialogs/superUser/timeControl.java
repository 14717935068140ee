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
        String date = sdf.format(new Date());
        return date;
    }

    public long getNowMillis(){
        Calendar c = Calendar.getInstance();
        long date = c.getTimeInMillis();
        return date;
    }

    // Minutes elapsed since the given date
    public int karsilastir(String date){

        Calendar c2 = Calendar.getInstance();
        long date2 = getNowMillis() - stringToMillis(date);

        Date timeOfDayBegin = new Date(date2);
        SimpleDateFormat df = new SimpleDateFormat("H:mm:ss.SSS");
        c2.setTimeInMillis(date2);
        int round = (int) TimeUnit.MILLISECONDS.toMinutes(date2);
        return round;
    }

    public long stringToMillis(String date){
        long a = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        a = cal.getTimeInMillis();
        return a;
    }
}
