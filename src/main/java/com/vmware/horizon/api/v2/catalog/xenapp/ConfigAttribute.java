package com.vmware.horizon.api.v2.catalog.xenapp;

import java.io.Serializable;

// TODO - this will be filled in with details from xd or netscaler files later.
public class ConfigAttribute implements Serializable{
}
