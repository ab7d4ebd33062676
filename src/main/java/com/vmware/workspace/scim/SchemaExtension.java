/*
 * Names the schema extensions that a SchemaExtensions set can hold.
 */
package com.vmware.workspace.scim;

public enum SchemaExtension
{
    ENTERPRISE,
    WORKSPACE,
    MFA,
    GLOBAL,
    TENANT
}
