/*
 * Wraps the logging REST resource under services/logging/ so callers can read one logger's
 * settings for a service type and category, or change its level either for one service type or for
 * a category across all services. Each call fills the templated path's placeholders with its
 * trailing arguments, in order, and hands it to the inherited get or put.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.logging.LoggerEntity;
import com.vmware.vcac.platform.rest.data.logging.LoggerLevel;

public class LoggerManagementService extends AbstractService {

    private static final String BASE_URL = "services/logging/";
    private static final String GET_LOGER_URL = BASE_URL + "{serviceTypeId}/{category}";
    private static final String SET_LEVEL_URL = GET_LOGER_URL + "/level";
    private static final String SET_LEVEL_TO_ALL_URL = BASE_URL + "{category}/level";

    public LoggerManagementService(RestClient restClient) {
        super(restClient);
    }

    public LoggerEntity getLoggerEntity(String serviceTypeId, String category) {
        return this.get(GET_LOGER_URL, LoggerEntity.class, serviceTypeId, category);
    }

    public void setLevel(String serviceTypeId, String category, LoggerLevel level) {
        this.put(SET_LEVEL_URL, level, serviceTypeId, category);
    }

    public void setLevel(String category, LoggerLevel level) {
        // Uses the template without a service type, so only the category is filled in.
        this.put(SET_LEVEL_TO_ALL_URL, level, category);
    }
}
