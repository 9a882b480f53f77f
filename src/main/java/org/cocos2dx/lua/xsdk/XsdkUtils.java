/*
 * Turns a flat JSON object into a URL query string. Only the values are URL-encoded, in UTF-8;
 * keys are appended as they are.
 */
package org.cocos2dx.lua.xsdk;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Iterator;

public class XsdkUtils {
    // {"k1":v1,"k2":v2} -> k1=v1&k2=v2, 值做 URL 编码
    public static String jsonToGet(String json) {
        StringBuilder query = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // The & goes before every pair except the first. For example, {"a":"x y","b":"1"}
                // gives a=x+y&b=1 when keys() yields a then b.
                query.append(query.length() > 0 ? "&" : "").append(key).append('=')
                        .append(URLEncoder.encode(jsonObject.getString(key), "UTF-8"));
            }
        } catch (Exception e) {
            // Any failure, such as malformed JSON, is printed, and the pairs built so far are
            // returned, so bad input yields an empty or partial string.
            e.printStackTrace();
        }
        return query.toString();
    }
}
