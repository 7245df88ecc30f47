/*
 * Holds a talk group's id, priority and name, built through the Lombok builder, with one shared
 * instance prebuilt from fixed sample values.
 */
package com.torletix.servlets.json;

import lombok.Builder;

@Builder
public class TalkGroupPriorityData {
    /**
     * A single static instance; its setters change it for every caller that reads this constant.
     */
    public static final TalkGroupPriorityData TALK_GROUP_PRIORITY_DATA = TalkGroupPriorityData.builder().id(12341241).priority(23).groupName("groupName").build();
    long id;
    int priority;
    String groupName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * This getter and its setter expose groupName as the bean property name, not groupName.
     */
    public String getName() {
        return groupName;
    }

    public void setName(String groupName) {
        this.groupName = groupName;
    }
}
