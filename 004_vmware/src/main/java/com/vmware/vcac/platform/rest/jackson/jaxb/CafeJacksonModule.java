package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Makes a Jackson mapper read and write the REST types by their JAXB annotations first (through
 * CafeJaxbAnnotationIntrospector), then by Jackson's own.
 */
public class CafeJacksonModule extends SimpleModule {

    private static final long serialVersionUID = 1L;

    public CafeJacksonModule() {
        super("CafeJacksonModule");
    }

    @Override
    public void setupModule(SetupContext context) {
        super.setupModule(context);
        context.insertAnnotationIntrospector(new CafeJaxbAnnotationIntrospector(context.getTypeFactory()));
    }
}
