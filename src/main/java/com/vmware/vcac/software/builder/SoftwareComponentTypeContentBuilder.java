/*
 * Imports software component types from a directory tree, one type for each subdirectory, using
 * the subdirectory name as the type id, and sends each type to the software component type
 * service. All the work happens in the constructor. Each subdirectory is read for an optional
 * schema.json, an optional metadata.json, and any other files, which become lifecycle task
 * scripts. The type is then marked published and created or updated remotely. Ids returned by the
 * service are collected for getCreatedComponentTypes. A failure on any type is rethrown from the
 * constructor and stops the whole import.
 */
package com.vmware.vcac.software.builder;

import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.util.SchemaGenerator;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.software.rest.client.service.ScriptTypeService;
import com.vmware.vcac.software.rest.client.service.SoftwareComponentTypeService;
import com.vmware.vcac.software.rest.stubs.ComponentLifecycleTask;
import com.vmware.vcac.software.rest.stubs.SoftwareComponentType;
import com.vmware.vcac.software.rest.stubs.SoftwarePublishStatus;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/*
 * This class represents the responsibility of creating the SoftwareComponentType including "Lifecycle Tasks"
 * and constructing the resource schema.
 */
public class SoftwareComponentTypeContentBuilder {

    private static final Logger logger = LoggerFactory.getLogger(SoftwareComponentTypeContentBuilder.class);

    private static final String SCHEMA_FILE_NAME = "schema.json";

    private static final String METADATA_FILENAME = "metadata.json";

    private static final String DESC_TEMPLATE = "Imported from %s";

    private SoftwareComponentTypeService typeService;

    private ScriptTypeService sts;

    private File resourceRootDir;

    private String sctToImport;

    private String tenantId;

    /**
     * Keyed by the id the service returns after a create or update; a repeated id replaces the
     * earlier entry.
     */
    private Map<String, SoftwareComponentType> createdComponentTypes = new HashMap<String, SoftwareComponentType>();

    public SoftwareComponentTypeContentBuilder(File rootDir, RestClient rc, String tenantId) {
        this(rootDir, rc, tenantId, null);
    }

    /**
     * When sctToImport is non-null, only the subdirectory with exactly that name is imported; null
     * imports all of them.
     */
    public SoftwareComponentTypeContentBuilder(File rootDir, RestClient rc, String tenantId,
            String sctToImport) {
        if (!rootDir.isDirectory()) {
            throw new IllegalArgumentException("File provided is not a directory: " + rootDir.getAbsolutePath());
        }

        this.typeService = new SoftwareComponentTypeService(rc);
        this.sts = new ScriptTypeService(rc);
        this.resourceRootDir = rootDir;
        this.tenantId = tenantId;
        this.sctToImport = sctToImport;
        // Runs the import eagerly, so a constructed builder has already made all its remote calls.
        processSoftwareResTypes();
    }

    public Collection<String> getCreatedComponentTypes() {
        // Returns the map's live key set, not a copy.
        return this.createdComponentTypes.keySet();
    }

