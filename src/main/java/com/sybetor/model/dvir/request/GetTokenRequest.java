package com.sybetor.model.dvir.request;

import com.google.common.collect.ImmutableMap;
import com.sybetor.enums.DvirTokenParam;
import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Data
public class GetTokenRequest extends DvirRequest {

    private String tag;
    private String eventUUID;
    private String method;
    private String requestUrl;
    private Map<String, String> additionalParams;

    /**
     * Later entries win on key clashes, so additionalParams can overwrite the path, method and
     * context entries. A null additionalParams adds no extra entries.
     */
    public static Map<String, Serializable> build(String contextUid, GetTokenRequest getTokenRequest) {
        Map<String, Serializable> data = new HashMap<>();
        data.put(DvirTokenParam.REQUEST_PATH.getKey(), getTokenRequest.getRequestUrl());
        data.put(DvirTokenParam.METHOD.getKey(), getTokenRequest.getMethod());
        data.put(DvirTokenParam.CONTEXT.getKey(), contextUid);
        if (getTokenRequest.getAdditionalParams() != null) {
            data.putAll(getTokenRequest.getAdditionalParams());
        }

        // ImmutableMap.copyOf rejects null keys and values, so a null URL, method, context or
        // extra parameter throws here.
        return ImmutableMap.copyOf(data);
    }
}
