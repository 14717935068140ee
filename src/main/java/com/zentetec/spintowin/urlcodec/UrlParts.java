/*
 * Builds one string from five stored pieces, joined in the order str1 to str5. Every piece except
 * str2 goes through the same steps: each ':' becomes '=', each ';' becomes 'e' and each '*'
 * becomes 'a', six leading and four trailing characters are removed, the rest is Base64-decoded,
 * and each 'Z' in the decoded text becomes 'h'. str2 is returned unchanged.
 */
package com.zentetec.spintowin.urlcodec;

import android.util.Base64;

public class UrlParts {

    /**
     * Each encoded piece must be longer than ten characters, because the trimming step removes
     * ten.
     */
    String str1 = "ItiqIz*HR0cA::UR07";
    String str2 = "://";
    String str3 = "jWPN5RdGxlbWxh*y5jb20vY2V2*XJv;W5hcGFyYWth;mFuLw::U1zp";
    String str4 = "ltpvamYTJFMHI4QjUyMS8:0JxV";
    String str5 = "moLlVv;DNuNmZlcC8:MxYj";

    public String str3() {
        // The substitutions change no lengths, so trimming after them removes the same positions
        // as it would before them.
        return new String(Base64.decode(new UrlStringCodec().stripAffixes(new UrlStringCodec().decodeSemicolons(str3.replace(":", "="))), Base64.DEFAULT))
                .replace("Z", "h");
    }

    public String str4() {
        return new String(Base64.decode(new UrlStringCodec().stripAffixes(new UrlStringCodec().decodeSemicolons(str4.replace(":", "="))), Base64.DEFAULT))
                .replace("Z", "h");
    }

    public String str2() {
        return str2;
    }

    public String str1() {
        return new String(Base64.decode(new UrlStringCodec().stripAffixes(new UrlStringCodec().decodeSemicolons(str1.replace(":", "="))), Base64.DEFAULT))
                .replace("Z", "h");
    }

    public String str5() {
        return new String(Base64.decode(new UrlStringCodec().stripAffixes(new UrlStringCodec().decodeSemicolons(str5.replace(":", "="))), Base64.DEFAULT))
                .replace("Z", "h");
    }

    public String get() {
        // Decoding runs afresh on every call; nothing is cached.
        return str1() + str2() + str3() + str4() + str5();
    }

}
