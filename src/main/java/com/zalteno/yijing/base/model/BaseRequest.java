/*
 * Base for request bodies. toJson serializes the subclass's bean properties with fastjson.
 * getHeader builds a one-entry "token" header from the stored user id, or returns null when no id
 * is stored.
 */
package com.zalteno.yijing.base.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.zalteno.yijing.utils.BusSharePre;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseRequest implements Serializable {
    /**
     * Excluded from serialization so fastjson does not write the header map into the JSON body as
     * a "header" property.
     */
    @JSONField(serialize = false)
    public Map<String, String> getHeader() {
        String userId = BusSharePre.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        } else {
            Map<String, String> header = new HashMap<>(1);
            header.put("token", userId);
            return header;
        }
    }

    @JSONField(serialize = false)
    public String toJson() {
        return JSON.toJSONString(this);
    }

}
