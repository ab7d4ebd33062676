package com.vmware.vcac.software.builder;

/**
 * Overrides for one lifecycle task file, read from metadata.json: the task id and script type to
 * use instead of those taken from the file name, and whether the machine reboots after the script.
 */
public class TaskMetadata {

    private String filename;

    private String taskId;

    private String scriptType;

    private Boolean rebootAfter;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setScriptType(String scriptType) {
        this.scriptType = scriptType;
    }

    public Boolean isRebootAfter() {
        return rebootAfter;
    }

    public void setRebootAfter(Boolean rebootAfter) {
        this.rebootAfter = rebootAfter;
    }
}
