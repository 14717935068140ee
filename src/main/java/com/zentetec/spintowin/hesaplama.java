/*
 * Turns an integer amount into a display string with two decimal places and a currency suffix.
 * Both methods drop the last three digits, split the rest into whole units and a two-digit
 * remainder, and join them with a comma. getMoney2 always ends with the lira sign. getMoney reads
 * the saved country through sharedPref and picks either the dolartl string resource or a dollar
 * sign. The Activity given to the constructor supplies both the preferences and the resources, so
 * getMoney needs it to be non-null.
 */
package com.zentetec.spintowin;

import android.app.Activity;

public class hesaplama {
    /**
     * Only getMoney reads this; getMoney2 never touches it.
     */
    Activity activity;
    public hesaplama(Activity activity){
        this.activity = activity;
    }
    /**
     * Worked example: 1234567 gives para 1234, whole part 12 and remainder 34, so the result is
     * "12,34₺".
     */
    public String getMoney2(int mone){
        // Integer division drops the lowest three digits, so 0 and 999 both give "0,00₺". The
        // largest int, 2147483647, gives para 2147483 and so "21474,83₺".
        int para = mone/1000;
        int money = para/100;
        // Matches para % 100 for non-negative input, which keeps the remainder between 0 and 99.
        int mon = para - (money*100);
        // Pads a one-digit remainder. 1205000 gives para 1205, money 12 and mon 5, so the result
        // is "12,05₺" rather than "12,5₺".
        if (mon < 10){
            return money+","+"0"+mon+"₺";
        }else {
            return money+","+mon+"₺";

        }
    }

    /**
     * Uses the same arithmetic as getMoney2, but the suffix depends on the country string stored
     * in preferences, compared case-sensitively with equals against a fixed list of names. A space
     * separates number and suffix. Each listed country gets the dolartl resource text. Any other
     * value, or a null country, gets "$".
     */
    public String getMoney(int mon){
        // A fresh sharedPref is built from the held Activity on each call, so a country saved
        // since the last call is used the next time.
        sharedPref sharedPref = new sharedPref(activity);
        // getCountry is called again in every condition. The null check before equals stops a
        // missing country from throwing and lets control reach the final else.
        if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Turkey")){
            // Example for a saved "Turkey": 50000 gives para 50, money 0 and mone 50, so the
            // result is "0,50 " followed by the dolartl text.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            // A remainder below 10 gets a leading zero, so 3000 becomes "0,03 " plus the resource
            // text.
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Germany")){
            // "Germany" gets exactly the same string as "Turkey"; only the dolartl resource
            // decides the suffix.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("United States")){
            // Only the exact text "United States" matches. "USA" or "united states" fall through
            // to the final else and get "$".
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Azerbaijan")){
            // Example for "Azerbaijan": 2500000 gives para 2500, money 25 and mone 0, so the
            // result is "25,00 " plus the resource text.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("France")){
            // Conditions are tested in order, but the names are distinct, so at most one matches,
            // and each branch returns.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Netherlands")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Mexico")){
            // Example for "Mexico": 999999 gives para 999, money 9 and mone 99, so the result is
            // "9,99 " plus the resource text.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("India")){
            // Example for "India": 10000 gives mone 10, which is not below 10, so no zero is added
            // and the result is "0,10 " plus the resource text.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("China")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Russia")){
            // getString resolves the suffix from the app's resources for the Activity's current
            // configuration, not from the matched country name.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Spain")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Belarus")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Czech Republic")){
            // The saved value must be "Czech Republic" with its space and capitals; any other
            // spelling falls through to "$".
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Hungary")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Italy")){
            // An amount of zero gives "0,00 " plus the resource text here, as in every named
            // branch.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Japan")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Korea")){
            // Only the single word "Korea" matches this branch.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Norway")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Poland")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Brazil")){
            // Example for "Brazil": 100000 gives para 100, money 1 and mone 0, so the result is
            // "1,00 " plus the resource text.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Canada")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Bulgaria")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Belgium")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Portugal")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Slovakia")){
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else if(sharedPref.getCountry()!=null&&sharedPref.getCountry().equals("Ukraine")){
            // This is the last named country; when no name above matched, control reaches the
            // fallback below.
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                return money+","+"0"+mone+" "+activity.getResources().getString(R.string.dolartl);
            }else {
                return money+","+mone+" "+activity.getResources().getString(R.string.dolartl);

            }
        }
        else{
            // Used for a null or unlisted country. The arithmetic is the same, but the suffix is a
            // literal "$", not a resource, so it does not vary with the app's resources. For
            // example, 1234567 gives "12,34 $".
            int para = mon/1000;
            int money = para/100;
            int mone = para - (money*100);
            if (mone < 10){
                // Padding works as above: 7000 gives para 7 and mone 7, so the result is "0,07 $".
                return money+","+"0"+mone+" "+"$";
            }else {
                return money+","+mone+" "+"$";

            }
        }
    }

}