    private void processSoftwareResTypes() {
        final File[] srtDirs = resourceRootDir.listFiles();
        // Process the entries in order of their absolute path
        Arrays.sort(srtDirs, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return f1.getAbsolutePath().compareTo(f2.getAbsolutePath());
            }
        });

        for (File srtDir : srtDirs) {
            // The name filter runs before the directory check, so when a target is set, every
            // other entry is logged as skipped, whether it is a file or a directory.
            if (sctToImport != null && !srtDir.getName().equals(sctToImport)) {
                logger.warn("Skipping {}. Only targeting {}", srtDir.getName(), sctToImport);
                continue;
            }

            if (!srtDir.isDirectory()) {
                logger.warn("Not processing the file under root directory as it is not of type directory {}",
                        srtDir.getName());
                continue;
            }

            // First collectively process the directory and generate relevant SoftwareComponentType
            File schemaFile = new File(srtDir, SCHEMA_FILE_NAME);
            // schema.json may be absent; the File is passed anyway and checked for existence
            // later.
            SoftwareComponentType srt = createSoftwareComponentType (srtDir, schemaFile);

            if (srt != null) {
                logger.info("Software resource type created/updated {} with id {} and catalogResourceTypeId: {}",
                        new Object[] {srt.getName(), srt.getId(), srt.getCatalogResourceTypeId()});
            }
        }
    }

    private SoftwareComponentType createSoftwareComponentType(File sctDir, File jsonSchemaFile) {
        String id = sctDir.getName();

        SoftwareComponentType sct = getOrInitializeSoftwareComponentType(id);
        // The description names the schema file path even when that file does not exist, for
        // example "Imported from root/apache/schema.json".
        sct.setDescription(String.format(DESC_TEMPLATE, jsonSchemaFile.getPath()));
        sct.setTenantId(tenantId);

        // Without schema.json, the schema stays as it was on the fetched type, or unset for a new
        // type. Validation of the metadata's container field id then depends on that.
        if (jsonSchemaFile.exists()) {
            Schema schema = null;
            try {
                schema = SchemaGenerator.constructSchemaFromJsonFile(jsonSchemaFile);
            } catch (IOException e) {
                logger.error("Error constructing schema from file: {}",
                        jsonSchemaFile.getAbsolutePath(), e);
                throw new RuntimeException(e);
            }
            sct.setSchema(schema);
        }

        // This step must follow the schema step, because the container field id is validated
        // against the schema set above. Any exception here, including a failed validation, is
        // wrapped in a RuntimeException.
        try {
            processMetadataAndTasks(sctDir, sct);
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }

        sct.setPublishStatus(SoftwarePublishStatus.PUBLISHED);
        // The returned instance replaces the local one, so its id, not the directory name, keys
        // the map.
        sct = typeService.createOrUpdateComponentType(sct);
        createdComponentTypes.put(sct.getId(), sct);

        return sct;
    }

    /**
     * A fetched type is reused and keeps every field this builder does not overwrite, with its
     * name reset to the directory name. Otherwise a new type gets the directory name as both its
     * id and its name.
     */
    private SoftwareComponentType getOrInitializeSoftwareComponentType(String id) {
        SoftwareComponentType dbType = null;
        try {
            dbType = typeService.getComponentType(id);
        }
        catch (HttpClientErrorException hcee) {
            // A NOT_FOUND status means the type doesn't exist yet; anything else is rethrown
            if (hcee.getStatusCode() != HttpStatus.NOT_FOUND){
                throw hcee;
            }
            logger.info("No Software Component Type exists with id {}. Creating new SoftwareComponentType...", id);
        }

        if (dbType != null) {
            logger.info("Overwriting existing software component type {} with id {}", dbType.getName(), dbType.getId());
            dbType.setName(id);
            return dbType;
        }
        else {
            // Create a new one
            SoftwareComponentType newType = new SoftwareComponentType();
            newType.setId(id);
            newType.setName(id);
            return newType;
        }
    }

    private void processMetadataAndTasks(File sctDir, SoftwareComponentType sct) throws Exception {
        if (sctDir == null || !sctDir.isDirectory()) {
            return;
        }

        SoftwareComponentTypeMetadata sctMetadata = processMetadataFileIfExists(sctDir);

        updateSoftwareComponentTypeFromMetadata(sct, sctMetadata);

        // With no metadata.json, the empty metadata yields an empty map, so every task file is
        // processed with null metadata.
        processLifecycleTasks(sctDir, sct.getLifecycleTasks(), sctMetadata.getTaskMetadataMap());
    }

    private SoftwareComponentTypeMetadata processMetadataFileIfExists(File sctDir) throws Exception {
        File metadataFile = new File(sctDir, METADATA_FILENAME);
        if (metadataFile.exists()) {
            // Read without an explicit charset, so the platform default encoding applies.
            String jsonString = FileUtils.readFileToString(metadataFile);

            SoftwareComponentTypeMetadata metadata = JsonHelper.getObject(jsonString,
                    SoftwareComponentTypeMetadata.class);
            return metadata;
        }
        else {
            return new SoftwareComponentTypeMetadata();
        }
    }

    private void updateSoftwareComponentTypeFromMetadata(SoftwareComponentType sct,
            SoftwareComponentTypeMetadata sctMetadata) {
        // For example, a containerFieldId of "host" passes only if the schema has a field with the
        // id "host"; otherwise an IllegalArgumentException stops the import.
        if (!StringUtils.isEmpty(sctMetadata.getContainerFieldId())) {
            validateParentFieldId(sct, sctMetadata.getContainerFieldId());
            sct.setContainerFieldId(sctMetadata.getContainerFieldId());
        }
    }

    private void validateParentFieldId(SoftwareComponentType srt, String fieldId) {
        if (fieldId == null) {
            return;
        }

        // if the resource type has no schema set OR
        // the schema does not have a field with that ID
        if (srt.getSchema() == null || srt.getSchema().getFieldById(fieldId) == null) {
            throw new IllegalArgumentException("Provided parent field ID " + fieldId + " is not valid for software resource type " + srt.getName());
        }
    }

    /**
     * A new processor is created for each type, but its extension cache is static and carries over
     * between types. Every plain file other than schema.json and metadata.json is treated as a
     * task script. Subdirectories are ignored, and metadata is matched by exact file name.
     */
    private void processLifecycleTasks(File srtDir, List<ComponentLifecycleTask> tasks, Map<String, TaskMetadata> metadataMap) throws IOException {
        LifecycleTaskContentProcessor taskProcessor = new LifecycleTaskContentProcessor(sts);

        File[] files = srtDir.listFiles();
        for (File rlcTaskFile : files) {
            if (rlcTaskFile.isDirectory() || SCHEMA_FILE_NAME.equals(rlcTaskFile.getName()) || METADATA_FILENAME.equals(rlcTaskFile.getName())) {
                continue;
            }

            taskProcessor.process(rlcTaskFile, tasks, metadataMap.get(rlcTaskFile.getName()));
        }
    }

}
