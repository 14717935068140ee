package com.zentetec.spintowin.api.local;

/**
 * The same API client under the name that rankingDialog and rateApp use.
 */
public class RetroClient extends com.zentetec.spintowin.RetroClient {
}
