/*
 * Attaches the contents of one script file to a lifecycle task in a task list supplied by the
 * caller. The task name comes from the file's base name in upper case, unless the metadata
 * supplies a task id. The script type comes from the file extension, resolved through the script
 * type service and kept in a class-wide cache, unless the metadata supplies one. The task is
 * either found in the list or appended to it, so the caller's list is changed in place.
 */
package com.vmware.vcac.software.builder;

import com.vmware.vcac.platform.rest.data.LabelledReference;
import com.vmware.vcac.software.rest.client.service.ScriptTypeService;
import com.vmware.vcac.software.rest.stubs.ComponentLifecycleTask;
import com.vmware.vcac.software.rest.stubs.Script;
import com.vmware.vcac.software.rest.stubs.ScriptType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LifecycleTaskContentProcessor {

    private static final Logger logger = LoggerFactory.getLogger(LifecycleTaskContentProcessor.class);

    /**
     * Static, so extension-to-type-name mappings are shared by every instance in the JVM, and the
     * service is asked at most once for each distinct extension.
     */
    private static Map<String, String> scriptTypeIDByFileExtensionCache = new HashMap<String, String>();

    private ScriptTypeService sts;

    public LifecycleTaskContentProcessor(ScriptTypeService sts) {
        this.sts = sts;
    }

    /**
     * metadata may be null; then only the file name decides the task name and the script type, and
     * the reboot flag is left untouched.
     */
    public void process(File taskFile, List<ComponentLifecycleTask> tasks, TaskMetadata metadata) throws IOException {
        try {
            logger.info("taskFile = {}", taskFile.getAbsolutePath());
            // For "install.sh", the base name "install" gives the task name "INSTALL".
            String lifecycleTaskName = FilenameUtils.getBaseName(taskFile.getName()).toUpperCase();
            logger.info("LifecycleTaskName = {}", lifecycleTaskName);

            if (metadata != null && !StringUtils.isEmpty(metadata.getTaskId())) {
                lifecycleTaskName = metadata.getTaskId();
                logger.info("Found override in metadata. LifecycleTaskName = {}", lifecycleTaskName);
            }

            // Any script already on a matching task is replaced below.
            ComponentLifecycleTask rlt = getOrCreateResourceLifecycleTask(tasks, lifecycleTaskName);

            Script script = new Script();
            String content = FileUtils.readFileToString(taskFile);
            script.setScriptContent(content);

            // This lookup runs even when the metadata overrides the type, so a service call can
            // still happen for an extension whose result is then discarded.
            String scriptTypeId = getScriptTypeId(taskFile.getName());
            if (metadata != null && !StringUtils.isEmpty(metadata.getScriptType())) {
                scriptTypeId = metadata.getScriptType();
            }
            script.setScriptTypeId(scriptTypeId);

            // The reboot flag is copied only when the metadata sets it explicitly.
            if (metadata != null && metadata.isRebootAfter() != null) {
                script.setIsRebootAfter(metadata.isRebootAfter());
            }

            rlt.setScript(script);
        } catch (IOException e) {
            logger.warn("Problem reading task file {} ", taskFile.getName(), e);
            throw e;
        }

    }

    /**
     * Matches tasks by the id of each task's descriptor reference. A new task gets a reference
     * built from the id alone.
     */
    private ComponentLifecycleTask getOrCreateResourceLifecycleTask(List<ComponentLifecycleTask> tasks,
            String lifecycleTaskId) {
        for (ComponentLifecycleTask task : tasks) {
            if (lifecycleTaskId.equals(task.getTaskDescriptorRef().getId())) {
                return task;
            }
        }

        // If we got here we need to create a new one
        ComponentLifecycleTask newTask = new ComponentLifecycleTask();
        newTask.setTaskDescriptorRef(new LabelledReference(lifecycleTaskId));
        tasks.add(newTask);

        return newTask;
    }

    private String getScriptTypeId(String fileName) {
        String fileExtension = FilenameUtils.getExtension(fileName);

        if (scriptTypeIDByFileExtensionCache.containsKey(fileExtension)) {
            return scriptTypeIDByFileExtensionCache.get(fileExtension);
        } else {
            ScriptType st = sts.getScriptTypeByFileExtension(fileExtension);
            String stId = st.getName();
            scriptTypeIDByFileExtensionCache.put(fileExtension, stId);
            return stId;
        }

    }

}
