package com.zentetec.spintowin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zentetec.spintowin";
    public static final String BUILD_TYPE ="release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "3.5.0";
    public static final String add_zoneID = "YOUR_ZONE_ID";
    public static final String add_zoneID2 ="YOUR_ZONE_ID_2";
    public static final String add_AppID = "YOUR_APP_ID";
    public static final String FLAVOR2 ="IqkZJCMTg1LjIxOS42OS42MA::xWW3";
    public static final String FLAVOR3 = ":";
    public static final String FLAVOR4 ="PKs0TGODAvY2V2*XJv;W5hcGFyYWth;mFuLw::zoen";
    public static final String FLAVOR5 ="x3n6fep/";
    public static final String FLAVOR6 = "http://server.example/app/a2E0r8B521/x5b6kh3evr/";
    public static final String FLAVOR7 = "@hotmail.com";
    public static final String FLAVOR8 = "@outlook.com";
    public static final String FLAVOR9 = "@gmail.com";
    public static final String PICIN_SUNUCUSU =
            "e0bsg32fw28fsvm26nsba4g";
    public static final String PICIN_SUNUCUSU_str1 = "ItiqIz*HR0cA::UR07";
    public static final String PICIN_SUNUCUSU_str2 = "://";
    public static final String PICIN_SUNUCUSU_str3 = "jWPN5RdGxlbWxh*y5jb20vY2V2*XJv;W5hcGFyYWth;mFuLw::U1zp";
    public static final String PICIN_SUNUCUSU_str4 = "ltpvamYTJFMHI4QjUyMS8:0JxV";
    public static final String PICIN_SUNUCUSU_str5 = "moLlVv;DNuNmZlcC8:MxYj";
}
