package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.Type;

/**
 * This class is used for building Group search requests (VcacAuthenticationService)
 * @see com.vmware.vcac.authentication.rest.client.service.support.GroupSearchCriteria.Builder
 * 
 */
@VsoObject
public class GroupSearchCriteria {
    /**
     * Fixed at construction and has no setter, so the tenant cannot change once the object exists.
     * A null tenant name is accepted as is.
     */
    private final String tenantName;
    
    /**
     * Constructor
     * @param tenantName
     */
    @VsoConstructor
    public GroupSearchCriteria(String tenantName) {
        this.tenantName = tenantName;
    }
    
    /**
     * These initializers run before the constructor body even though they appear after it. Every
     * filter starts as null, which stands for "not set".
     */
    private Group          parentGroup      = null;
    private String         criteria         = null;
    private Type           groupType        = null;
    private String         domain           = null;
    private PermissionFilter permissionFilter = null;

    /**
     * This class is used for generated Group Search requests (VcacAuthenticationService)
     * 
     * Allows easy building of a group request using a fluent pattern:
     *      new GroupSearchCriteria.Builder(tenantName)
     *                             .withCriteria(criteria)
     *                             .withParentGroup(group)
     *                             .withGroupType(type)
     *                             .withDomain(domain)
     *                             .withPermissionFilter(ASSIGNED)
     *                             .build();
     */
    public static class Builder {
        /**
         * The builder mutates one instance, and build() hands back that same object. Calling
         * build() twice returns the same instance, and any with... call made after build() still
         * changes the object already returned.
         */
        private final GroupSearchCriteria groupSearch;
        public Builder(String tenantName) {
            groupSearch = new GroupSearchCriteria(tenantName);
        }
        /**
         * Each with... method only delegates to the matching setter. A later call for the same
         * field overwrites the earlier value, and passing null clears it.
         */
        public Builder withCriteria(String criteria) {
            groupSearch.setCriteria(criteria);
            return this;
        }
        public Builder withParentGroup(Group parentGroup) {
            groupSearch.setParentGroup(parentGroup);
            return this;
        }
        public Builder withGroupType(Type groupType) {
            groupSearch.setGroupType(groupType);
            return this;
        }
        public Builder withDomain(String domain) {
            groupSearch.setDomain(domain);
            return this;
        }
        public Builder withPermissionFilter(PermissionFilter permissionFilter) {
            groupSearch.setPermissionFilter(permissionFilter);
            return this;
        }
        /**
         * No validation happens here, so the criteria may be returned with every optional filter
         * still null.
         */
        public GroupSearchCriteria build() {
            return groupSearch;
        }
    }
    
    /**
     * A group from which the result should belong
     * @return The parent group to search within
     */
    @VsoMethod
    public Group getParentGroup() {
        return parentGroup;
    }
    
    /**
     * Set a parent group from which the result should belong
     * @param parentGroup - The target parent
     */
    @VsoMethod    
    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    /**
     * General groups search request. Searches for all groups matching the criteria.
     * @return The criteria string
     */
    @VsoMethod    
    public String getCriteria() {
        return criteria;
    }
    
    /**
     * General groups search request. Searches for all groups matching the criteria.
     * @param criteria - The criteria string
     */
    @VsoMethod    
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    /**
     * Type of groups that you want to find. Optional search filter
     * @return The target group type
     */
    @VsoMethod    
    public Type getGroupType() {
        return groupType;
    }
    
    /**
     * Type of groups that you want to find. Optional search filter
     * @param groupType - The target group type
     */
    @VsoMethod    
    public void setGroupType(Type groupType) {
        this.groupType = groupType;
    }

    /**
     * Domain FQDN of the groups that you want to find. Optional search filter
     * @return Target domain Fully qualified domain name
     */
    @VsoMethod    
    public String getDomain() {
        return domain;
    }
    
    /**
     * Domain FQDN of the groups that you want to find. Optional search filter
     * @param domain Target domain Fully qualified domain name
     */
    @VsoMethod    
    public void setDomain(String domain) {
        this.domain = domain;
    }
    

    /**
     * Optional permission filter. Specification of the filter allows restricting the results to only those that are/aren't assigned
     * @return The groups permission filter
     */
    @VsoMethod    
    public PermissionFilter getPermissionFilter() {
        return permissionFilter;
    }

    /**
     * Optional permission filter. Specification of the filter allows restricting the results to only those that are/aren't assigned
     * @param permissionFilter The groups permission filter
     */
    @VsoMethod    
    public void setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
    }
    
    /**
     * Tenant within which the lookup should occur.
     * @return The tenant name
     */
    @VsoMethod
    public String getTenantName() {
        return tenantName;
    }

}
