/*
 * Holds the settings read from a type's metadata.json: task metadata for each file and an optional
 * container field id.
 */
package com.vmware.vcac.software.builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoftwareComponentTypeMetadata {

    private List<TaskMetadata> taskMetadataList;

    private String containerFieldId;

    /**
     * Creates the list on first access, so callers never get null, even when the JSON had no list
     * or the setter was given null.
     */
    public List<TaskMetadata> getTaskMetadataList() {
        if (taskMetadataList == null) {
            taskMetadataList = new ArrayList<TaskMetadata>();
        }
        return taskMetadataList;
    }

    /**
     * Builds a new map on each call, keyed by each entry's file name. When two entries share a
     * file name, the later one in the list wins.
     */
    public Map<String, TaskMetadata> getTaskMetadataMap() {
        Map<String, TaskMetadata> metadataMap = new HashMap<String, TaskMetadata>();
        for (TaskMetadata taskMetadata : getTaskMetadataList()) {
            metadataMap.put(taskMetadata.getFilename(), taskMetadata);
        }
        return metadataMap;
    }

    public void setTaskMetadataList(List<TaskMetadata> taskMetadataList) {
        this.taskMetadataList = taskMetadataList;
    }

    public String getContainerFieldId() {
        return containerFieldId;
    }

    public void setContainerFieldId(String containerFieldId) {
        this.containerFieldId = containerFieldId;
    }

}
