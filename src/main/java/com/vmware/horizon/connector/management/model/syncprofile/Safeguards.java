/*
 * Holds six limits, each declared with bean-validation bounds from 0 to 100, plus a suspended flag
 * marked for Jackson to ignore. The accessors use names unrelated to the field names; for example,
 * removeGroup is read by getMaxGroupSizePcForGroupRemoval. Code bound to the accessors therefore
 * sees different names than code bound to the fields.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

public class Safeguards implements Serializable {

      @Min(0)
      @Max(100)
      private   int removeGroup = 0;
      @Min(0)
      @Max(100)
      private   int removeUserFromGroup = 5;
      @Min(0)
      @Max(100)
      private   int addUserToGroup = 5;
      @Min(0)
      @Max(100)
      private  int createUser = 0;
      @Min(0)
      @Max(100)
      private   int removeUser = 5;
      @Min(0)
      @Max(100)
      private   int updateUser = 5;
      /**
       * Starts false and changes only through setSuspended.
       */
      @JsonIgnore
      private   boolean isSuspended = false;

      /**
       * Keeps the field defaults, in declaration order: 0, 5, 5, 0, 5, 5, and not suspended.
       */
      public Safeguards() {
      }

    public  int  getMaxGroupSizePcForGroupRemoval() {
        return removeGroup;
    }

    public  int  getMaxUsersPcForRemovalFromGroup() {
        return removeUserFromGroup;
    }

    public  int getMaxUsersPcForAdditionToGroup() {
        return addUserToGroup;
    }

    /**
     * Returns createUser, which defaults to 0 like removeGroup, while the other four limits
     * default to 5.
     */
    public  int getMaxUsersPcForAddition() {
        return createUser;
    }

    public  int getMaxUsersPcForRemoval() {
        return removeUser;
    }

    public  int getMaxUsersPcForUpdate() {
        return updateUser;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setMaxGroupSizePcForGroupRemoval(int removeGroup) {
        this.removeGroup = removeGroup;
    }

    public void setMaxUsersPcForRemovalFromGroup(int removeUserFromGroup) {
        this.removeUserFromGroup = removeUserFromGroup;
    }

    public void setMaxUsersPcForAdditionToGroup(int addUserToGroup) {
        this.addUserToGroup = addUserToGroup;
    }

    public void setMaxUsersPcForAddition(int createUser) {
        this.createUser = createUser;
    }

    public void setMaxUsersPcForRemoval(int removeUser) {
        this.removeUser = removeUser;
    }

    public void setMaxUsersPcForUpdate(int updateUser) {
        this.updateUser = updateUser;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }
}
