/*
 * Groups a parent Group with lists of Users and Groups, bound to a wrapper root element with
 * children in the order parentGroup, users, groups. Both lists are created lazily by their getters
 * and have no setters, so callers add to the returned lists. parentGroup has a plain getter and
 * setter.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userGroupWrapper", propOrder = { "parentGroup", "users",
		"groups" })
@XmlRootElement(name = "wrapper")
@VsoObject
public class UserGroupWrapper implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public UserGroupWrapper() {
	}

	@VsoMethod
	public Group getParentGroup() {
		return parentGroup;
	}

	@VsoMethod
	public void setParentGroup(Group value) {
		this.parentGroup = value;
	}

	@VsoMethod
	public List<User> getUsers() {
		// Returns the same list on each call and never null. An empty list writes no users
		// elements.
		if (this.users == null) {
			this.users = new ArrayList<User>();
		}
		return this.users;
	}

	@VsoMethod
	public List<Group> getGroups() {
		if (this.groups == null) {
			this.groups = new ArrayList<Group>();
		}
		return this.groups;
	}

	protected Group parentGroup;
	protected List<User> users;
	protected List<Group> groups;

}
