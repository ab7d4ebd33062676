package com.vmware.vcac.platform.content.tables;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Describes a table view exposed as an actionable object.  This class has
 * an {@link #EMPTY} const value which will allow clients to send no table view
 * information instead of using the null value.
 */
@XmlType(name = "tableView")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class TableView implements Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * A shared instance backed by immutable empty collections, so adding through getColumns() or
    * getDefaultSequence() on it throws UnsupportedOperationException.
    */
   public static final TableView EMPTY = new TableView(Collections.<Column> emptySet(),
         Collections.<String> emptyList());

   /**
    * The entire collection of available columns.  This collection may contain
    * items which are not included in the default sequence identifiers.  It is
    * not required to do so given that other columns may be
    * made available to the user pending some form of gesture or action in the
    * user interface. This is the main constraint here as relates to
    * {@code defaultSequence}. Those items should be a more fortunate set of
    * columns (a subset of this collection) which should be shown by
    * default in the context of the users initial working context. These
    * columns could be hidden or masked, and those gestures would still
    * result in those columns rendering (assuming) that others exist and are
    * viable. It likely makes sense to use this approach for extremely large
    * or complicated data sources.
    *
    * Note that it is an error to have columns which are given by identifiers
    * in {@code defaultSequence} that are not available.
    */
   @XmlElementWrapper(name = "columns")
   @XmlElement(name = "column", type = Column.class)
   @JsonProperty("columns")
   @com.fasterxml.jackson.annotation.JsonProperty("columns")
   protected Set<Column> columns;

   /**
    * Defines the sequence of default column identifiers that should be shown
    * when the user is first introduced to the data grid.
    *
    * Note that it is an error to have columns which are given by identifiers
    * in {@code defaultSequence} that are not available.
    */
   @XmlElementWrapper(name = "defaultSequence")
   @XmlElement(name = "column", type = String.class)
   @JsonProperty("defaultSequence")
   @com.fasterxml.jackson.annotation.JsonProperty("defaultSequence")
   protected List<String> defaultSequence;

   @VsoConstructor
   public TableView() {
   }

   /**
    * Both arguments must be non-null and are stored without copying. Nothing checks that every
    * defaultSequence id names a column in columns.
    */
   @VsoConstructor
   public TableView(final Set<Column> columns, final List<String> defaultSequence) {
      Assert.notNull(columns, "Columns was null");
      Assert.notNull(defaultSequence, "Default sequence was null");
      this.columns = columns;
      this.defaultSequence = defaultSequence;
   }

   /**
    * The default sequence lists every column id in the set's iteration order, so the order depends
    * on the Set implementation passed in.
    */
   @VsoConstructor
   public TableView(final Set<Column> columns) {
      this(columns, buildDefaultSequence(columns));
   }

   /**
    * The sequence is built from the list, so list order is kept. Columns that share an id collapse
    * in the set but stay in the sequence: a, b, a gives set {a, b} and sequence [a, b, a].
    */
   @VsoConstructor
   public TableView(final List<Column> columns) {
      this(new HashSet<Column>(columns), buildDefaultSequence(columns));
   }

   @VsoConstructor
   public TableView(final List<Column> columns, final List<String> defaultSequence) {
      this(new HashSet<Column>(columns), defaultSequence);
   }

   /**
    * A null field, as left by the no-arg constructor, yields an immutable empty set rather than
    * the live field, so additions to it fail.
    */
   @VsoMethod
   public Set<Column> getColumns() {
      if (this.columns == null)
         return Collections.emptySet();
      return this.columns;
   }

   @VsoMethod
   public List<String> getDefaultSequence() {
      // Same as getColumns: null yields an immutable empty list, not a stored one.
      if (this.defaultSequence == null) {
         return Collections.emptyList();
      }
      return this.defaultSequence;
   }

   private static List<String> buildDefaultSequence(Collection<Column> columns) {
      Assert.notNull(columns, "Columns was null");
      final List<String> sequence = new ArrayList<String>(columns.size());
      // A column with a null id adds a null entry to the sequence.
      for (final Column column : columns) {
         sequence.add(column.getId());
      }
      return sequence;
   }

   @Override
   public boolean equals(Object obj) {
      // Checking instanceof first also makes a null argument return false.
      if (!(obj instanceof TableView)) {
         return false;
      }
      if (obj == this) {
         return true;
      }
      TableView other = (TableView) obj;

      return ObjectUtil.equalObjects(columns, other.columns) &&
            ObjectUtil.equalObjects(defaultSequence, other.defaultSequence);
   }

   /**
    * Hashes sequence entries in order, then columns, using the getters so that null and empty
    * fields hash alike. An empty view hashes 37; a sequence ["a"] with no columns gives 17 * 37 +
    * 97 = 726.
    */
   @Override
   public int hashCode() {
      // a classic JAVA strategy for hashing
      int hashCode = 37;
      int multiplier = 17;

      // Loop through the defaultSequence sequence
      for (final String currentString : getDefaultSequence()) {
         hashCode = multiplier * hashCode + (currentString == null ? 0 : currentString.hashCode());
      }
      // Loop through the columns for the hash
      for (final Column column : getColumns()) {
         hashCode += column.hashCode();
      }

      return hashCode;
   }
}
