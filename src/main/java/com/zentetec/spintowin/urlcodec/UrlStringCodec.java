/*
 * Provides single-character substitutions and a fixed trim that UrlParts applies before Base64
 * decoding, plus four methods that ignore their argument and return an empty string.
 */
package com.zentetec.spintowin.urlcodec;

public class UrlStringCodec {

    public String replaceAsterisks(String str) {
        return str.replace("*", "a");
    }

    // Drops the six leading and four trailing padding characters.
    public String stripAffixes(String str) {
        // Throws StringIndexOutOfBoundsException for inputs shorter than ten characters.
        return str.substring(6, str.length() - 4);
    }

    public String decodeSemicolons(String str) {
        // Semicolons become 'e' first, then asterisks become 'a'; since the two sets never
        // overlap, the order does not change the result.
        return new UrlStringCodec().replaceAsterisks(str.replace(";", "e"));
    }

    public String emptyForInt(int value) {
        return "";
    }

    public String emptyForPair(String first, String second) {
        return "";
    }

    public String emptyForLong(Long value) {
        return "";
    }

    public String emptyForDouble(Double value) {
        return "";
    }

}
