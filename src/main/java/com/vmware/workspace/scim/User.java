/*
 * Carries a value and display pair and converts it to and from a SCIM complex attribute value
 * through USER_RESOLVER, which PasswordStateResource uses for its user attribute.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMAttribute;
import com.unboundid.scim.sdk.SCIMAttributeValue;

import java.util.ArrayList;
import java.util.List;

public class User
{
    private String value;
    private String display;

    public User(String value, String display)
    {
        this.value = value;
        this.display = display;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getDisplay()
    {
        return display;
    }

    public void setDisplay(String display)
    {
        this.display = display;
    }

    /**
     * A shared resolver with no state; both directions use the sub-attribute names value and
     * display.
     */
    public static final AttributeValueResolver<User>
        USER_RESOLVER =new  AttributeValueResolver<User>()
    {
        @Override
        public User toInstance(SCIMAttributeValue value)
        {
             // A sub-attribute that is absent becomes a null field rather than an error.
             return new User(value.getSubAttributeValue("value", STRING_RESOLVER),
                    value.getSubAttributeValue("display", STRING_RESOLVER));
        }

        // Sub-attribute descriptors are looked up on the descriptor passed in, and any
        // InvalidResourceException raised while building the value reaches the caller.
        @Override
        public SCIMAttributeValue fromInstance(AttributeDescriptor attributeDescriptor,
                User user) throws InvalidResourceException
        {
            List<SCIMAttribute> subAttributes = new ArrayList<SCIMAttribute>();

            // Null fields are left out, so a User with only a value yields one sub-attribute, and
            // a User with neither field yields an empty complex value.
            if (user.value != null)
            {
                subAttributes.add(SCIMAttribute.create(attributeDescriptor.getSubAttribute("value"),
                        SCIMAttributeValue.createStringValue(user.value)));
            }

            if (user.display != null)
            {
                subAttributes.add(SCIMAttribute.create(attributeDescriptor.getSubAttribute("display"),
                        SCIMAttributeValue.createStringValue(user.display)));
            }

            return SCIMAttributeValue.createComplexValue(subAttributes);
        }
    };

}
