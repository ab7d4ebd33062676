/*
 * Primitive data types, each wrapping one `DataTypeId`. Shared constants cover the ten primitive
 * ids, and `fromTypeId` returns them through a static map. The JAXB constructor makes fresh
 * instances instead, so equality and hashing depend on `typeId` alone. This lets a deserialized
 * `STRING` equal the constant.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.operators.OperatorCategory;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * With access type NONE, JAXB binds only the annotated members, here just `typeId`.
 */
@XmlType(name="primitiveType")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class PrimitiveDataType extends DataType {

	private static final long serialVersionUID = 1L;
	
	public static final PrimitiveDataType STRING = new PrimitiveDataType(DataTypeId.STRING);
	public static final PrimitiveDataType SECURE_STRING = new PrimitiveDataType(DataTypeId.SECURE_STRING);
	public static final PrimitiveDataType INTEGER = new PrimitiveDataType(DataTypeId.INTEGER);
	public static final PrimitiveDataType DECIMAL = new PrimitiveDataType(DataTypeId.DECIMAL);
	public static final PrimitiveDataType BOOLEAN = new PrimitiveDataType(DataTypeId.BOOLEAN);
	public static final PrimitiveDataType DATE_TIME = new PrimitiveDataType(DataTypeId.DATE_TIME);
	public static final PrimitiveDataType MONEY = new PrimitiveDataType(DataTypeId.MONEY);
	public static final PrimitiveDataType MONEY_RANGE = new PrimitiveDataType(DataTypeId.MONEY_RANGE);
	public static final PrimitiveDataType MONEY_TIME_RATE = new PrimitiveDataType(DataTypeId.MONEY_TIME_RATE);
    public static final PrimitiveDataType TIME_SPAN = new PrimitiveDataType(DataTypeId.TIME_SPAN);

	/**
	 * This map is declared after the constants, so when the static block fills it, every constant
	 * already exists and no null values go in.
	 */
	private static final Map<DataTypeId, PrimitiveDataType> TYPES_BY_TYPE_ID = new HashMap<DataTypeId, PrimitiveDataType>();
	
	static {
        TYPES_BY_TYPE_ID.put(DataTypeId.STRING, STRING);
        TYPES_BY_TYPE_ID.put(DataTypeId.SECURE_STRING, SECURE_STRING);
        TYPES_BY_TYPE_ID.put(DataTypeId.INTEGER, INTEGER);
        TYPES_BY_TYPE_ID.put(DataTypeId.DECIMAL, DECIMAL);
        TYPES_BY_TYPE_ID.put(DataTypeId.BOOLEAN, BOOLEAN);
        TYPES_BY_TYPE_ID.put(DataTypeId.DATE_TIME, DATE_TIME);
        TYPES_BY_TYPE_ID.put(DataTypeId.MONEY, MONEY);
        TYPES_BY_TYPE_ID.put(DataTypeId.MONEY_RANGE, MONEY_RANGE);
        TYPES_BY_TYPE_ID.put(DataTypeId.MONEY_TIME_RATE, MONEY_TIME_RATE);
        TYPES_BY_TYPE_ID.put(DataTypeId.TIME_SPAN, TIME_SPAN);
	}
	
	/**
	 * A null id, or any id without an entry such as a non-primitive one, fails the assertion.
	 * `fromTypeId(DataTypeId.INTEGER)` returns the `INTEGER` instance itself, not a copy.
	 */
	public static final PrimitiveDataType fromTypeId(DataTypeId typeId) {
	    Assert.notNull(typeId, "Type id was null");
	    PrimitiveDataType type = TYPES_BY_TYPE_ID.get(typeId);
	    Assert.notNull(type, "Type id is not a valid primitive type: " + typeId);
	    return type;
	}

	@XmlAttribute(name="typeId")
	@JsonProperty("typeId")
	protected DataTypeId typeId;
	
	// For JAXB
	protected PrimitiveDataType() {
		// nop
	}
	
	/**
	 * Private, so outside this class new instances come only from the JAXB constructor.
	 */
	private PrimitiveDataType(DataTypeId dataTypeId) {
		this.typeId = dataTypeId;
	}

	@VsoMethod
	@Override
	public DataTypeId getTypeId() {
		return typeId;
	}
	
	@VsoMethod
	@Override
	public EnumSet<OperatorCategory> getOperatorCategories() {
		// This reads `typeId` directly, so it expects a JAXB-built instance to have had its
		// `typeId` attribute set.
		return typeId.getOperatorCategories();
	}
	
	@Override
	public String toString() {
		return "PrimitiveDataType[" + getTypeId().toString() + "]";
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof PrimitiveDataType)) {
			return false;
		}
		
		PrimitiveDataType other = (PrimitiveDataType) obj;
		
		// Two JAXB-built instances with no `typeId` are equal, because the null values compare
		// equal here.
		return ObjectUtil.equalObjects(typeId, other.typeId);
	}
	
	@Override
	public int hashCode() {
		// This returns 0 for a null `typeId`, so it stays consistent with `equals` treating two
		// nulls as equal.
		return typeId != null ? typeId.hashCode() : 0;
	}
	
}
