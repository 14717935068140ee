package com.zentetec.spintowin;

import android.app.Activity;
import android.content.Context;

import com.zentetec.spintowin.dialogs.POP.popModel;

import java.util.ArrayList;

/**
 * Process-wide state shared by the screens and dialogs.
 */
public class CONSTANTS {
    /** Set by the launcher before anything touches ApiService. */
    public static sharedPref pref;
    /** The current activity: the launcher, then the main screen. */
    public static Activity a;
    /** The main screen. */
    public static Context context;
    /** Ad counters: banner clicks, interstitials and their clicks, rewarded videos and their clicks. */
    public static int BAC, IA, IAC, RA, RAC;
    public static boolean AD = true;
    public static String AR = "YOUR_REWARDED_AD_ID";
    public static String AI = "YOUR_INTERSTITIAL_AD_ID";
    public static String PO = "YOUR_POINT_REWARDED_AD_ID";
    public static String CRIA = "YOUR_OFFER_INTERSTITIAL_AD_ID";
    public static String CRRA = "YOUR_OFFER_REWARDED_AD_ID";
    public static int RANK = 0;
    public static int rateStatus;
    public static ArrayList<popModel> infos = new ArrayList<>();
    public static boolean hata;
    public static boolean offered;
    /** Minutes between two special offers. */
    public static int cInterval = 30;
}
