package com.vmware.vcac.platform.content.fields.paths;

/**
 * An element that names fields by path; transform returns a copy with the paths mapped.
 */
public interface HasFieldPaths {

    HasFieldPaths transform(FieldPathTransformer transformation);
}
