package com.zentetec.spintowin.api.local.methodlar;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.urlcodec.UrlParts;

/**
 * Stores the API link where none is stored; a stored link is never replaced.
 */
public class picinLinkiniAl {

    public picinLinkiniAl() {
        if (CONSTANTS.pref.getRegLink() == null) {
            CONSTANTS.pref.writeRegLink(new UrlParts().get());
        }
    }
}
