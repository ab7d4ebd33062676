package com.vmware.vcac.platform.content.fields.paths;

/**
 * Maps one field path to another, for example to move fields under a prefix.
 */
public interface FieldPathTransformer {

    String transformPath(String path);
}
