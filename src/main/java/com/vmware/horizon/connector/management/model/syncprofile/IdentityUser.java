/*
 * Holds user selection state: a list of User objects, a selected flag, and counts of selected and
 * total users. The builder has no method that sets users, so build() always passes in the
 * builder's own empty ArrayList. Users are then supplied through setUsers or by adding to the list
 * that getUsers returns. Every field except the list can also be changed through a setter.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.vmware.horizon.connector.model.syncprofile.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.builder.Builder;

public class IdentityUser implements Serializable {

    private boolean isSelected;
    private int numSelected;
    private int numTotal;
    private List<User> users;

    public IdentityUser(boolean isSelected, @Nonnull List<User> users, int numSelected, int numTotal) {
        this.isSelected = isSelected;
        this.users = users;
        this.numSelected = numSelected;
        this.numTotal = numTotal;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getNumTotal() {
        return numTotal;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setNumSelected(int numSelected) {
        this.numSelected = numSelected;
    }

    public void setNumTotal(int numTotal) {
        this.numTotal = numTotal;
    }

    public int getNumSelected() {
        return numSelected;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * Leaves users null and the counts at zero when this constructor is used.
     */
    private IdentityUser() {
    }

    public static class IdentityUserBuilder implements Builder<IdentityUser> {
        private boolean isSelected;
        private int numTotal;
        private int numSelected;
        /**
         * Shared by every object this builder produces, so users added to one built object appear
         * in the others.
         */
        private List<User> users = new ArrayList<>();

        private IdentityUserBuilder() {
        }

        public static IdentityUserBuilder aIdentityUserBuilder() {
            return new IdentityUserBuilder();
        }

        public IdentityUserBuilder withIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public IdentityUserBuilder withNumTotal(int numTotal) {
            this.numTotal = numTotal;
            return this;
        }

        public IdentityUserBuilder withNumSelected(int numSelected) {
            this.numSelected = numSelected;
            return this;
        }

        @Override
        public IdentityUser build() {
            return new IdentityUser(isSelected, users, numSelected, numTotal);
        }
    }
}
