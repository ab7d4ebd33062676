package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Locale;

/**
 * Represents user or resource that requests data from service provisioning
 * server.
 *
 */
public class Principal implements Serviceable
{
	private static final long serialVersionUID = 1L;

	private String localName;
    private String domain;
    private String name;

    private Principal()
    {
    }

    /**
     * Creates a new instance.
     *
     * @param name       The name for the new instance.
     * @param domain     The domain for the new instance.
     */
    public Principal(String name, String domain)
    {
        this.localName = name;
        this.domain    = domain;

        this.name = this.domain != null ?
				this.localName + "@" + this.domain :
				this.localName;
    }

    /**
     * Returns the name of this principal.
     *
     * @return The name of this principal.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the domain of this principal.
     *
     * @return The domain of this principal or null.
     */
    public String getDomain()
    {
        return domain;
    }

    /**
     * Returns the localName of this principal.
     *
     * @return The localName of this principal.
     */
    public String getLocalName()
    {
        return localName;
    }

    // The domain is compared case-insensitively; the hash code uses the
    // lower-cased domain and local name so it stays consistent with equals.

    @Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((domain == null) ? 0 : domain.toLowerCase(Locale.ROOT).hashCode());
		result = prime * result
				+ ((localName == null) ? 0 : localName.toLowerCase().hashCode());
		return result;
	}

	@Override
    public boolean equals(Object obj)
    {
	    if (obj == this) {
	        return true;
	    }

        if (obj == null)
        {
            return false;
        }

        // Requires the exact class, so no subclass instance is ever equal to a Principal.
        if (!obj.getClass().equals(Principal.class))
        {
            return false;
        }

		Principal other = (Principal)obj;

        // The local name is compared case-sensitively and the domain case-insensitively. A null
        // localName here throws NullPointerException.
        return localName.equals(other.localName)
				&& ((domain != null
						&& domain.equalsIgnoreCase(other.domain))
				|| (domain == null
						&& other.domain == null));
    }

    @Override
    public String toString()
    {
        // Shows the local name and domain separately, not the combined name.
        return StringUtil.substitute("{Name: {0}, Domain: {1}}", getLocalName(), getDomain());
    }
}
