package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base for the file-related faults listed. The file element is written after the inherited
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileFault", propOrder = {
    "file"
})
@XmlSeeAlso({
    FileAlreadyExists.class,
    TooManyNativeClonesOnFile.class,
    IncorrectFileType.class,
    NoDiskSpace.class,
    FileNotFound.class,
    CannotCreateFile.class,
    FileTooLarge.class,
    DirectoryNotEmpty.class,
    CannotAccessFile.class,
    TooManyNativeCloneLevels.class,
    CannotDeleteFile.class,
    FileNotWritable.class,
    TooManyConcurrentNativeClones.class,
    FileLocked.class,
    NetworkCopyFault.class,
    NotADirectory.class,
    NotAFile.class,
    FileNameTooLong.class
})
public class FileFault
    extends VimFault
{

    // Marked required for the schema only. A null file is not rejected here, and the element is
    // then left out when marshalling.
    @XmlElement(required = true)
    protected String file;

    /**
     * Obtiene el valor de la propiedad file.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFile() {
        return file;
    }

    /**
     * Define el valor de la propiedad file.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFile(String value) {
        this.file = value;
    }

}
