/*
 * Maps the XML type SnapshotRevertIssue onto MigrationFault, adding no fields; JAXB binds it by
 * field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotRevertIssue")
public class SnapshotRevertIssue
    extends MigrationFault
{


}
