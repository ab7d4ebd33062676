package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.authentication.rest.stubs.Group;

/**
 * This class is used for building Principal search requests (VcacAuthenticationService)
 * 
 * @see com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria.Builder
 * 
 */
@VsoObject
public class PrincipalSearchCriteria {
    /**
     * Set once in the constructor. No setter exists, so the tenant is fixed for the life of the
     * object, and null is accepted.
     */
    private final String tenantName;
    private String         criteria         = null;
    private String         domain           = null;
    private Group          parentGroup      = null;
    /**
     * Has no initializer, but as an object field it still defaults to null, the same as the other
     * filters.
     */
    private PermissionFilter permissionFilter;
    /**
     * Stays false unless expandGroups() or setExpandGroups(true) is called.
     */
    private boolean        expandGroups   = false;
    private boolean        localUsersOnly = false;

    /**
     * Constructor
     * 
     * @param tenantName
     */
    @VsoConstructor
    public PrincipalSearchCriteria(String tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * This class is used for generate Principal Search requests (VcacAuthenticationService)
     * 
     * Allows easy building of a principal request using a fluent pattern:
     * new PrincipalSearchCriteria.Builder(tenantName).withCriteria(criteria).withParentGroup(group) .build();
     */
    public static class Builder {
        /**
         * The builder mutates one instance, and build() returns that same object. Calls made after
         * build() still change the returned criteria.
         */
        private final PrincipalSearchCriteria principalSearch;
        public Builder(String tenantName) {
            principalSearch = new PrincipalSearchCriteria(tenantName);
        }
        public Builder withCriteria(String criteria) {
            principalSearch.setCriteria(criteria);
            return this;
        }
        public Builder withParentGroup(Group parentGroup) {
            principalSearch.setParentGroup(parentGroup);
            return this;
        }
        public Builder withDomain(String domain) {
            principalSearch.setDomain(domain);
            return this;
        }
        public Builder withPermissionFilter(PermissionFilter permissionFilter) {
            principalSearch.setPermissionFilter(permissionFilter);
            return this;
        }
        /**
         * This only ever sets true. To turn expansion back off, call setExpandGroups(false) on the
         * built object.
         */
        public Builder expandGroups() {
            principalSearch.setExpandGroups(true);
            return this;
        }
        public Builder localUsersOnly() {
            principalSearch.localUsersOnly = true;
            return this;
        }
        /**
         * No validation is done, and any filter never set stays null.
         */
        public PrincipalSearchCriteria build() {
            return principalSearch;
        }
    }

    /**
     * General principals search request. Searches for all principals matching the criteria.
     * 
     * @return The criteria string
     */
    @VsoMethod
    public String getCriteria() {
        return criteria;
    }

    /**
     * General principals search request. Searches for all principals matching the criteria.
     * 
     * @param criteria The criteria string
     */
    @VsoMethod
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    /**
     * Domain FQDN of the principals that you want to find. Optional search filter
     * 
     * @return Target domain Fully qualified domain name
     */
    @VsoMethod
    public String getDomain() {
        return domain;
    }

    /**
     * Domain FQDN of the principals that you want to find. Optional search filter
     * 
     * @param domain Target domain Fully qualified domain name
     */
    @VsoMethod
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * A group from which the result should belong
     * 
     * @return The parent group to search within
     */
    @VsoMethod
    public Group getParentGroup() {
        return parentGroup;
    }

    /**
     * Set a parent group from which the result should belong
     * 
     * @param parentGroup - The target parent
     */
    @VsoMethod
    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    /**
     * Optional permission filter. Specification of the filter allows restricting the results to only those that are/aren't assigned
     * 
     * @return The permission filter
     */
    @VsoMethod
    public PermissionFilter getPermissionFilter() {
        return permissionFilter;
    }

    /**
     * Optional permission filter. Specification of the filter allows restricting the results to only those that are/aren't assigned
     * 
     * @param permissionFilter The permission filter
     */
    @VsoMethod
    public void setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
    }

    /**
     * Tenant within which the lookup should occur.
     * 
     * @return The tenant name
     */
    @VsoMethod
    public String getTenantName() {
        return tenantName;
    }

    /**
     * Get if groups should be expanded. Defaults to false.
     * 
     * @return If groups should be expanded
     */
    @VsoMethod
    public boolean isExpandGroups() {
        return expandGroups;
    }

    /**
     * Set if groups should be expanded.
     * 
     * @param expandGroups If groups should be expanded
     */
    @VsoMethod
    public void setExpandGroups(boolean expandGroups) {
        this.expandGroups = expandGroups;
    }

    /**
     * If only the tenant's local users are searched.
     */
    @VsoMethod
    public boolean isLocalUsersOnly() {
        return localUsersOnly;
    }

}
