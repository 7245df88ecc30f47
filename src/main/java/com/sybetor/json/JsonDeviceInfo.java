/*
 * Wraps a list of JsonDeviceInfoPair entries; the list stays null until setList is called.
 */
package com.sybetor.json;

import java.util.List;

public class JsonDeviceInfo
{
    private List<JsonDeviceInfoPair> list;

    public List<JsonDeviceInfoPair> getList()
    {
        return list;
    }

    public void setList(List<JsonDeviceInfoPair> list)
    {
        this.list = list;
    }
}
